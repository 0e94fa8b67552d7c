/*
 * Holds one banner's display fields and, on click, logs two analytics events and routes to the
 * banner's link.
 */
package com.torrenix.module.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;
import com.mibelia.frame.utils.AppUtils;
import com.mibelia.frame.utils.EventUtils;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.Router;

public class BannerItemViewModel extends ItemViewModel {

    public BannerItemViewModel(@NonNull BaseViewModel model) {
        super(model);
    }

    public ObservableField<String> bannerName = new ObservableField<>();
    public ObservableField<String> bannerDesc = new ObservableField<>();
    public ObservableField<String> label = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public String routeLink = "";
    public String groupCode = "";

    private Context context;

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A banner with an empty routeLink does nothing on click, and no event is logged for
            // it.
            if (!TextUtils.isEmpty(routeLink)) {
                // Event names are built from the package name and the group code; with group code
                // "G1" and banner "Sale" the second name ends in "G1-Sale".
                EventUtils.doEvent(context, AppUtils.getPakageName() + groupCode, bannerName.get());
                EventUtils.doEvent(context, AppUtils.getPakageName() + groupCode + "-" + bannerName.get(), "");

                Router.navigationURL(routeLink);
            }
        }
    });

    /**
     * Must be set before a click, since the events are logged with this context;
     * BannerGroupViewModel sets it while building items.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
