/*
 * Builds a PorterDuff color filter that applies a tint list to a drawable in its current state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DrawableTintUtils {
  
  private DrawableTintUtils() {
  }

  @Nullable
  public static PorterDuffColorFilter updateTintFilter(
      Drawable drawable,
      @Nullable ColorStateList tint,
      @Nullable PorterDuff.Mode tintMode) {

    // Without both a tint and a mode there is nothing to build, so null is returned.
    if (tint == null || tintMode == null) {
      return null;
    }

    // Picks the color for the drawable's current state set, or transparent when nothing matches.
    // For example, a pressed drawable gets the tint's pressed color.
    final int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
    return new PorterDuffColorFilter(color, tintMode);
  }
}
