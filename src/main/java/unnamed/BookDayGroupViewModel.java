/*
 * Holds the texts of one day's group and the rows found on that day, all as observable fields so
 * bound views update when they change. The list of rows is drawn through itemBinding, which gives
 * each SummaryDayItemViewModel the bk_item_book_search_record layout and the bkSummaryDetailDayVM
 * variable.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * One day of search results: the date, its weekday, the day's total and the records found on it.
 */
public class BookDayGroupViewModel extends ItemViewModel<BaseViewModel> {
    /**
     * Each text starts empty, so the bound views show nothing until the owner fills them.
     */
    public ObservableField<String> dayDate = new ObservableField<>("");
    public ObservableField<String> weekDate = new ObservableField<>("");
    public ObservableField<String> daySurplus = new ObservableField<>("");
    public ObservableList<SummaryDayItemViewModel> items = new ObservableArrayList<>();

    /**
     * The adapter calls this for each row; position and item are ignored, so every row gets the
     * same variable and layout.
     */
    public final OnItemBind<SummaryDayItemViewModel> itemBinding = new OnItemBind<SummaryDayItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SummaryDayItemViewModel item) {
            itemBinding.set(BR.bkSummaryDetailDayVM, R.layout.bk_item_book_search_record);
        }
    };

    /**
     * The parent view model goes to ItemViewModel unchanged.
     */
    public BookDayGroupViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
