/*
 * Adds nothing to BKSummaryDetailsViewModel and passes the application straight to its
 * constructor.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class BKSummaryDetailsFragmentViewModel extends BKSummaryDetailsViewModel {
    public BKSummaryDetailsFragmentViewModel(@NonNull Application app) {
        super(app);
    }
}
