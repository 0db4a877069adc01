/*
 * Hosts bottom navigation between the home and settings destinations, checks for an app update on
 * each creation, and turns scan results into patrol-log navigation. The ScanCode made in onCreate
 * is exposed to the Home fragment; the scan result then comes back through onActivityResult. There
 * extractMeterId pulls a meter id from the scanned text, first from its keyGuid parameter and then
 * by the id extractor. The id is passed as the keyGuid extra to the patrol log route, with
 * LoginNavigationCallback given to the navigation.
 */
package com.calvedor.irrigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.huawei.hms.ml.scan.HmsScan;
import com.calvedor.irrigation.databinding.ActivityMainBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.ScanCode;
import com.calvedor.irrigation.utils.AnalysisUrlUtils;
import com.xuexiang.xupdate.XUpdate;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    /** Registered before the activity starts, as ScanCode requires; Home's scan button uses it. */
    private ScanCode scanCode;

    public ScanCode getScanCode() {
        return scanCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before the layout: its Home fragment takes this ScanCode when it makes its view.
        scanCode = new ScanCode(this);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //检查软件更新
        XUpdate.newBuild(this).updateUrl("https://www.irrigation-app.example/Api/GetAppVersion").update();

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_settings)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        // The action bar title follows the current destination, and the bottom bar selects
        // destinations by menu item.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                     Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        HmsScan hmsScan = ScanCode.handleScanResult(requestCode, resultCode, data);
        // A null scan result ends handling with no message.
        if (hmsScan == null)
            return;

        String meterUrl = hmsScan.getOriginalValue();
        // Empty scanned text is ignored silently, unlike text with no usable id, which shows
        // format_error.
        if (meterUrl == null || meterUrl.isEmpty())
            return;

        String meterId = extractMeterId(meterUrl);
        // When extraction throws, the user sees the exception message and then format_error as
        // well.
        if (meterId == null || meterId.isEmpty()) {
            Messages.onError(this, getString(R.string.format_error));
            return;
        }

        ARouter.getInstance().build(RoutePaths.PATROL_LOG)
                .withString("keyGuid", meterId)
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .navigation(MainActivity.this, new LoginNavigationCallback());
    }

    //扫码识别Url中的表计Id
    private String extractMeterId(String meterUrl) {

        try {
            //先从keyGuid字段中取值
            String meterId = AnalysisUrlUtils.getParams(meterUrl).get("keyGuid");
            // A keyGuid parameter that is present but empty falls through to the id extractor
            // rather than being returned.
            if (meterId != null && !meterId.isEmpty())
                return meterId;

            //再从Url中提取Id
            return AnalysisUrlUtils.getParamsId(meterUrl);

        } catch (Exception ex) {
            // Any parse failure is shown and becomes null.
            Messages.onException(this, ex);
            return null;
        }
    }
}
