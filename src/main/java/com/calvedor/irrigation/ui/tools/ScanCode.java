/*
 * Starts a barcode scan with the HMS Scan Kit, asking for camera permission first if it has not
 * been granted. The scan activity is started with a fixed request code, so its result reaches the
 * activity's own result callback, which must pass it to handleScanResult to obtain the HmsScan.
 */
package com.calvedor.irrigation.ui.tools;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanCode
{
    /**
     * The request code the scan is started with, and the only code handleScanResult accepts.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;//扫码请求代码
    private final FragmentActivity activity;//主activity
    private final ActivityResultLauncher<String> scanCodePermissionLauncher;//扫码改变相机状态结果接收组件

    public ScanCode(FragmentActivity activity)
    {
        this.activity = activity;
        // AndroidX allows launchers to be registered only before the activity reaches STARTED, so
        // this object must be built early, for example in onCreate. When permission is granted,
        // startScanCode runs again and now takes the scan branch. A refusal does nothing.
        this.scanCodePermissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), result ->
        {
            if (result)
            {
                startScanCode();
            }
        });
    }

    public void startScanCode()
    {
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            this.scanCodePermissionLauncher.launch(Manifest.permission.CAMERA);
        }
        else
        {
            ScanUtil.startScan(this.activity, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());
        }
    }

    /**
     * Returns null unless the result is OK, data is present and the request code is the scan code,
     * so it is safe to call for other activities' results too.
     */
    public static HmsScan handleScanResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode == RESULT_OK && data != null)
        {
            if (requestCode == REQUEST_CODE_SCAN_ONE)
            {
                return data.getParcelableExtra("SCAN_RESULT");
            }
        }
        return null;
    }
}
