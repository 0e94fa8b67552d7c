/*
 * Holds three observable values for an item tied to the parent BaseViewModel given to
 * ItemViewModel: a text, an integer visibility and a subtitle, all starting as null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.ItemViewModel;
import com.mibelia.frame.base.BaseViewModel;

public class SimpleItemViewModel extends ItemViewModel {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Integer> visibility = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();

    public SimpleItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);

    }
}
