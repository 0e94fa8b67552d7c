/*
 * Shows a given view inside a dialog with a transparent background and no title, and reports each
 * finger-lift inside it to TouchTracker. The constructor sets up the window, then either places
 * the view directly or, when screenControlled is set, wraps it in a RelativeLayout with a top-left
 * image close button (layoutContent, then addCloseButton). show() attaches a dismiss listener that
 * forwards to the DismissCallback before displaying. close() dismisses the dialog and drops it, so
 * after close() both show() and close() do nothing and the instance cannot be shown again.
 */
package com.qq.e.comm.plugin.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qq.e.comm.plugin.ad.TouchTracker;

class CloseButtonDialog {
    /**
     * Set to null by close(); show() and close() check it so that repeated calls are ignored.
     */
    private Dialog dialog;
    /**
     * Used for every dp-to-pixel conversion, including the dialog size, the margins and the close
     * button size.
     */
    DisplayMetrics displayMetrics;
    private PopupController.DismissCallback dismissCallback;
    private RelativeLayout contentLayout;

    private final int closeButtonSizeDp = 35; // Size of the button image
    private final int closeButtonLargeSizeDp = 40; // Size of the button image when the view controls dismissal

    /**
     * Base64 text that addCloseButton decodes into the close icon bitmap when the view controls
     * dismissal; closeIconImageB is used otherwise.
     */
    private final String closeIconImageA = "iVBORw0KGgoAAAANSUhEUgAAAFAAAABQCAMAAAC5zwKfAAAAh1BMVEUAAAAAAAAJCQnu7u59fX38/Pw3NzfAwMDNzc0AAAAAAAAAAAAAAAAAAAAAAADNzc0AAAAAAAAAAAAAAAAAAAAAAAAAAAC/v78AAAAAAAAAAAAAAAAAAAAAAADFxcWBgYHp6eksLCwAAAAAAAD9/f36+vrR0dG0tLSoqKhvb29ubm4AAAD///8h+mlZAAAALHRSTlOAAILvqfyPzdV8EHkFV0DWX00zcQpiLcx1aVA3IyDQrOuMURv++9jGv6OjSRXYfLAAAAGxSURBVFjDzdZZTgMxEITh1LDanjGzJWRn3+f+54M0Ar9YKSPVA/8BPrXVluWZuPDvwUENrtRgqwYbNdipwagGF2pwpwa92AsQg3M12KnBjRp8EIOuFoMtcuDN6SxX9XJHwQhkvMeznFhdTrdU3GXA6mSavsSMN02vxAt1bsJzE3PeBX0MYSATk8fqDWRiuedGA4mYPFoLA6lYXZnH6w1kYrnnRgOZmDy+YwOJaN71rKTtN3hcvCn3BhDQxCl5rMhAE8u9MHKwej6Ap2XgByho99k2U5DzFDRvf1IorsFA8y7SfSwcEMSbFYodfiJeEgsHBPEKxYjfiFcmDnUCiVcmLpDiHhdb5MH8e8rF4IEU9bi4wXFwb15OfHrLfwnzYGp/8DLi7Ts7sIHlVXTDHOStoQVXtRZcekhBt4MW7KEFI7TgPbRgAy3Y1AQUeVB7EOxDAEZIQddDCi63kIIrDym4rqEEwwJQgnMPJRg2gBJsPZTgsACEoIs1hKDrPKAD3drjD0mn4+AQR0AGumYLQAW6th8BFRga0zSga+OuBqAAw7zbPBCMg8vlsJo3Xey3Hoo+AeR5Kbficw+aAAAAAElFTkSuQmCC";
    private final String closeIconImageB = "iVBORw0KGgoAAAANSUhEUgAAAEYAAABGCAMAAABG8BK2AAAAqFBMVEUzMzMAAAA5OTny8vJmZmb19fWrq6tfX1/KysozMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzPKysozMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzNgYGAzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzPW1tavr69JSUkzMzP5+fnp6enk5OS9vb2jo6ODg4NycnIzMzP///+LQFNuAAAAN3RSTlPMAM371/zn1fDBBsVjvJUwHO+0mwqfkIJ6KwzWa1tTRD8WD6+spXdJODSJ8+jRc/349+zl3dkpYJo1MgAAAiNJREFUWMOl2Nl2mzAUheGN7TaRGAvYYOJ5ttOmc3n/N6sSZ7AtwRbwP8C3lgQXOgdOdcu5lw1jH3D9zehpFkqnsipGzvM1bnIDL2rEjHMBc9tZasuEAWryvZUN8y8BSXiSMcUOFsWHeiaMYVee1jAerNtEVYzM0CA/NDNpgEa5CxOTDtG0vc7IAI1zjxqToUVifMNM0ap4dcWMXbRrdMkUMdo2vWBytM6N3pkxOjR6ZxJ06fjKHNGp5JUJ0K1QMeab+fY4gKnPX823o5idQflZfhqYlLI0OZFipA+tu36pHJNS3veg5SlmARCHKdgqJgdxqAIs4axBHK5gryAQhyvIMAdzuIINJmAOV1QncIcrGII7XMEa1PnFFfigjuoLUeCCON+V8kgUnrqXl/shuVSxcnyq3A/63NlQpYcH7gRcgYWTc8XGmdYpH//LXa0jEHKFOwmkSxXueHACqnAnhOMxhTtCwomg9/dN0Z0fPWidHDjOEHq/z4ru9B+gt3hmZjD0Rykmx6T48plJBbrlnV8UE3RKFGdmJdCliSJAJg6ev3pjZIz2zT5eoge0bnj5vN6hZSK6ZOQW7ZpfzwyRQJuebieY0G2hjPSxbIHGJanOOPvGH6kwjqyLZucK0ooBehzDvp2snMNXASwT89rlwlTApiQiq47lCTR/b7F4OSbkPJPCbg0UjlBZ7BX2S6nldAtDbnYgSymtaJatr86STA7Sqeg/Pbs2iH2QNXEAAAAASUVORK5CYII=";

