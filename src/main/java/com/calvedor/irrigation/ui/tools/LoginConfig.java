package com.calvedor.irrigation.ui.tools;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.calvedor.irrigation.locals.DataStore;

/**
 * Login gate of the list screens.
 */
public class LoginConfig {
    /**
     * With a current user, runs onLoggedIn at once. Otherwise starts the login screen through the
     * launcher; the caller reloads when it returns RESULT_OK.
     */
    public static void checkLogin(Context context, ActivityResultLauncher<Intent> launcher, Runnable onLoggedIn) {
        if (DataStore.getCurrentUser(context) != null) {
            onLoggedIn.run();
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.calvedor.irrigation.ui.login.LoginActivity");
        launcher.launch(intent);
    }
}
