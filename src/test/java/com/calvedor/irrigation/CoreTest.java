package com.calvedor.irrigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.databinding.ActivityLoginBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.models.EReturnCode;
import com.calvedor.irrigation.models.FUserToken;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.utils.GsonEx;
import com.calvedor.irrigation.ui.ditch.DitchActivity;
import com.calvedor.irrigation.ui.login.LoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

/** The update check, login and the route guard, settings, and the server rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest extends AppTest {

    /**
     * Activities started from the application context are recorded on this object's shadow rather
     * than on any activity's, so the route tests look for them here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startPromptsWhenTheServerHasANewerVersion() {
        // The server's AppVersion record is raised before MainActivity starts, so the update check
        // sees a newer version, and the dialog title is expected to carry the name 2.0.
        server.db.getAsJsonObject("AppVersion").addProperty("VersionCode", 2);
        server.db.getAsJsonObject("AppVersion").addProperty("VersionName", "2.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains("2.0"));
    }

    @Test
    public void aGuardedRouteAsksForLoginThenContinuesToIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No user is stored yet, so the guard sends the app to LoginActivity and passes the wanted
        // path in the ParamToPath extra.
        ARouter.getInstance().build(RoutePaths.Ditch).navigation(main, new LoginNavigationCallback());
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(RoutePaths.Ditch, toLogin.getStringExtra(RoutePaths.ParamToPath));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ActivityLoginBinding view = ActivityLoginBinding.bind(login.findViewById(R.id.container));
        // Pressing login with empty fields only sets a field error on the user name, with no call
        // to the server.
        view.login.performClick();
        assertEquals(login.getString(R.string.invalid_username), view.username.getError().toString());

        view.username.setText("admin");
        view.password.setText("wrong");
        view.login.performClick();
        // A wrong password shows a message beginning with login_failed and leaves no user stored.
        waitUntil(() -> latestMessage() != null);
        assertTrue(latestMessage().startsWith(login.getString(R.string.login_failed)));
        assertNull(DataStore.getCurrentUser(login));

        view.password.setText("123456");
        view.login.performClick();
        // After a successful login, the screen finishes itself, the stored name matches the admin
        // record on the server, and the app goes on to the route that was first asked for.
        waitUntil(login::isFinishing);
        assertEquals(server.find("Users", "Id", "admin").get("Name").getAsString(), DataStore.getCurrentUser(login).getName());
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(DitchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRouteOpensItsScreenForALoggedInUser() {
        login("admin", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouter.getInstance().build(RoutePaths.Ditch).navigation(main, new LoginNavigationCallback());
        // The started screen may be recorded on either the activity's shadow or the application's,
        // so the test waits for either and takes whichever holds it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null)
            next = shadowOf(app).getNextStartedActivity();
        assertEquals(DitchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsLogsTheCurrentUserOut() {
        login("admin", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_settings);
        // The settings page is built after the tab changes, so the test waits until its logout
        // view exists.
        waitUntil(() -> main.findViewById(R.id.settings_logout) != null);
        TextView user = main.findViewById(R.id.settings_user);
        assertEquals(main.getString(R.string.current_user, DataStore.getCurrentUser(main).getName()), user.getText().toString());

        main.findViewById(R.id.settings_logout).performClick();
        // Logout first asks for confirmation. Pressing the positive button clears the stored user,
        // and the label then shows not_logged_in.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> DataStore.getCurrentUser(main) == null);
        assertEquals(main.getString(R.string.not_logged_in), user.getText().toString());
    }

    @Test
    public void theServerRefusesABadTokenAndAnswersAnEmptyPage() {
        FUserToken user = login("admin", "123456");
        // With a valid token, the call with 99 as its last argument still answers Success, just
        // with no items.
        assertEquals(EReturnCode.Success, WebService.instance().getWaterMeterLogs(app, "", null, 99).getCode());
        assertTrue(WebService.instance().getWaterMeterLogs(app, "", null, 99).getBody().getItems().isEmpty());

        // The stored user keeps the real ID but carries a random token, which the server refuses
        // with WrongToken.
        DataStore.saveLocalUser(app, GsonEx.create().fromJson(
                "{\"ID\":\"" + user.getID() + "\",\"Token\":\"" + UUID.randomUUID() + "\"}", FUserToken.class));
        ResultT<?> refused = WebService.instance().getWaterMeterLogs(app, "", null, 1);
        assertEquals(EReturnCode.WrongToken, refused.getCode());
        assertEquals(EReturnCode.WrongPassword, WebService.instance().login("admin", "nope").getCode());
    }

    @Test
    public void homeShowsAMessageWhenTheServerCannotBeReached() {
        // Nothing listens on port 1 of the local host, so the requests at start-up fail, and the
        // test passes once any message is shown.
        System.setProperty("irrigation.server", "http://127.0.0.1:1");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitUntil(() -> latestMessage() != null);
        } finally {
            System.setProperty("irrigation.server", server.url());
        }
    }
}
