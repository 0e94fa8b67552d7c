/*
 * Holds the display state for one medal item: an icon drawable id, a name and the visibility of a
 * selection marker, each an observable field a layout can bind to. The constructor hands the
 * owning BaseViewModel to ItemViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;
import com.evvevan.bookkeeping.R;

public class MedalItemViewModel extends ItemViewModel {

    public ObservableField<Integer> medalIcon =new ObservableField<>(R.drawable.bk_medel_1_nor);
    public ObservableField<String> medalName=new ObservableField<>("");
    public ObservableField<Integer> selectedVisibility=new ObservableField<>(View.GONE);

    public MedalItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
        new ObservableField<>(R.drawable.bk_ic_medal_selected);
    }


}