    public CloseButtonDialog(final Context context, final View view,
                             boolean screenControlled, boolean viewControlled,
                             PopupController.DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        // Only ACTION_UP events are reported, and they are reported against the wrapped content
        // view rather than the dialog. The event is still dispatched normally afterwards, so the
        // dialog's own touch handling is unchanged.
        dialog = new Dialog(context) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                if (MotionEvent.ACTION_UP == ev.getAction()) {
                    TouchTracker.getInstance().onTouch(view, ev);
                }
                return super.dispatchTouchEvent(ev);
            }
        };
        // Taps outside the window never dismiss the dialog; only the close button, close() or the
        // platform's own cancel paths do.
        dialog.setCanceledOnTouchOutside(false);

        if (context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }

        displayMetrics = context.getResources().getDisplayMetrics();
        // Colour 0 is fully transparent, so only the content and the close button are visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setFeatureDrawableAlpha(0, 0);
        // The title feature must be requested before any setContentView call, which is why both
        // content paths below run after this line.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A view can have only one parent, so it is detached first; adding it while it is still
        // attached elsewhere would throw IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        Window window = dialog.getWindow();
        // In view-controlled mode the area behind is dimmed and touches stay with the dialog.
        // Otherwise nothing is dimmed and touches outside the window pass to the windows behind
        // it.
        if (viewControlled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        if (screenControlled) {
            layoutContent(context, view, viewControlled);
        } else {
            // getLayoutParams() is copied without a null check, so the view must already carry
            // layout params. layoutContent has the same requirement.
            dialog.setContentView(view,
                    new ViewGroup.LayoutParams(view.getLayoutParams()));
        }
    }

    private int dpToPx(DisplayMetrics displayMetrics, float dp) {
        // Divides by density and rounds to the nearest whole number. For example, 600 at density 2
        // gives 600 / 2 + 0.5 = 300.5, which becomes 300.
        return (int) (dp / displayMetrics.density + 0.5f);
    }

    private void layoutContent(Context context, final View contentView, boolean viewControlled) {
        contentLayout = new RelativeLayout(context);
        ViewGroup.LayoutParams contentLayoutParams = contentView.getLayoutParams();
        int contentHeight = contentLayoutParams.height;
        int contentWidth = contentLayoutParams.width;


        RelativeLayout.LayoutParams contentViewParams =
                new RelativeLayout.LayoutParams(contentWidth, contentHeight);
        // Width and height of the dialog window
        int dialogWidth;
        int dialogHeight;
        // This branch casts context to Activity, so in view-controlled mode the context must be an
        // Activity or a ClassCastException is thrown.
        if (viewControlled) {
            // Fill the visible display frame and center the content in it
            Rect rect = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            dialogWidth = rect.width();
            dialogHeight = rect.height();
            // Centers the content in the visible frame. For example, a 1080x1920 frame with
            // 600x800 content gives leftMargin (1080 - 600) / 2 = 240 and topMargin (1920 - 800) /
            // 2 = 560.
            contentViewParams.topMargin = (dialogHeight - contentHeight) / 2;
            contentViewParams.leftMargin = (dialogWidth - contentWidth) / 2;
        } else {
            // Leave room at the top left for the close button
            dialogWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    dpToPx(displayMetrics, contentWidth) + closeButtonSizeDp,
                    displayMetrics);
            // Worked example at density 2 with a content height of 800: dpToPx gives 400, adding
            // 35 gives 435 dp, and applyDimension turns that into 870 px.
            dialogHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    dpToPx(displayMetrics, contentHeight) + closeButtonSizeDp,
                    displayMetrics);
            // Pushes the content 17 dp right and down, so the 35 dp button at the top-left corner
            // overlaps the content's corner rather than covering it fully.
            int standardGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, displayMetrics);
            contentViewParams.topMargin = standardGap;
            contentViewParams.leftMargin = standardGap;
        }
        contentLayout.addView(contentView, contentViewParams);
        // The button is added after the content view, so RelativeLayout draws it on top.
        addCloseButton(context, viewControlled);
        dialog.setContentView(contentLayout,
                new ViewGroup.LayoutParams(dialogWidth, dialogHeight));
    }

    private void addCloseButton(Context context, boolean viewControlled) {
        ImageView imageView = new ImageView(context);
        byte[] decodedString = Base64.decode(viewControlled ? closeIconImageA : closeIconImageB,
                Base64.DEFAULT);

        imageView.setImageBitmap(
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));
        // 40 dp when the view controls dismissal and 35 dp otherwise, converted to pixels with the
        // current density.
        int closeButtonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                viewControlled ? closeButtonLargeSizeDp : closeButtonSizeDp, displayMetrics);
        RelativeLayout.LayoutParams closeButtonParams = new RelativeLayout.LayoutParams(closeButtonSize,
                closeButtonSize);
        closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        contentLayout.addView(imageView, closeButtonParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through close(), so the dismiss listener installed by show() still fires
                // the DismissCallback.
                close();
            }
        });
    }

    public void show() {
        if (dialog != null) {
            // The listener is installed here rather than in the constructor, so a dialog that was
            // never shown has no callback attached.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dismissCallback != null) {
                        dismissCallback.onDismiss();
                    }
                }
            });
            dialog.show();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            // Nulling the field makes any later show() or close() call do nothing.
            dialog = null;
        }
    }
}
