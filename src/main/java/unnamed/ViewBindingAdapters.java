/*
 * Data-binding adapters. One builds a rounded progress drawable from a color string. One styles a
 * task button from a numeric state and a UI type read from SPUtils. One adds a gray divider
 * decoration to a RecyclerView.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.R;

public class ViewBindingAdapters {
    @BindingAdapter(value = {"set_progress_bar_bg"})
    public static void setProgressBarBg(ProgressBar progressBar, String color) {
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadius(15);
        bgDrawable.setColor(Color.parseColor("#efefef"));

        GradientDrawable fillDrawable = new GradientDrawable();
        fillDrawable.setCornerRadius(15);
        fillDrawable.setColor(Color.parseColor(color));

        //构建一个进度条图层列表 第二参数设置填充样式
        Drawable progressDrawable = new ClipDrawable(fillDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        Drawable[] drawables = new Drawable[]{bgDrawable, progressDrawable};
        LayerDrawable progressLayerDrawable = new LayerDrawable(drawables);
        //注意id是规定的写法，代表背景和进度
        progressLayerDrawable.setId(0, android.R.id.background);
        progressLayerDrawable.setId(1, android.R.id.progress);
        // Each binding builds a fresh LayerDrawable rather than reusing or changing the bar's
        // current one.
        progressBar.setProgressDrawable(progressLayerDrawable);
    }

    @BindingAdapter(value = {"task_btn_bg"})
    public static void setTaskBtnState(TextView textView, int btnState) {
        // The UI type is read again on every bind. For states 1 and 3, a type other than "UI01" or
        // "UI02" sets only the text. State 2 applies the same style whatever the type.
        String uiType = SPUtils.getInstance().getString("BKUI_TYPE");
        switch (btnState){
            // Going by the texts set, state 1 means go complete, 2 means claim reward and 3 means
            // completed. Any other value changes nothing.
            case 1:
                textView.setText("去完成");
                if("UI01".equals(uiType)){
                    textView.setBackgroundResource(R.drawable.bk_shape_gradual_violet_r16);
                    textView.setTextColor(Color.WHITE);
                }else if("UI02".equals(uiType)){
                    textView.setBackgroundResource(R.drawable.bk_shape_hollow_ellipse_725beb_r18);
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color._725beb));
                }
                break;
            case 2:
                textView.setText("领取奖励");
                textView.setBackgroundResource(R.drawable.bk_shape_gradual_orange_r16);
                textView.setTextColor(Color.WHITE);
                break;
            case 3:
                textView.setText("已完成");
                if("UI01".equals(uiType)){
                    textView.setBackgroundResource(R.drawable.bk_shape_gray_r16);
                }else if("UI02".equals(uiType)){
                    // Under "UI02" the completed state removes the background entirely and uses
                    // the gray text color.
                    textView.setBackground(null);
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color.color_999));
                }
                break;
            default:
                break;
        }
    }

    @BindingAdapter(value = {"recycle_horizontal_decor"})
    public static void setTraRecyclerView(RecyclerView recyclerView, double testNum) {
        // VERTICAL orientation draws a divider between the rows of a vertical list, using the gray
        // drawable instead of the default.
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        Drawable horizontalDivider = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.bk_divider_gray);
        horizontalDecoration.setDrawable(horizontalDivider);
        // Each call adds one more decoration to the RecyclerView, so binding the same view again
        // adds a second divider decoration.
        recyclerView.addItemDecoration(horizontalDecoration);
    }

}
