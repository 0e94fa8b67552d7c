/*
 * Data binding adapters that style views from layout attributes: background strokes, text colours,
 * margins, button labels, and avatar and label images loaded with Glide. Several adapters read the
 * theme string stored under BKUI_TYPE through SPUtils at bind time, while setHomeTopMargin takes
 * the theme as an argument. Sizes in dp pass through DensityUtils.dip2px. Every method is static
 * and changes only the view it is given.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class AvatarBindingAdapter {

    @BindingAdapter("bg_circle_color")
    public static void setBgCircleColor(LinearLayout mShareLayout,String colorStr){
        // mutate() gives this view its own drawable state, so the stroke change does not spread to
        // other views sharing the same background; the background must be a GradientDrawable or
        // the cast throws.
        GradientDrawable mShareLayoutBg = (GradientDrawable) mShareLayout.getBackground().mutate();
        // Stroke width is 1 dp; a colorStr that Color.parseColor cannot read makes it throw, so
        // the bound value must be a colour string such as "#RRGGBB".
        mShareLayoutBg.setStroke(DensityUtils.dip2px(mShareLayout.getContext(),1),Color.parseColor(colorStr));
    }

    @BindingAdapter("bg_circle_color_2")
    public static void setBgCircleColor2(RelativeLayout mShareLayout,String colorStr){
        // Same stroke styling as setBgCircleColor, for a RelativeLayout whose background is a
        // GradientDrawable.
        GradientDrawable mShareLayoutBg = (GradientDrawable) mShareLayout.getBackground().mutate();
        mShareLayoutBg.setStroke(DensityUtils.dip2px(mShareLayout.getContext(),1),Color.parseColor(colorStr));
    }

    @BindingAdapter({"bg_circle_selected","is_selected"})
    public static void setBgCircleSelectedColor(LinearLayout mShareLayout,String colorStr,boolean isSelected){
        GradientDrawable mShareLayoutBg = (GradientDrawable) mShareLayout.getBackground().mutate();
        // The unselected case sets a white stroke rather than removing it, so the border keeps its
        // width in both states.
        if(isSelected){
            mShareLayoutBg.setStroke(DensityUtils.dip2px(mShareLayout.getContext(),1),Color.parseColor(colorStr));
        }else{
            mShareLayoutBg.setStroke(DensityUtils.dip2px(mShareLayout.getContext(),1),Color.WHITE);
        }
    }

    @BindingAdapter("three_day_state")
    public static void setBgResource(RelativeLayout threeDayFind, int status){
        // Only the "UI02" theme changes the background; under any other theme, or with no stored
        // value, the view keeps its current background.
        String mTheme = SPUtils.getInstance().getString("BKUI_TYPE");
        if(TextUtils.equals(mTheme,"UI02")){
            if(status == 2){
                threeDayFind.setBackgroundResource(R.drawable.bk_three_day_button_2_gray);
            }else{
                threeDayFind.setBackgroundResource(R.drawable.bk_three_day_button_2);
            }
        }
    }

    @BindingAdapter("find_activity_btn_id")
    public static void setFindBtnColor(TextView mFindTvBtn, int id){
        // Ids other than 1 and 2 leave the text colour unchanged, so a reused view keeps whatever
        // colour it had before.
        switch (id){
            case 1:
                mFindTvBtn.setTextColor(Color.parseColor("#61A1BE"));
                break;
            case 2:
                mFindTvBtn.setTextColor(Color.parseColor("#FFB268"));
                break;
        }
    }

    @BindingAdapter("find_activity_per_id")
    public static void setFindPerColor(TextView mFindLayoutPer, int id){
        // As in setFindBtnColor, only ids 1 and 2 set a colour; other ids leave it as it is.
        switch (id){
            case 1:
                mFindLayoutPer.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                mFindLayoutPer.setTextColor(Color.parseColor("#752AB8"));
                break;
        }
    }

    @BindingAdapter("head_avater")
    public static void setHeaderAvater(ImageView ivAvatar,String photo){

        String mTheme = SPUtils.getInstance().getString("BKUI_TYPE");
        // The default image is bk_user_default_ic only for "UI01"; any other theme, including a
        // missing value, uses the _2 variant.
        int headerAvatar = R.drawable.bk_user_default_ic;
        if(!TextUtils.equals("UI01",mTheme)){
            headerAvatar = R.drawable.bk_user_default_ic_2;
        }

        RequestBuilder<Drawable> builder;
        // A null or empty photo loads the default drawable itself; otherwise photo is the load
        // source and the default serves as the placeholder while it loads.
        if(!TextUtils.isEmpty(photo)){
            builder = Glide.with(ivAvatar.getContext()).load(photo);
        }else{
            builder = Glide.with(ivAvatar.getContext()).load(headerAvatar);
        }
        RequestOptions options;

        // CircleCrop applies to both the photo and the default drawable, so the avatar is always
        // shown as a circle.
        options = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(headerAvatar);
        builder.apply(options);
        builder.into(ivAvatar);

    }

    @BindingAdapter({"label_url","label_color"})
    public static void setLabelWithColor(final ImageView ivAvatar, String labelUrl, final String labelColor){

        // The listener recolours the loaded image with labelColor as soon as it is ready.
        Glide.with(ivAvatar.getContext()).load(labelUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's own target logic.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ivAvatar.setImageDrawable(resource);
                // The drawable is mutated before wrapping so the tint affects only this image view
                // and not other users of the same resource.
                Drawable wrappedDrawable = DrawableCompat.wrap(ivAvatar.getDrawable().mutate());
                DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(Color.parseColor(labelColor)));
                ivAvatar.setImageDrawable(wrappedDrawable);
                // Returning false also lets Glide run its normal target update after the tint is
                // applied.
                return false;
            }
        }).into(ivAvatar);
    }

    @BindingAdapter({"three_day_state","three_day_coin"})
    public static void setThreeDayBtn(TextView threeDayFind, int state,String coinCost){

        // The theme is read once and used only to pick backgrounds or text colour in states 0, 1
        // and 2.
        String mTheme = SPUtils.getInstance().getString("BKUI_TYPE");

        switch (state){
            case 0:
                // coinCost is joined into the message as it is, so a null value shows as the text
                // "null".
                threeDayFind.setText("\u652f\u4ed8"+coinCost+"\u91d1\u5e01\u53c2\u52a0\u6bd4\u8d5b");
                if(TextUtils.equals(mTheme,"UI01")){
                    threeDayFind.setBackgroundResource(R.drawable.bk_three_day_button);
                }
                break;
            case 1:
                threeDayFind.setText("\u8bb0\u4e00\u7b14");
                if(TextUtils.equals(mTheme,"UI01")){
                    threeDayFind.setBackgroundResource(R.drawable.bk_three_day_button);
                }
                break;
            case 2:
                threeDayFind.setText("\u7b49\u5f85\u660e\u65e5\u5956\u52b1\u53d1\u653e");
                if(TextUtils.equals(mTheme,"UI01")){
                    threeDayFind.setBackgroundResource(R.drawable.bk_three_day_gray_btn);
                }else if(TextUtils.equals(mTheme,"UI02")){
                    threeDayFind.setTextColor(Color.WHITE);
                }
                break;
            // States 3 and 4 share one label and change neither the background nor the text
            // colour, so both keep the values from earlier binds; any other state leaves the view
            // untouched.
            case 3:
            case 4:
                String result = "\u4e0d\u670d\u518d\u6218(\u652f\u4ed8"+coinCost+"\u91d1\u5e01\u7ee7\u7eed\u53c2\u8d5b)";
                SpannableString ss = new SpannableString(result);
                // shrink everything after the first four characters
                ss.setSpan(new RelativeSizeSpan(0.6f), 4, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                threeDayFind.setText(ss);
                break;
        }
    }

    @BindingAdapter("home_top_margin")
    public static void setHomeTopMargin(LinearLayout mHomeTopLayout, String theme) {

        // The theme comes from the binding argument here instead of SPUtils, so it follows
        // whatever the layout passes in.
        String mTheme = theme;
        boolean isNewTheme = TextUtils.equals(mTheme, "UI01");
        int topMargin = 0;
        if (isNewTheme) {
            // Under "UI01" the top margin equals the baseStatusBarHeight dimension, truncated to
            // whole pixels by the int cast.
            topMargin = (int) mHomeTopLayout.getContext().getResources().getDimension(R.dimen.baseStatusBarHeight);
        }

        // The cast needs the layout to sit inside a FrameLayout; any other parent makes it throw
        // ClassCastException.
        FrameLayout.LayoutParams mTopLayoutParams = (FrameLayout.LayoutParams) mHomeTopLayout.getLayoutParams();
        mTopLayoutParams.topMargin = isNewTheme ? topMargin : DensityUtils.dip2px(mHomeTopLayout.getContext(), 0);
        // Layout params are set back on the view so the new margin takes effect in the next layout
        // pass.
        mHomeTopLayout.setLayoutParams(mTopLayoutParams);
    }

    @BindingAdapter("user_sign_day_margin")
    public static void setShareToolBarMargin(View mLeftItemLayout, boolean isShow){

        LinearLayout.LayoutParams mLeftLayoutParams = (LinearLayout.LayoutParams) mLeftItemLayout.getLayoutParams();
        // Showing sets only the left margin to 10 dp and keeps the other three margins; hiding
        // clears all four margins to 0.
        if(isShow){
            mLeftLayoutParams.leftMargin = DensityUtils.dip2px(mLeftItemLayout.getContext(),10);
        }else{
            mLeftLayoutParams.setMargins(0,0,0,0);
        }
        mLeftItemLayout.setLayoutParams(mLeftLayoutParams);
    }

    @BindingAdapter("login_bottom_margin")
    public static void setLoginBottomMargin(LinearLayout mAgreementUserLayout, boolean isNewTheme){

        FrameLayout.LayoutParams mAgreementLayoutParams = (FrameLayout.LayoutParams) mAgreementUserLayout.getLayoutParams();
        // The bottom margin is 44 dp for the new theme and 0 otherwise; the parent must be a
        // FrameLayout for the cast to succeed.
        mAgreementLayoutParams.bottomMargin = DensityUtils.dip2px(mAgreementUserLayout.getContext(),isNewTheme?44:0);
        mAgreementUserLayout.setLayoutParams(mAgreementLayoutParams);
    }

    @BindingAdapter("login_bottom_margin_swipe")
    public static void setLoginBottomMarginSwipe(SwipeRefreshLayout mHomeRefreshLayout, boolean isNewTheme){

        FrameLayout.LayoutParams mHomeRefreshParams = (FrameLayout.LayoutParams) mHomeRefreshLayout.getLayoutParams();
        // Same 44 dp or 0 rule as setLoginBottomMargin, applied to the refresh layout.
        mHomeRefreshParams.bottomMargin = DensityUtils.dip2px(mHomeRefreshLayout.getContext(),isNewTheme?44:0);
        mHomeRefreshLayout.setLayoutParams(mHomeRefreshParams);
    }

}
