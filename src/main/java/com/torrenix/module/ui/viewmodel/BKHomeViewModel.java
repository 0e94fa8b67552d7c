/*
 * Backs a home screen header: it exposes guest status, the stored book name and a balance
 * placeholder, and turns taps into navigation or an event. Switching books posts an
 * OpenDrawerEvent on the default EventBus for a subscriber to handle. Search, chart and summary
 * commands route to fixed paths. Guest status and book name are read once, when the view model is
 * built.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.UserUtils;
import unnamed.Router;
import unnamed.OpenDrawerEvent;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class BKHomeViewModel extends BaseViewModel {


    /**
     * 是否为游客模式
     */
    public ObservableField<Boolean> tourist = new ObservableField<>(UserUtils.isTourist());

    //切换账本
    public BindingCommand switchBookCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new OpenDrawerEvent());
        }
    });

    //账本名称
    public ObservableField<String> bookName = new ObservableField<>(SPUtils.getInstance().getString("ACCOUNT_BOOK_NAME"));

    //账净余
    public ObservableField<String> balance = new ObservableField<>("--");

    //打开搜索
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/bookSearch");
        }
    });

    //查看图表
    public BindingCommand chartCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/chart");
        }
    });

    //查看结余分布图
    public BindingCommand summaryDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/summaryDetail");
        }
    });

    public BKHomeViewModel(@NonNull Application application) {
        super(application);
    }
}
