/*
 * Signs in from the me tab as CoinsScreens' visitor: the first click shows the success toast, the
 * one-day streak with tomorrow's larger reward, and a disabled button. A second click is told it
 * has already signed in today, and the store's balance stays at 10, so the day's coins are paid
 * once.
 */
package com.torrenix.module.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvevan.app.ui.activity.MainActivity;
import com.jizhang.mrjzb.R;
import com.torrenix.module.ui.activity.CoinsScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The 7-day sign-in strip of the user centre and signing in for coins. */
public class UserCenterSignInTest extends CoinsScreens {

    @Test
    public void signingInEarnsTheDaysCoinsOnceADay() {
        MainActivity main = tab(3);
        assertTrue(texts(main).contains("每日签到可领取金币,连签可获取更多哦\n签到+10\n"));
        View sign = main.findViewById(R.id.bk_user_sign_btn);
        sign.performClick();
        settle();
        assertTrue(ShadowToast.showedToast("签到成功"));
        assertTrue(texts(main).contains("已连续签到1天\n明日+20\n"));
        assertFalse(sign.isEnabled());
        // performClick still runs the click listener on a disabled view, so this second attempt
        // reaches the screen and its refusal toast.
        sign.performClick();
        settle();
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(10, store.balanceCoin(me.id), 0);
    }
}
