/*
 * Redirects ARouter navigations stopped by an interceptor to the login route. The found, lost and
 * arrival events are left empty.
 */
package com.calvedor.irrigation.interceptors;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginNavigationCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {
        String to_path = postcard.getPath();
        Bundle extras = postcard.getExtras();
        // The login route receives the stopped request's extras, plus its original path under the
        // key toPath.
        ARouter.getInstance().build("/app/login").with(extras).withString("toPath",to_path).navigation();
    }
}
