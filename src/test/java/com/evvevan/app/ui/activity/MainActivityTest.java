package com.evvevan.app.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jizhang.mrjzb.R;

import org.greenrobot.eventbus.EventBus;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CloseDrawerEvent;
import unnamed.OpenDrawerEvent;

/** J5: the main screen's drawer follows the open and close events, and back closes it first. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    /** Lets the drawer's slide animation run to its end (it moves when the window draws). */
    private void settle() {
        View decor = controller.get().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    @Test
    public void drawerOpensAndClosesOnEventsAndBack() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        DrawerLayout drawer = controller.get().findViewById(R.id.bk_main_layout);

        EventBus.getDefault().post(new OpenDrawerEvent());
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        EventBus.getDefault().post(new CloseDrawerEvent());
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        EventBus.getDefault().post(new OpenDrawerEvent());
        settle();
        controller.get().onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(controller.get().isFinishing());
        controller.destroy();
    }
}
