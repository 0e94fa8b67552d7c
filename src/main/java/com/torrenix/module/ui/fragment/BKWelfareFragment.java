/*
 * Hosts a web page in the com.tencent.smtt WebView, below a view sized to the status bar height.
 * The WebView gets the shared settings, a page client and a JavaScript bridge named "WebkitJS",
 * and then loads a fixed URL. The page can close the host activity or navigate back through the
 * bridge. Back presses first step through the web history, then need a second press within two
 * seconds to finish the activity.
 */
package com.torrenix.module.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mibelia.frame.base.BaseFragment;
import com.mibelia.frame.base.webkit.WebJsBridge;
import com.mibelia.frame.base.webkit.WebPageClient;
import com.mibelia.frame.base.webkit.WebSettingsHelper;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKWelfareViewModel;
import com.tencent.smtt.sdk.WebView;

import unnamed.MoneyFormatter;
import unnamed.WelfareBinding;

public class BKWelfareFragment extends BaseFragment<WelfareBinding, BKWelfareViewModel> {
    /**
     * Time of the last back press that showed the exit prompt; starting at 0 means the first such
     * press always shows it.
     */
    private long mExitStartTime = 0;
    /**
     * The second back press must come within 2000 ms of the first to exit.
     */
    private static final int EXIT_WAIT_TIME = 2000;

    private void initWebView(WebView webView) {
        WebSettingsHelper.initWebViewSettings(getContext(), webView);
        webView.setWebViewClient(new WebPageClient(getContext()));
        // Page scripts reach this bridge as "WebkitJS"; the title and toolbar callbacks do nothing
        // here, and finishPage closes the host activity.
        webView.addJavascriptInterface(new WebJsBridge(new WebJsBridge.JsActionListener() {
            @Override
            public void changeTitle(String title) {

            }

            @Override
            public void changeToolBar2DefStyle() {

            }

            @Override
            public void changeToolBar2TransStyle() {

            }

            @Override
            public void finishPage() {
                getActivity().finish();
            }

            @Override
            public void goBack() {
                // Steps back through the web history when possible, and closes the host activity
                // only when there is none left.
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    getActivity().finish();
                }
            }

            @Override
            public void reLoad() {
                webView.reload();
            }
        }), "WebkitJS");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //顶部安全距离
        int statusBarHeight = MoneyFormatter.getStatusBarHeight(getContext());
        // Gives the spacer view the status bar's height so the page starts below it; the cast
        // assumes the spacer's parent is a ConstraintLayout.
        View v = binding.statusBarView;
        ConstraintLayout.LayoutParams lParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        lParams.height = statusBarHeight;
        v.setLayoutParams(lParams);

        WebView webView = binding.webView;
        // Settings, client and bridge are installed before loadUrl, so the first page can already
        // use the bridge.
        initWebView(webView);
        String url = "https://welfare.example/ipaper-h5/index.html#/home?spm=YOUR_SPM_ID&position=zmjb_68&uid=YOUR_UID";
        webView.loadUrl(url);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.bk_fragment_welfare;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    /**
     * Not an override, so the host activity must call it. For example, a press at 10000 ms with
     * the stored time 0 shows the toast and stores 10000; a press at 11500 then finishes the
     * activity, while one at 12500 would show the toast again.
     */
    public void onBackPressed() {
        if(binding.webView.canGoBack()){
            binding.webView.goBack();
        }else{
            if (System.currentTimeMillis() - mExitStartTime > EXIT_WAIT_TIME) {
                mExitStartTime = System.currentTimeMillis();
                Toast.makeText(getContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
            } else {
                getActivity().finish();
            }
        }
    }
}
