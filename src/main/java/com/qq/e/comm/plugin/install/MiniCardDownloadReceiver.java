/*
 * Receives download broadcasts, turns the sender's errorCode into this SDK's status values and
 * forwards each one, with its package name, to the listener.
 */
package com.qq.e.comm.plugin.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qq.e.comm.util.GDTLogger;

class MiniCardDownloadReceiver extends BroadcastReceiver {
    private MiniCardDownloadListener listener;

    public MiniCardDownloadReceiver(MiniCardDownloadListener listener) {
        this.listener = listener;
    }

    public interface MiniCardDownloadListener {
        void onDownloadCode(String packageName, int statusCode);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra("errorCode", -1);
        String packageName = intent.getStringExtra("packageName");
        intent.getIntExtra("progress", -1);
        intent.getLongExtra("totalSize", -1);
        GDTLogger.d("MiniCardDownload packageName=" + packageName);
        GDTLogger.d("MiniCardDownload code=" + code);
        // Maps codes as follows: 4 and -5 become 1, -1 and 1 become 4, 2 becomes 8, -2 and -3
        // become 16, and any other code becomes 0. A broadcast with no errorCode extra defaults to
        // -1 and is forwarded as 4.
        switch (code) {
            case 4:
                code = 1;
                break;
            case -5:
                code = 1;
                break;
            case -1:
                code = 4;
                break;
            case 1:
                code = 4;
                break;
            case 2:
                code = 8;
                break;
            case -2:
                code = 16;
                break;
            case -3:
                code = 16;
                break;
            default:
                code = 0;
                break;
        }
        // 0 marks an unmapped code, and such codes are dropped.
        if (this.listener != null && code != 0) {
            this.listener.onDownloadCode(packageName, code);
        }
    }
}
