/*
 * One category row of the label screen: a category name plus an observable list of label item view
 * models. Each item is shown with bk_item_label_recycler through the bkLabelItemViewModel
 * variable, and the parent BKLabelViewModel goes to the ItemViewModel base.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.ItemViewModel;
import com.torrenix.module.ui.viewmodel.BKLabelViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/** A category of the label screen with its grid of labels. */
public class LabelGroupItemViewModel extends ItemViewModel<BKLabelViewModel> {
    /**
     * Starts as an empty string, so text bound to it shows nothing rather than null until a name
     * is set.
     */
    public ObservableField<String> categoryName = new ObservableField<>("");
    public ObservableList<LabelItemViewModel> labelItems = new ObservableArrayList<>();
    /**
     * Position and item are ignored: every item gets the same variable and layout, so all cells of
     * the grid look alike.
     */
    public OnItemBind<LabelItemViewModel> itemBinding = new OnItemBind<LabelItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LabelItemViewModel item) {
            itemBinding.set(BR.bkLabelItemViewModel, R.layout.bk_item_label_recycler);
        }
    };

    public LabelGroupItemViewModel(@NonNull BKLabelViewModel viewModel) {
        super(viewModel);
    }
}
