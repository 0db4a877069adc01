package com.calvedor.irrigation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.models.FUserToken;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Starts the stand-in server for a test class and points the app's server setting at it. */
public abstract class AppTest {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("irrigation.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("irrigation.server");
        server.stop();
    }

    /** Runs the main looper until the condition holds, while background requests finish. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own call and stores the user, as the login screen does. */
    protected static FUserToken login(String name, String password) {
        ResultT<FUserToken> result = WebService.instance().login(name, password);
        if (result.isFail())
            throw new AssertionError("login failed: " + result.getMessage());
        DataStore.saveLocalUser(RuntimeEnvironment.getApplication(), result.getBody());
        return result.getBody();
    }

    /** The text of the latest message (Messages shows each as a toast), or null when none was shown. */
    protected static String latestMessage() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null)
            return null;
        return ((TextView) toast.getView().findViewById(R.id.custom_toast_message)).getText().toString();
    }
}
