/*
 * Holds no state or logic of its own; it only passes the Application to BaseViewModel.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mibelia.frame.base.BaseViewModel;

public class BKWelfareViewModel extends BaseViewModel {
    public BKWelfareViewModel(@NonNull Application application) {
        super(application);
    }
}
