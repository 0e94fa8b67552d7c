/*
 * Shows the app logo, then the app name with "V" and the version on the next line, under a toolbar
 * titled from a string resource. All three values come from AppUtils.
 */
package com.torrenix.module.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.CommonBaseActivity;
import com.mibelia.frame.utils.AppUtils;

/**
 * 关于我们: the app's icon, name and version, and the copyright line.
 */
@Route(path = "/book/about")
public class BKAboutActivity extends CommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can find the logo and text
        // views.
        setContentView(R.layout.bk_activity_about);
        getDefBaseToolBar().setTitle(getString(R.string.bk_uc_about));
        ((ImageView) findViewById(R.id.bk_about_logo)).setImageResource(AppUtils.getAppLogo());
        ((TextView) findViewById(R.id.bk_about_desc)).setText(AppUtils.getAppName() + "\nV" + AppUtils.getVersion());
    }
}
