package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;

/** A row of the three-day challenge's top 10: rank, avatar, nickname and the coins won. */
public class RankItemViewModel extends ItemViewModel<BaseViewModel> {
    /**
     * Each field is observable, so the bound row redraws when a value is set. The coins are held
     * as text.
     */
    public ObservableField<Integer> topNumber = new ObservableField<>();
    public ObservableField<String> headerUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> coin = new ObservableField<>();

    public RankItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
