package com.evvevan.app.ui.activity;

import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jizhang.mrjzb.R;
import com.mibelia.frame.base.CommonBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CloseDrawerEvent;
import unnamed.OpenDrawerEvent;

/**
 * The main screen (route /app/main): the tab host with the book drawer beside it. The drawer opens
 * on OpenDrawerEvent and closes on CloseDrawerEvent or back.
 */
public class MainActivity extends CommonBaseActivity {
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.bk_main_layout);
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean isRequestPhoneState() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDrawerEvent(OpenDrawerEvent event) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDrawerEvent(CloseDrawerEvent event) {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
