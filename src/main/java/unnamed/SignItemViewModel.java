package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.ItemViewModel;
import com.torrenix.module.ui.viewmodel.BKUserCenterViewModel;

/**
 * Row model for a sign item. The ObservableFields start empty, so bindings see null until set.
 */
public class SignItemViewModel extends ItemViewModel<BKUserCenterViewModel> {
    public ObservableField<String> signLabel = new ObservableField<>();
    public ObservableField<Integer> signIconRes = new ObservableField<>();
    /**
     * Holds a View visibility constant. Null binds as 0, which is VISIBLE.
     */
    public ObservableField<Integer> isShow = new ObservableField<>();
    public ObservableField<String> signAmount = new ObservableField<>();
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    public ObservableBoolean isEnabled = new ObservableBoolean(false);
    public SignItemViewModel(@NonNull BKUserCenterViewModel viewModel) {
        super(viewModel);
    }
}
