package com.calvedor.irrigation.interceptors;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.calvedor.irrigation.RoutePaths;
import com.calvedor.irrigation.locals.DataStore;

/**
 * Interrupts every route but the login screen while no user is logged in, so that
 * LoginNavigationCallback.onInterrupt sends the user to log in first.
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (RoutePaths.LOGIN.equals(postcard.getPath()) || DataStore.getCurrentUser(context) != null)
            callback.onContinue(postcard);
        else
            callback.onInterrupt(new IllegalStateException("not logged in"));
    }
}
