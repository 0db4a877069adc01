/*
 * Checks both fields on the UI thread, runs the login request through runOnSingleThread, and comes
 * back to the UI thread to show the outcome. Only a successful result that has a body is stored as
 * the local user. After that the web cache is cleared, RESULT_OK is set and any interrupted route
 * is opened, all before the screen finishes.
 */
package com.calvedor.irrigation.ui.login;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.RoutePaths;
import com.calvedor.irrigation.databinding.ActivityLoginBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.models.EReturnCode;
import com.calvedor.irrigation.models.FUserToken;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.Messages;

/**
 * Logs a user in and stores it as the current user. Callers that started it for a result get
 * RESULT_OK; a route that was interrupted for login is opened afterwards from the toPath extra.
 */
@Route(path = RoutePaths.LOGIN)
public class LoginActivity extends ActivityBase {

    private ActivityLoginBinding binding;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_activity_login);
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.login.setOnClickListener(v -> login());
    }

    private void login() {
        // The name is trimmed but the password is not, so spaces typed in a password are sent as
        // they are.
        String name = binding.username.getText().toString().trim();
        String password = binding.password.getText().toString();
        if (name.isEmpty()) {
            binding.username.setError(getString(R.string.invalid_username));
            return;
        }
        if (password.isEmpty()) {
            binding.password.setError(getString(R.string.invalid_password));
            return;
        }
        // The button stays disabled while the request runs, so a second tap cannot start another
        // login; both branches of the reply enable it again.
        binding.loading.setVisibility(View.VISIBLE);
        binding.login.setEnabled(false);
        runOnSingleThread(() -> {
            ResultT<FUserToken> result = WebService.instance().login(name, password);
            runOnUiThread(() -> {
                binding.loading.setVisibility(View.GONE);
                binding.login.setEnabled(true);
                // An exception result is checked before isFail, so it gets its own message instead
                // of the ordinary login-failed one.
                if (result.getCode() == EReturnCode.Exception) {
                    Messages.onError(this, getString(R.string.login_exception) + " " + result.getMessage());
                    return;
                }
                // A result that is not marked failed but has no body is still treated as a failed
                // login, since there would be no user to save.
                if (result.isFail() || result.getBody() == null) {
                    Messages.onError(this, getString(R.string.login_failed) + " " + result.getMessage());
                    return;
                }
                DataStore.saveLocalUser(this, result.getBody());
                // The cache is cleared after the new user is saved, so later requests are not
                // answered with data cached for the previous user.
                WebService.instance().ClearCache();
                Messages.onSuccess(this, getString(R.string.welcome) + name);
                setResult(RESULT_OK);
                continueToPath();
                finish();
            });
        });
    }

    //登录后继续打开被拦截的页面
    private void continueToPath() {
        Bundle extras = getIntent().getExtras();
        String toPath = extras == null ? null : extras.getString(RoutePaths.ParamToPath);
        if (toPath == null)
            return;
        // The path is removed before the remaining extras are forwarded, so the opened route gets
        // its own parameters without the redirect entry; with no extras or no path, nothing is
        // opened.
        extras.remove(RoutePaths.ParamToPath);
        ARouter.getInstance().build(toPath).with(extras).navigation(this, new LoginNavigationCallback());
    }
}
