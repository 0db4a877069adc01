package com.calvedor.irrigation.ui.tools;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.ui.login.LoginActivity;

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
        launcher.launch(new Intent(context, LoginActivity.class));
    }
}
