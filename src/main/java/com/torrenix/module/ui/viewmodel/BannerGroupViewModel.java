/*
 * Turns one operation module from the server into a group of banner item view models for a
 * data-bound list. setGroupData stores the module name, code, context and group code, then calls
 * setItemData, which rebuilds items from the bean's banner list and hands each item the stored
 * context and group code. itemBinding is left for subclasses to assign.
 */
package com.torrenix.module.ui.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;
import com.torrenix.module.bean.net.BKOperationBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BannerGroupViewModel extends ItemViewModel {
    public ObservableField<String> modelName = new ObservableField<>();
    public ObservableField<String> modelCode = new ObservableField<>();
    /**
     * Cleared and refilled on each setItemData call; a null or empty banner list leaves it empty.
     */
    public ObservableList<BannerItemViewModel> items;
    public OnItemBind<BannerItemViewModel> itemBinding;

    private Context context;
    private String itemGroupCode;

    public BannerGroupViewModel(@NonNull BaseViewModel model) {
        super(model);
        new ObservableField<>();
        items = new ObservableArrayList<>();
    }

    /**
     * Call this before calling setItemData on its own, because setItemData reads context and
     * itemGroupCode, and items built before they are set get null for both.
     */
    public void setGroupData(BKOperationBean bean, Context mContext, String groupCode) {
        modelName.set(bean.getModelName());
        modelCode.set(bean.getModelCode());
        this.context = mContext;
        this.itemGroupCode = groupCode;
        setItemData(bean);
    }

    public void setItemData(BKOperationBean bean) {
        List<BKOperationBean.HomeBannerVosBean> data = bean.getHomeBannerVos();
        items.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                BKOperationBean.HomeBannerVosBean homeBannerVosBean = data.get(i);
                // Each item shares the group's parent view model and copies the banner fields;
                // routeLink and groupCode later decide what its click does.
                BannerItemViewModel itemViewModel = new BannerItemViewModel(viewModel);
                itemViewModel.bannerName.set(homeBannerVosBean.getBannerName());
                itemViewModel.imageUrl.set(homeBannerVosBean.getImageUrl());
                itemViewModel.bannerDesc.set(homeBannerVosBean.getBannerDesc());
                itemViewModel.label.set(homeBannerVosBean.getLabel());
                itemViewModel.routeLink = homeBannerVosBean.getRouteLink();
                itemViewModel.groupCode = itemGroupCode;
                itemViewModel.setContext(context);
                items.add(itemViewModel);
            }
        }
    }
}
