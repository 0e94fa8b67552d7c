package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

/**
 * Item view model for a titled group of tasks. Its taskItems list is shown through the binding chosen
 * by itemBinding.
 */
public class FindTaskItem extends ItemViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableList<ItemTaskViewModel> taskItems = new ObservableArrayList<>();

    public me.tatarka.bindingcollectionadapter2.OnItemBind<ItemTaskViewModel> itemBinding = new me.tatarka.bindingcollectionadapter2.OnItemBind<ItemTaskViewModel>() {

        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, ItemTaskViewModel item) {
            // Every item, whatever its position, uses the same layout and is bound to the
            // itemVm variable.
            itemBinding.set(BR.itemVm, R.layout.bk_find_task_item);
        }
    };

    public FindTaskItem(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
