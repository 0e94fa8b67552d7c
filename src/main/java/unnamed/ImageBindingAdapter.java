/*
 * Holds two static binding adapters that data binding calls when a layout sets their attributes.
 * One loads a URL through Glide, with optional circle crop, placeholder and size; the other sets a
 * drawable resource.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Images of the layouts: a URL loaded with Glide (round when circle is 1), or a resource. */
public class ImageBindingAdapter {

    /**
     * With requireAll false, unset attributes arrive as null or 0, so there is no placeholder, no
     * circle crop and no size override.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "circle", "width", "height", "radius"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, Drawable placeholder, int circle, int width, int height, int radius) {
        // An empty or null URL starts no request, so the view keeps its image unless a placeholder
        // replaces it.
        if (TextUtils.isEmpty(url)) {
            if (placeholder != null) {
                imageView.setImageDrawable(placeholder);
            }
            return;
        }
        RequestOptions options = circle == 1 ? RequestOptions.circleCropTransform() : new RequestOptions();
        if (placeholder != null) {
            options = options.placeholder(placeholder);
        }
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    @BindingAdapter({"src"})
    public static void setSrc(ImageView imageView, int resId) {
        // 0 is the unset default and never a valid resource id, so the view is left as it is.
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }
}
