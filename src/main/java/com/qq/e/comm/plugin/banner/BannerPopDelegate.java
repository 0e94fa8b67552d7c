/*
 * Runs the activity that shows a banner's detail popup. It reads the click URL, ad info, placement
 * id and thread id from the launching intent, sets a BannerDetailView as the content and loads the
 * detail page. Lifecycle listeners are found in ListenerRegistry under the intent's listener id,
 * and each one gets a PopupClosed event whenever the activity stops. The delegate also listens to
 * the detail page and finishes the activity when the page reports PopupClosed.
 */
package com.qq.e.comm.plugin.banner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;
import com.qq.e.comm.plugin.web.ListenerRegistry;
import com.qq.e.comm.plugin.web.event.LifeEvent;
import com.qq.e.comm.plugin.web.event.LifeEventListener;
import com.qq.e.comm.plugin.web.event.LifeEventType;
import com.qq.e.comm.util.GDTLogger;

import java.util.ArrayList;
import java.util.List;

public class BannerPopDelegate implements ACTD, LifeEventListener {
	private Activity activity;
	private BannerDetailView detailView;
	/**
	 * Filled in onAfterCreate and notified in onStop.
	 */
	private List<LifeEventListener> listeners = new ArrayList<LifeEventListener>();

	public BannerPopDelegate(Activity activity) {
		this.activity = activity;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onAfterCreate(Bundle savedInstanceState) {
		String clickUrl = this.activity.getIntent().getStringExtra("clickurl");
		String adInfo = this.activity.getIntent().getStringExtra("adinfo");
		String detailInfo = this.activity.getIntent().getStringExtra("detailinfo");
		String threadId = this.activity.getIntent().getStringExtra("adthreadid");
		String posId = this.activity.getIntent().getStringExtra("posid");
		detailView = new BannerDetailView(activity, posId, threadId);
		activity.setContentView(detailView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// -1 is used when the intent has no listener id.
		int adListenerId = this.activity.getIntent().getIntExtra("adlistenerid", -1);

		Object obj = ListenerRegistry.getInstance().get(adListenerId);
		// Only a List entry in the registry is used, and elements that are not LifeEventListeners
		// are skipped.
		if (obj != null && obj instanceof List) {
			for (Object o : (List<?>) obj) {
				if (o instanceof LifeEventListener) {
					listeners.add((LifeEventListener) o);
				}
			}
		}

		detailView.loadDetail(adInfo, clickUrl, detailInfo, posId);
		// Lets the detail page close the popup through onLifeEvent.
		detailView.getAdController().setLifeEventListener(this);
	}

	public void onBackPressed() {
		// Back finishes the activity only on SDK version code 9 or higher, and is ignored here
		// otherwise.
		if (SDKStatus.getSDKVersionCode() >= 9) {
			activity.finish();
		}

	}

	/**
	 * The title bar is removed here, because Android requires requestWindowFeature to be called
	 * before setContentView in onAfterCreate.
	 */
	public void onBeforeCreate(Bundle savedInstanceState) {
		this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// keep the orientation the activity was opened in
		int orientation = this.activity.getResources().getConfiguration().orientation;
		// The requested orientation is left unchanged when the current orientation is neither
		// landscape nor portrait.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}

	public void onDestroy() {
		// On destroy the detail page is replaced with a one-line static HTML document.
		this.detailView.getAdController().loadData("<html><body>byebye</body></html>", "text/html", "UTF8");
	}

	public void onPause() {
	}

	public void onResume() {
		GDTLogger.d("BannerPopResumeInvoked in thread:" + Thread.currentThread().getName());
	}

	/**
	 * Runs on every stop, including when the activity is only moved to the background, so
	 * listeners may get PopupClosed more than once.
	 */
	public void onStop() {
		GDTLogger.d("Banner Pop will stop");
		LifeEvent event = new LifeEvent(LifeEventType.PopupClosed, null);
		for (LifeEventListener listener : listeners) {
			listener.onLifeEvent(event);
		}
	}

	@Override
	public void onLifeEvent(LifeEvent event) {
		// Every other event type from the detail page is ignored.
		if (event.getType() == LifeEventType.PopupClosed) {
			activity.finish();
		}
	}
}
