package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Callbacks for custom drawables that draw into a bitmap.
 */
public interface DrawableCallback {

    /**
     * Draws into the given canvas, with the bitmap it targets.
     */
    void onDraw(Canvas canvas, Paint paint, Bitmap bitmap);

    /**
     * Receives the new bounds.
     */
    void onBoundsChange(Rect bounds);
}
