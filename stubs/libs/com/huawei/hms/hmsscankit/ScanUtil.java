// Stand-in for the Huawei scan kit's ScanUtil: asks the device's scanner app (the host) for one scan by an Intent.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** The scanner answers RESULT_OK with an HmsScan under the extra "SCAN_RESULT". */
    public static final String ACTION_SCAN = "com.huawei.hms.scan.SCAN";

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        try {
            activity.startActivityForResult(new Intent(ACTION_SCAN), requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("ScanUtil", "no scanner app", e);
        }
    }
}
