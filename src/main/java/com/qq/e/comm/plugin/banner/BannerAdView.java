/*
 * Hosts a banner ad that a transparent, JavaScript-enabled web view renders inside this
 * FrameLayout, and turns the page's lifecycle events into numbered ADEvent callbacks on the
 * registered ADListener. fetchAd builds the banner page URL from per-placement settings in SM on
 * the first call, and on later calls sends a "reload" message to the page that is already loaded.
 * The setters write those settings into SM, and buildBannerUrl reads them only on that first load.
 * The state field follows the ad through overlay open and close, close and destroy, and fetchAd
 * returns early when AdStateChecker rejects the current state. Touch-up events and exposure of the
 * ad view are forwarded to TouchTracker.
 */
package com.qq.e.comm.plugin.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.SM;
import com.qq.e.comm.pi.BVI;
import com.qq.e.comm.plugin.ad.AdState;
import com.qq.e.comm.plugin.ad.AdStateChecker;
import com.qq.e.comm.plugin.ad.AdType;
import com.qq.e.comm.plugin.ad.TouchTracker;
import com.qq.e.comm.plugin.report.EventReporter;
import com.qq.e.comm.plugin.report.ReportParams;
import com.qq.e.comm.plugin.util.ExposureTracker;
import com.qq.e.comm.plugin.util.IdGenerator;
import com.qq.e.comm.plugin.util.ReportUtil;
import com.qq.e.comm.plugin.util.SequenceUtil;
import com.qq.e.comm.plugin.web.AdInfoProvider;
import com.qq.e.comm.plugin.web.AdWebController;
import com.qq.e.comm.plugin.web.AdWebViewBuilder;
import com.qq.e.comm.plugin.web.event.LifeEvent;
import com.qq.e.comm.plugin.web.event.LifeEventListener;
import com.qq.e.comm.plugin.web.handler.AdEventHandler;
import com.qq.e.comm.plugin.web.handler.JsHandler;
import com.qq.e.comm.plugin.web.handler.ReportHandler;
import com.qq.e.comm.plugin.web.message.WebMessage;
import com.qq.e.comm.util.GDTLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class BannerAdView extends FrameLayout implements BVI, LifeEventListener, AdInfoProvider {
	private final ADSize adSize;
	private final String appId;
	private final String posId;
	private ADListener adListener;
	private AdWebController adController;
	private boolean loaded = false;
	/**
	 * Starts at INIT and becomes OPENOVERLAY, CLOSEOVERLAY, CLOSE or DESTORY as lifecycle events,
	 * focus changes and destroy() arrive.
	 */
	private AdState state = AdState.INIT;
	/**
	 * Built from the app id, placement id and a sequence number, and returned as the ad thread id.
	 */
	private final String sessionId;
	private Context context;

	public BannerAdView(Context context, ADSize size, String appId, String posId) {
		super(context);
		this.adSize = size;
		this.appId = appId;
		this.posId = posId;
		this.context = context;
		initAdView(context);
		// The session id is computed only after initAdView has built the controller.
		sessionId = IdGenerator.generate(this.appId, this.posId, SequenceUtil.next());
	}

	private void initAdView(Context context) {
		// This view is passed as the AdInfoProvider and also registered as the lifecycle listener,
		// so page events come back to onLifeEvent.
		adController = new AdWebViewBuilder(context, this)
				.setJavaScriptEnabled(true)
				.setLifeEventListener(this)
				.setTransparent(true)
				.setScrollEnabled(false)
				.setZoomEnabled(false).build();
		adController.addHandlers(createHandlers());

		// Converts 50dp to pixels for the current display, for example 100px at a density of 2.0.
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
		adController.getView().setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
		// The web view stays hidden until the page reports ADReady, and ADLoadFail hides it again.
		adController.setVisibility(View.GONE);
		this.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(adController.getView(), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_UP is passed to TouchTracker, and every event is still dispatched normally,
		// so the web view keeps receiving touches.
		if (ev.getAction() == MotionEvent.ACTION_UP && adController != null) {
			TouchTracker.getInstance().onTouch(adController.getView(), ev);
		}

		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onLifeEvent(LifeEvent event) {
		GDTLogger.d("ONADLifeEvent:" + event.getType());
		switch (event.getType()) {
		// The listener is notified first, and then the ad becomes visible.
		case ADReady: {
			adListener.onADEvent(new ADEvent(2));
			adController.setVisibility(View.VISIBLE);
			break;
		}
		case ADLoadFail: {
			if (adListener != null) {
				JSONObject raw = event.getData();
				// The page may leave out the error code, in which case 603 is passed to the
				// listener.
				int errorCode = raw.optInt("errorCode", 603);
				adListener.onADEvent(new ADEvent(1, new Object[]{errorCode}));
			}

			adController.setVisibility(View.GONE);
			break;
		}
		case PopupDisplay: {
			GDTLogger.d("Banner open popup window");
			break;
		}
		case PopupClosed: {
			GDTLogger.d("Banner close popup window");
			break;
		}
		// Reports the exposure to TouchTracker, starts exposure tracking on the whole banner view,
		// and then notifies event 3.
		case Exposured: {
			if (adController != null) {
				TouchTracker.getInstance().onExposure(adController.getView());
			}

			ExposureTracker.track(context, this.getView(), 50);
			adListener.onADEvent(new ADEvent(3));
			break;
		}
		// On close the listener is notified, the view is detached and the close action is
		// reported, then the state becomes CLOSE and the controller is destroyed.
		case ADClosed: {
			GDTLogger.d("Banner closed");
			adListener.onADEvent(new ADEvent(4));
			reportActionData(event.getData());
			state = AdState.CLOSE;
			adController.destroy();
			break;
		}
		case Clicked: {
			adListener.onADEvent(new ADEvent(5));
			break;
		}
		case ADLeftApplication: {
			adListener.onADEvent(new ADEvent(6));
			break;
		}
		// OPENOVERLAY is what lets onWindowFocusChanged later report the overlay as closed.
		case ADOpenOverlay: {
			state = AdState.OPENOVERLAY;
			adListener.onADEvent(new ADEvent(7));
			break;
		}
		default:
			break;
		}
	}

	@Override
	public String getPosId() {
		return posId;
	}

	@Override
	public String getAdThreadId() {
		return sessionId;
	}

	@Override
	public AdType getAdType() {
		return AdType.BANNER;
	}

	// Detaches the ad view and, when the close data names a host, reports the close action there
	private void reportActionData(JSONObject jo) {
		((ViewGroup) this.adController.getView().getParent()).removeView(this.adController.getView());
		// Reports only when the close data has a "host". For example, with host H, aid 1 and posid
		// 2 the request goes to H?aid=1&posid=2&actiondata=, followed by the URL-encoded JSON of
		// actiontype, traceId, s and the device id.
		if (jo != null && jo.has("host")) {
			try {
				String host = jo.optString("host");
				String aid = jo.optString("aid");
				String posid = jo.optString("posid");
				String actiontype = jo.optString("actiontype");
				String traceId = jo.optString("traceId");
				String s = jo.optString("s");
				HashMap<String, String> ads = new HashMap<String, String>();
				ads.put("actiontype", actiontype);
				ads.put("traceId", traceId);
				// "s" is decoded first, so it is not encoded twice when the whole JSON is encoded
				// below.
				ads.put("s", URLDecoder.decode(s, "utf-8"));
				ads.put("did", GDTADManager.getInstance().getDeviceStatus().getDid());
				String url = host + "?aid=" + aid + "&posid=" + posid + "&actiondata=" + URLEncoder.encode((new JSONObject(ads)).toString(), "utf-8");
				ReportUtil.report(url, false);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The banner page only gets the shared ad-event and report handlers.
	 */
	private Collection<JsHandler> createHandlers() {
		List<JsHandler> handlers = new ArrayList<JsHandler>();
		handlers.add(AdEventHandler.getInstance());
		handlers.add(ReportHandler.getInstance());
		return handlers;
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void fetchAd() {
		if (AdStateChecker.isInvalid(state, "fetchAd")) {
			return;
		}

		// The "bannerDeprecated" setting defaults to 1, so unless SM holds another value every
		// fetch fails at once: the listener gets error 5021, event 100312 is reported and no page
		// is loaded.
		if (GDTADManager.getInstance().getSM().getInteger("bannerDeprecated", 1) == 1) {
			if (adListener != null) {
				adListener.onADEvent(new ADEvent(1, new Object[]{5021}));
			}

			EventReporter.report(100312, AdType.BANNER.getCode(), new ReportParams().setPosId(posId));
			return;
		}

		// The first fetch loads the page. Later fetches ask the loaded page to reload and do not
		// rebuild the URL.
		if (!loaded) {
			loaded = true;
			this.adController.loadUrl(buildBannerUrl());
		} else {
			this.adController.getMessenger().send(new WebMessage("reload", null));
		}
	}

	/**
	 * With placement P and no stored overrides, the fragment reads
	 * #posId=P&conn=<network>&rf=30000&downConfirmSetting=0&showCloseBtn=0&rollAnimation=0&supportUnionAPP=1&showLogo=1&supportAdxDyc=1.
	 */
	private String buildBannerUrl() {
		final SM sm = GDTADManager.getInstance().getSM();
		StringBuilder sb = new StringBuilder("http://static.example/mob/sdk/v2/android01/banner.html");
		sb.append("#posId=").append(posId);

		sb.append("&conn=").append(GDTADManager.getInstance().getDeviceStatus().getNetworkType().getConnValue());

		int refreshInterval = GDTADManager.getInstance().getSM().getIntegerForPlacement("rf", posId, 30 * 1000);
		sb.append("&rf=").append(refreshInterval);

		int downloadConfirm = GDTADManager.getInstance().getSM().getIntegerForPlacement("downconfirm", posId, 0);
		sb.append("&downConfirmSetting=" + downloadConfirm);

		// setShowCloseButton stores this setting as a Boolean, and a missing or false value
		// becomes 0.
		Boolean close = (Boolean) GDTADManager.getInstance().getSM().getForPlacement("showclose", this.posId);
		sb.append("&showCloseBtn=").append(close != null && close.booleanValue() ? 1 : 0);

		int animation = sm.getIntegerForPlacement("rollanimation", posId, 0);
		sb.append("&rollAnimation=").append(animation);

		sb.append("&supportUnionAPP=1");

		int logoSwitch = sm.getIntegerForPlacement("show_logo", posId, 1);
		sb.append("&showLogo=").append(logoSwitch);

		sb.append("&supportAdxDyc=1");
		GDTLogger.d("BannerURL=:" + sb);
		return sb.toString();
	}

	@Override
	public void setDownAPPConfirmPolicy(int policy) {
		GDTADManager.getInstance().getSM().setDEVCodeSetting("downconfirm", policy, posId);
	}

	@Override
	public void setRefresh(int interval) {
		// Seconds are stored as milliseconds, to match the rf value read in buildBannerUrl; for
		// example 30 becomes 30000.
		GDTADManager.getInstance().getSM().setDEVCodeSetting("rf", interval * 1000, posId);
	}

	@Override
	public void setShowCloseButton(boolean show) {
		GDTADManager.getInstance().getSM().setDEVCodeSetting("showclose", show, posId);
	}

	@Override
	public void setRollAnimation(int animation) {
		GDTADManager.getInstance().getSM().setDEVCodeSetting("rollanimation", animation, posId);
	}

	@Override
	public void setAdListener(ADListener listener) {
		this.adListener = listener;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// Regaining window focus while an overlay is open counts as the overlay closing, and the
		// switch to CLOSEOVERLAY stops later focus changes from repeating event 8.
		if (hasWindowFocus && state == AdState.OPENOVERLAY) {
			notifyOverlayClosed();
		}
	}

	private void notifyOverlayClosed() {
		adListener.onADEvent(new ADEvent(8));
		state = AdState.CLOSEOVERLAY;
	}

	@Override
	public void destroy() {
		// The controller is nulled so that repeated calls do nothing, and the state becomes
		// DESTORY only on the first call.
		if (adController != null) {
			adController.destroy();
			adController = null;
			state = AdState.DESTORY;
		}
	}

}
