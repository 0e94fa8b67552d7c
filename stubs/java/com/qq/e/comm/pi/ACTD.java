/* Stand-in for the GDT (Tencent) ad SDK, which is not served: the delegate a plug-in gives the SDK's own activity, which forwards its lifecycle to it. */
package com.qq.e.comm.pi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface ACTD {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onAfterCreate(Bundle savedInstanceState);

    void onBackPressed();

    void onBeforeCreate(Bundle savedInstanceState);

    void onConfigurationChanged(Configuration newConfig);

    void onDestroy();

    void onPause();

    void onResume();

    void onStop();
}
