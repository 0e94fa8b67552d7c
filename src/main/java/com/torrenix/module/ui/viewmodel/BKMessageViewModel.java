/*
 * Loads the system notice list from the server into bindable rows and marks single notices as
 * read. The constructor starts the first load, and refreshCommand repeats it. Each successful
 * response replaces the whole messages list and updates isEmpty, and request completion turns
 * refreshing off. readMessage posts one id, then flips isRead on the matching rows and announces
 * it through EventBus. Each row is built with a reference to this view model.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKMessageItemBean;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BkMessageVM;
import unnamed.MessageReadEvent;

public class BKMessageViewModel  extends BaseViewModel {
    /**
     * Starts true because the constructor begins a load at once, and onRequestComplete sets it
     * back to false.
     */
    public ObservableField<Boolean> refreshing =  new ObservableField(true);

    public BKMessageViewModel(@NonNull Application application) {
        super(application);
        loadData();
    }

    public BindingCommand refreshCommand=new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // Setting the flag before loadData lets the indicator show for the whole
                    // request, matching the state the constructor starts with.
                    refreshing.set(true);
                    loadData();
                }
            }
    );

    /**
     * Rebuilt from scratch on every successful load, so rows never accumulate across refreshes.
     */
    public ObservableList<BkMessageVM> messages = new ObservableArrayList<>();

    /**
     * Every row uses the same layout, bound to the BR.bkMessageVM variable, whatever its position.
     */
    public final OnItemBind<BkMessageVM> itemBinding = new OnItemBind<BkMessageVM>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BkMessageVM item) {
            itemBinding.set(BR.bkMessageVM, R.layout.bk_item_message);
        }
    };

    /**
     * Clearing first makes each response replace the list instead of appending. A null or empty
     * list leaves messages empty and isEmpty true. For example, three beans give three rows and
     * isEmpty false.
     */
    private void dealMessageBean(List<BKMessageItemBean> list){
        messages.clear();
        isEmpty.set(list==null || list.size()==0);
        // The null check sits in the loop condition, so a null response skips the loop without
        // throwing.
        for (int i = 0; list != null && i < list.size(); i++) {
            BkMessageVM b = new BkMessageVM(this);
            BKMessageItemBean p = list.get(i);
            b.title.set(p.getTitle());
            b.time.set(p.getTime());
            b.content.set(p.getContent());
            b.description.set(p.getDescription());
            b.id.set(p.getId());
            b.isRead.set(p.isIsRead());
            messages.add(b);
        }
    }

    /**
     * Starts false so the empty placeholder stays hidden until the first response decides it.
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    private void loadData(){
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getNoticePath())
                .method(ApiConfig.getInstance().getSystemNoticeInfoList())
                .params(params)
                .executeGet(new HttpCallback<List<BKMessageItemBean>>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        refreshing.set(false);
                    }

                    @Override
                    public void onResult(List<BKMessageItemBean> bean) {
                        dealMessageBean(bean);
                    }
                    @Override
                    public void onRequestError(ResponseThrowable responseThrowable) {
                        // Errors go only to the base callback, so the rows and isEmpty from the
                        // last successful load stay as they were.
                        super.onRequestError(responseThrowable);
                    }
                });
    }

    /**
     * The id is sent as its decimal string. Local rows are updated only after the server accepts
     * the request, so a failed call leaves every row unread.
     */
    public void readMessage(int id){
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("id",id+"");
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getNoticePath())
                .method(ApiConfig.getInstance().addSystemNoticeRead())
                .params(params)
                .executePostRequestBody(new HttpCallback<String>(getApplication()) {
                    @Override
                    public void onRequestComplete() {

                    }

                    @Override
                    public void onResult(String bean) {
                        for (int i = 0; i < messages.size(); i++) {
                            // Compares the unboxed int, not the Integer reference, so equal ids
                            // above the small-integer cache still match.
                            if (messages.get(i).id.get().intValue() == id) {
                                messages.get(i).isRead.set(true);
                                // Posted inside the loop, so one event goes out for each row whose
                                // id matches.
                                EventBus.getDefault().post(new MessageReadEvent());
                            }
                        }
                    }
                    @Override
                    public void onRequestError(ResponseThrowable responseThrowable) {
                        super.onRequestError(responseThrowable);
                    }
                });
    }
}
