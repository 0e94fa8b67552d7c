/*
 * Holds observable display state for one item owned by a BKUserCenterViewModel: text, an icon
 * resource, a visibility value, a coin amount and two flags, all starting empty or false.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.ItemViewModel;
import com.torrenix.module.ui.viewmodel.BKUserCenterViewModel;

public class SignItemViewModel extends ItemViewModel<BKUserCenterViewModel> {
    public ObservableField<String> dayText = new ObservableField<>();
    public ObservableField<Integer> iconRes = new ObservableField<>();
    /**
     * BkSignAmountLastBinding reads this as a raw View visibility value; left unset, it unboxes to
     * 0, which is View.VISIBLE.
     */
    public ObservableField<Integer> badgeVisibility = new ObservableField<>();
    /**
     * Shown as the text of that binding's amount TextView.
     */
    public ObservableField<String> coinText = new ObservableField<>();
    public ObservableBoolean isToday = new ObservableBoolean(false);
    public ObservableBoolean isLast = new ObservableBoolean(false);
    public SignItemViewModel(@NonNull BKUserCenterViewModel viewModel) {
        super(viewModel);
    }
}
