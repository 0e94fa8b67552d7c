package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;
import com.mibelia.frame.utils.PrefsManager;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Row model for a bill entry, with text fields and a nested list of day rows.
 */
public class BillItemViewModel extends ItemViewModel {

    public ObservableField<Boolean> amountVisible = new ObservableField<>(false);

    public BindingCommand toggleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips visibility; the field starts false, so the first call shows the amount.
            amountVisible.set(!amountVisible.get());
        }
    });
    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<String> subtitle = new ObservableField<>("");

    public ObservableField<String> hintText = new ObservableField<>("");

    public ObservableField<String> summaryText = new ObservableField<>("");

    public ObservableField<String> labelText = new ObservableField<>("");

    /**
     * Day rows, bound through itemBinding below.
     */
    public ObservableList<SummaryDayItemViewModel> items = new ObservableArrayList<>();

    public BillItemViewModel(@NonNull BaseViewModel application) {
        super(application);
    }
    /**
     * The layout for a day row depends on the stored BKUI_TYPE value.
     */
    public final OnItemBind<SummaryDayItemViewModel> itemBinding = new OnItemBind<SummaryDayItemViewModel>() {

        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SummaryDayItemViewModel item) {
            // 按 UI 类型选择日行布局
                switch (uiType) {
                // UI01 and UI02 each pick their own day layout.
                case "UI01":
                    itemBinding.set(BR.summaryDayItemVM, R.layout.bk_item_summary_day);
                    break;
                case "UI02":
                    itemBinding.set(BR.summaryDayItemVM, R.layout.bk_item_summary_day_2);
                    break;
                // Any other value, including null, sets no layout for the row.
                default:

                    break;
            }

        }
    };
    /**
     * Read once per instance, in the instance initializer, from the BKUI_TYPE preference.
     */
    private final String uiType;
    {
        uiType = PrefsManager.getInstance().getString("BKUI_TYPE");
    }

}
