package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;

/**
 * A row of the coin ledger: a month header (month, income, expenditure) or, when isMonthHeader is
 * false, one record (signed coin amount, title and time).
 */
public class BkCoinMonthViewModel extends ItemViewModel<BaseViewModel> {
    /**
     * Defaults to false, so a new row is a record until it is marked as a month header.
     */
    public ObservableField<Boolean> isMonthHeader = new ObservableField<>(false);
    public ObservableField<String> month = new ObservableField<>();
    public ObservableField<String> income = new ObservableField<>();
    public ObservableField<String> expenditure = new ObservableField<>();

    /**
     * Defaults to false; the string fields below start null until they are set.
     */
    public ObservableField<Boolean> isIncome = new ObservableField<>(false);
    public ObservableField<String> coin = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();

    public BkCoinMonthViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
