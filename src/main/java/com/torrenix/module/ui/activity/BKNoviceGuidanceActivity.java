/*
 * Runs a full-screen sequence of image resources handed over by show, together with a preference
 * key. index marks the picture on screen and is kept across recreation by the saved state. Each
 * tap on the content root moves to the next picture; going past the last one, or pressing back,
 * calls done, which writes false under the key and closes without animation.
 */
package com.torrenix.module.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.CommonBaseActivity;
import com.mibelia.frame.utils.SPUtils;

/**
 * The novice guide: its pictures full screen over the page, one per tap. After the last one (or
 * back) the guide is done and its preference key is set to false, so it is not shown again.
 */
public class BKNoviceGuidanceActivity extends CommonBaseActivity {
    private static final String EXTRA_IMAGES = "imageIds";
    private static final String EXTRA_KEY = "prefKey";

    private int[] imageIds;
    private String prefKey;
    private int index;
    private ImageView imageView;

    /**
     * Returns without starting anything when the activity is null or there are no images, so an
     * empty guide is never opened.
     */
    public static void show(Activity activity, int[] imageIds, String prefKey) {
        if (activity == null || imageIds == null || imageIds.length == 0) {
            return;
        }
        Intent intent = new Intent(activity, BKNoviceGuidanceActivity.class);
        intent.putExtra(EXTRA_IMAGES, imageIds);
        intent.putExtra(EXTRA_KEY, prefKey);
        activity.startActivity(intent);
        // Passing 0, 0 turns off the enter animation, so the overlay appears at once.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected boolean isRequestPhoneState() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk_activity_novice_guidance);
        imageIds = getIntent().getIntArrayExtra(EXTRA_IMAGES);
        prefKey = getIntent().getStringExtra(EXTRA_KEY);
        // After recreation the index continues where it was; otherwise it starts at 0.
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt("index");
        }
        // An intent without images ends at once, but still marks the key as done.
        if (imageIds == null || imageIds.length == 0) {
            done();
            return;
        }
        imageView = findViewById(R.id.bk_novice_guidance_img);
        // Math.min keeps a restored index in range: with 3 images, an index of 3 shows the image
        // at 2 instead of throwing.
        imageView.setImageResource(imageIds[Math.min(index, imageIds.length - 1)]);
        // The listener sits on the content root, so a tap anywhere advances unless a child view
        // takes the click.
        findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 images, the taps move the index 0→1→2; the third tap makes it 3 and calls
                // done.
                index++;
                if (index < imageIds.length) {
                    imageView.setImageResource(imageIds[index]);
                } else {
                    done();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
    }

    @Override
    public void onBackPressed() {
        // super is not called; back goes through done so that a skipped guide is also recorded.
        done();
    }

    private void done() {
        // With a null or empty key the guide closes without writing any preference.
        if (!TextUtils.isEmpty(prefKey)) {
            SPUtils.getInstance().put(prefKey, false);
        }
        finish();
        overridePendingTransition(0, 0);
    }
}
