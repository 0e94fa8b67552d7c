/*
 * Model for one month row in a bill list. It holds observable text for month, year, earns, pays
 * and surplus, an open flag that headerClickCommand flips, and the list of day rows. Each day
 * row's layout is chosen by dayItemBinding from uiType, which is read through SPUtils under the
 * key BKUI_TYPE each time an instance is built.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;
import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BillItemViewModel extends ItemViewModel {

    /**
     * Starts false, so headerClickCommand never reads a null here; each header click inverts it.
     */
    public ObservableField<Boolean> isOpen = new ObservableField<>(false);

    public BindingCommand headerClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips visibility; the field starts false, so the first call shows the day rows.
            isOpen.set(!isOpen.get());
        }
    });
    public ObservableField<String> month = new ObservableField<>("");

    public ObservableField<String> year = new ObservableField<>("");

    public ObservableField<String> earns = new ObservableField<>("");

    public ObservableField<String> pays = new ObservableField<>("");

    public ObservableField<String> surplus = new ObservableField<>("");

    /**
     * Day rows, bound through dayItemBinding below.
     */
    public ObservableList<SummaryDayItemViewModel> dayItems = new ObservableArrayList<>();

    public BillItemViewModel(@NonNull BaseViewModel application) {
        super(application);
    }
    /**
     * Picks each day row's layout from uiType. Both layouts receive the row model through the same
     * variable, bkSummaryDetailDayVM, so only the layout differs.
     */
    public final OnItemBind<SummaryDayItemViewModel> dayItemBinding = new OnItemBind<SummaryDayItemViewModel>() {

        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SummaryDayItemViewModel item) {
            // 按 UI 类型选择日行布局
                switch (uiType) {
                // UI01 and UI02 select the two day layouts; any other value matches neither case.
                case "UI01":
                    itemBinding.set(BR.bkSummaryDetailDayVM, R.layout.bk_item_summary_day);
                    break;
                case "UI02":
                    itemBinding.set(BR.bkSummaryDetailDayVM, R.layout.bk_item_summary_day_2);
                    break;
                default:

                    break;
            }

        }
    };
    /**
     * The instance initializer below sets this after the field initializers above it have run.
     * onItemBind reads it only later, when rows are bound, so it is set by then.
     */
    private final String uiType;
    {
        uiType = SPUtils.getInstance().getString("BKUI_TYPE");
    }

}
