package com.calvedor.irrigation;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.HashSet;
import java.util.Set;

/**
 * Starts ARouter once for the whole app. The route tables that arouter-compiler generates at build
 * time are named in ARouter's own route cache before init, so no dex scan is needed to find them.
 */
public class IrrigationApplication extends Application {
    //本模块(app)与arouter-api自带的路由表
    private static final String[] ROUTE_TABLES = {"Root$$app", "Providers$$app", "Interceptors$$app",
            "Root$$arouterapi", "Providers$$arouterapi"};

    @Override
    public void onCreate() {
        super.onCreate();
        registerRouteTables();
        ARouter.init(this);
    }

    private void registerRouteTables() {
        Set<String> tables = new HashSet<>();
        for (String table : ROUTE_TABLES)
            tables.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + table);
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .apply();
    }
}
