/*
 * Shows a banner's app detail page in a full-size web view with a translucent grey background,
 * wired to JavaScript handlers for downloads, clicks, app info, install, opening apps and download
 * status. It acts as the AdInfoProvider for its own controller and supplies the placement id and
 * ad thread id given at construction. BannerPopDelegate creates it, calls loadDetail, and then
 * takes the controller through getAdController to attach its lifecycle listener.
 */
package com.qq.e.comm.plugin.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.comm.plugin.ad.AdType;
import com.qq.e.comm.plugin.web.AdInfoProvider;
import com.qq.e.comm.plugin.web.AdWebController;
import com.qq.e.comm.plugin.web.AdWebViewBuilder;
import com.qq.e.comm.plugin.web.handler.AppInfoHandler;
import com.qq.e.comm.plugin.web.handler.ClickHandler;
import com.qq.e.comm.plugin.web.handler.DownloadHandler;
import com.qq.e.comm.plugin.web.handler.DownloadStatusHandler;
import com.qq.e.comm.plugin.web.handler.InstallHandler;
import com.qq.e.comm.plugin.web.handler.JsHandler;
import com.qq.e.comm.plugin.web.handler.OpenAppHandler;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressLint("SetJavaScriptEnabled")
class BannerDetailView extends FrameLayout implements AdInfoProvider {
	private AdWebController adController;
	private final String adThreadId;

	private final String posId;

	public BannerDetailView(Context context, String posId, String adThreadId) {
		super(context);
		adController = new AdWebViewBuilder(context, this).setJavaScriptEnabled(true).build();
		adController.addHandlers(createHandlers());
		// An alpha of 155 out of 255 makes the dark grey about 61 percent opaque.
		adController.getView().setBackgroundColor(Color.argb(155, 55, 55, 55));
		LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.posId = posId;
		this.adThreadId = adThreadId;
		this.addView(adController.getView(), lp);
	}

	private Collection<JsHandler> createHandlers() {
		List<JsHandler> handlers = new ArrayList<JsHandler>();
		handlers.add(DownloadHandler.getInstance());
		handlers.add(ClickHandler.getInstance());
		handlers.add(AppInfoHandler.getInstance());
		handlers.add(InstallHandler.getInstance());
		handlers.add(OpenAppHandler.getInstance());
		handlers.add(DownloadStatusHandler.getInstance());
		return handlers;
	}

	/**
	 * adinfo, clickurl and posid are URL-encoded into the detail page's fragment. Any failure,
	 * such as a null argument making URLEncoder throw, is printed, and then no page is loaded.
	 */
	public void loadDetail(String adInfo, String clickUrl, String detailInfo, String posId) {
		try {
			String url = "http://static.example/mob/sdk/v2/android01/appdetail.html" + "#adinfo=" + URLEncoder.encode(adInfo, "UTF8")
					+ "&clickurl=" + URLEncoder.encode(clickUrl, "UTF8") + "&posid=" + URLEncoder.encode(posId, "UTF8");

			// load detail page
			adController.loadUrl(url);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getPosId() {
		return posId;
	}

	@Override
	public String getAdThreadId() {
		return adThreadId;
	}

	@Override
	public AdType getAdType() {
		return AdType.BANNER;
	}

	/**
	 * Package-private, so that BannerPopDelegate can register itself on this controller.
	 */
	AdWebController getAdController() {
		return adController;
	}

}
