/*
 * Shows who is signed in, opens the login route to switch accounts, starts an update check and
 * logs out after a confirm dialog. The user label is refreshed on each resume, so returning from
 * the login screen shows the new account; logout refreshes it directly because the fragment stays
 * on screen.
 */
package com.calvedor.irrigation.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.RoutePaths;
import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.models.FUserToken;
import com.calvedor.irrigation.service.WebService;
import com.xuexiang.xupdate.XUpdate;

/**
 * Settings tab: shows the current user, switches account, checks for an update and logs out.
 */
public class SettingsFragment extends Fragment {

    /**
     * Set in onCreateView, which runs before onResume, so showUser always finds it.
     */
    private TextView userText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        userText = root.findViewById(R.id.settings_user);
        root.findViewById(R.id.settings_switch_account).setOnClickListener(v ->
                ARouter.getInstance().build(RoutePaths.LOGIN).navigation(getActivity()));
        root.findViewById(R.id.settings_update).setOnClickListener(v ->
                XUpdate.newBuild(requireActivity()).updateUrl("https://www.irrigation-app.example/Api/GetAppVersion").update());
        // Logout runs only on OK; the cancel button has no listener and just closes the dialog.
        root.findViewById(R.id.settings_logout).setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle(R.string.action_logout)
                .setMessage(R.string.exit_prompt)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> logout())
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /**
     * Removes the stored user only when one is current, but clears the web service cache either
     * way; with no user the label simply stays on not_logged_in.
     */
    private void logout() {
        FUserToken user = DataStore.getCurrentUser(requireContext());
        if (user != null)
            DataStore.removeLocalUser(requireContext(), user.getID());
        WebService.instance().ClearCache();
        showUser();
    }

    private void showUser() {
        FUserToken user = DataStore.getCurrentUser(requireContext());
        // current_user is a format string filled with the user's name.
        userText.setText(user == null ? getString(R.string.not_logged_in) : getString(R.string.current_user, user.getName()));
    }
}
