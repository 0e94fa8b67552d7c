/*
 * Builds and drives a modal loading prompt. The constructor fills a ProgressDialog with a fixed
 * layout and picks between a Lottie animation, used when LoadingAnimConfig returns a non-empty
 * name, and the LoadingView. It then maps the LoadingStyle to a renderer id and shows or hides the
 * hint text. Shorter constructors default to MATERIAL and an empty message. show and dismiss
 * forward to the dialog only when its showing state would change.
 */
package com.mibelia.frame.widget.loadinganim;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mibelia.frame.R;
import com.mibelia.frame.utils.LoadingAnimConfig;
import com.mibelia.frame.widget.loadinganim.render.LoadingRendererFactory;
import com.airbnb.lottie.LottieAnimationView;

/**
 * 指示器样式
 */
public class BaseLoadingDialog {

    /**
     * Declaration order differs from the renderer ids chosen in the constructor switch: GEAR is
     * declared first but maps to id 3, so ordinal() cannot replace the explicit cases.
     */
    public enum LoadingStyle {
        GEAR,
        LEVEL,
        MATERIAL,
        WHORL,
        COLLISION,
        DANCE,
        GUARD,
        SWAP;
    }

    /**
     * Assigned only in the constructor, so show and dismiss always act on the same dialog.
     */
    private  ProgressDialog progressDialog;


    public BaseLoadingDialog(Context context) {
        // An empty message makes the three-argument constructor hide the hint view.
        this(context, "",LoadingStyle.MATERIAL);
    }
    public BaseLoadingDialog(Context context, String message) {
        this(context, message, LoadingStyle.MATERIAL);
    }
    /**
     *  设置文本和样式
     * @param style
     */
    public BaseLoadingDialog(Context context, String message, LoadingStyle style) {

        // The views looked up below assume the layout defines base_loading_view,
        // base_loading_Lottie_view and base_loadingcontent_hint.
        progressDialog = new ProgressDialog(context, R.style.BaseloadingStyle);
        progressDialog.setContentView(R.layout.base_loading_prompt);

        LoadingView loadingView = progressDialog.findViewById(R.id.base_loading_view);
        LottieAnimationView base_loading_Lottie_view = progressDialog.findViewById(R.id.base_loading_Lottie_view);
        // A configured animation wins: Lottie is shown and LoadingView hidden, yet the switch
        // below still sets a renderer on the hidden LoadingView.
        if (TextUtils.isEmpty(LoadingAnimConfig.getLoadingAnim())){
            loadingView.setVisibility(View.VISIBLE);
            base_loading_Lottie_view.setVisibility(View.GONE);
        }else{
            base_loading_Lottie_view.setAnimation(LoadingAnimConfig.getLoadingAnim());
            loadingView.setVisibility(View.GONE);
            base_loading_Lottie_view.setVisibility(View.VISIBLE);
        }
        // Any exception from creating or setting the renderer is caught and ignored, so the hint
        // text is still configured.
        try {
            // renderer type ids understood by LoadingRendererFactory
            switch (style){
                case MATERIAL:
                    loadingView.setLoadingRenderer(
                            LoadingRendererFactory.createLoadingRenderer(context, 0));
                    break;
                case LEVEL:
                    loadingView.setLoadingRenderer(
                            LoadingRendererFactory.createLoadingRenderer(context, 1));
                    break;
                case WHORL:
                    loadingView.setLoadingRenderer(
                            LoadingRendererFactory.createLoadingRenderer(context, 2));
                    break;
                case GEAR:
                    loadingView.setLoadingRenderer(
                            LoadingRendererFactory.createLoadingRenderer(context, 3));
                    break;
                case SWAP:
                    loadingView.setLoadingRenderer(
                            LoadingRendererFactory.createLoadingRenderer(context, 4));
                    break;
                case GUARD:
                    loadingView.setLoadingRenderer(
                            LoadingRendererFactory.createLoadingRenderer(context, 5));
                    break;
                case DANCE:
                    loadingView.setLoadingRenderer(
                            LoadingRendererFactory.createLoadingRenderer(context, 6));
                    break;
                case COLLISION:
                    loadingView.setLoadingRenderer(
                            LoadingRendererFactory.createLoadingRenderer(context, 7));
                    break;
            }
        } catch (Exception e) {
        }

        // TextUtils.isEmpty treats null and "" alike, so either hides the hint.
        if (TextUtils.isEmpty(message)) {
            progressDialog.findViewById(R.id.base_loadingcontent_hint).setVisibility(View.GONE);
        } else {
            TextView contenHint = ((TextView) progressDialog.findViewById(R.id.base_loadingcontent_hint));
            contenHint.setVisibility(View.VISIBLE);
            contenHint.setText(message);
        }

    }


    /**
     * Acts only while showing, so repeated calls do nothing, and exceptions from the dialog are
     * swallowed.
     */
    public void dismiss() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows only when not already visible, so a second call leaves the dialog as it is.
     */
    public void show() {
        try {
            if (progressDialog != null) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
        }
    }
}
