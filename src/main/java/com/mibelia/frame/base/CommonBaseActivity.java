package com.mibelia.frame.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mibelia.frame.widget.BaseToolBar;

/**
 * The frame's plain activity: asks for the phone-state permission at start (unless
 * isRequestPhoneState says no), and gives a default toolbar on first use of getDefBaseToolBar():
 * the layout's own BaseToolBar if it has one, else a new one over the content. With isImmersive()
 * the content draws under a new toolbar; otherwise the content starts below it.
 */
public class CommonBaseActivity extends AppCompatActivity {
    private BaseToolBar defToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This asks at every onCreate while the permission is not granted, so each recreation asks
        // again after a denial.
        if (isRequestPhoneState() && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

    /**
     * Subclasses return false to skip the request, as MainActivity does.
     */
    protected boolean isRequestPhoneState() {
        return true;
    }

    public boolean isImmersive() {
        return false;
    }

    /** The name the page statistics use. */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** Lets the content reach under a transparent status bar, with dark icons if asked. */
    public void initImmersiveUtils(boolean darkIcons) {
        // The status bar color takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light-status-bar flag exists from API 23 (M); below that, the icons stay light.
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public BaseToolBar getDefBaseToolBar() {
        // The toolbar is built once; later calls return the same one.
        if (defToolBar == null) {
            ViewGroup content = findViewById(android.R.id.content);
            defToolBar = findToolBar(content);
            // A toolbar from the layout keeps its own place and size; only a new one is added and
            // pushes the content down.
            boolean inLayout = defToolBar != null;
            if (!inLayout) {
                defToolBar = new BaseToolBar(this);
                defToolBar.setBackgroundColor(Color.WHITE);
            }
            defToolBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            defToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            defToolBar.setTitle(getTitle());
            if (!inLayout) {
                TypedValue tv = new TypedValue();
                // The height is the theme's actionBarSize in pixels, or 0 if the theme lacks it.
                // For example, 56dp at density 3 gives 168px.
                int height = getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, tv, true)
                        ? TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics()) : 0;
                if (!isImmersive()) {
                    // Each existing child moves down by height. The cast holds because children of
                    // the content frame have margin layout params.
                    for (int i = 0; i < content.getChildCount(); i++) {
                        ((ViewGroup.MarginLayoutParams) content.getChildAt(i).getLayoutParams()).topMargin += height;
                    }
                }
                // It is added last, so it draws above the content.
                content.addView(defToolBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
        }
        return defToolBar;
    }

    /** The layout's own BaseToolBar, if it has one. */
    private static BaseToolBar findToolBar(View view) {
        // The search is depth first, and the first BaseToolBar in layout order wins.
        if (view instanceof BaseToolBar) {
            return (BaseToolBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BaseToolBar found = findToolBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setBaseToolBarPrimaryColor(int color) {
        // This may create and add the default toolbar as a side effect.
        getDefBaseToolBar().setPrimaryColor(color);
    }
}
