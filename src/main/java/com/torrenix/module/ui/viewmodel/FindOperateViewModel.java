/*
 * Banner group whose itemBinding binds every item, at any position, to the bk_find_operate_item
 * layout through the itemVm variable; everything else comes from BannerGroupViewModel.
 */
package com.torrenix.module.ui.viewmodel;

import androidx.annotation.NonNull;

import com.mibelia.frame.base.BaseViewModel;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FindOperateViewModel extends BannerGroupViewModel {
    public FindOperateViewModel(@NonNull BaseViewModel model) {
        super(model);
        // Assigned in the constructor because the base class leaves itemBinding null.
        itemBinding = new OnItemBind<BannerItemViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, BannerItemViewModel item) {
                itemBinding.set(BR.itemVm, R.layout.bk_find_operate_item);
            }
        };
    }
}
