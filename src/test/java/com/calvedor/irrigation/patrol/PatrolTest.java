/*
 * Drives the patrol flow from Home: the patrol button starts the scanner, the test returns a code
 * as the scanner would, and Home either opens the patrol-log screen for the point id found in the
 * code or shows a format error. The submit test fills a remark, writes a camera photo into the Uri
 * the camera Intent names, rebuilds the screen before returning the result, and submits. It then
 * checks the server's PatrolLogs table, the uploaded file and the point's last time. Each test
 * restarts the server and logs in first, so logs from one test never reach another.
 */
package com.calvedor.irrigation.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.MainActivity;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.patrol.PatrolLogActivity;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.UUID;

/** The scan from Home and the patrol log with remark and photo, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest extends AppTest {
    /**
     * Id of the patrol point that the tests scan; its name and numbers appear in the assertions.
     */
    private static final String GATE = "b1d79c5d-37ca-5867-9210-75953ee16e13";

    /**
     * Restarting the server before each test resets its tables, so the last PatrolLogs row in the
     * submit test is that test's own log; camera and storage permissions are granted up front.
     */
    @Before
    public void restartServer() throws Exception {
        stopServer();
        startServer();
        login("admin", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The scanner's code opens the patrol log of the point named by keyGuid, showing that point. */
    @Test
    public void scanOpensPatrolPoint() {
        Activity patrol = scan("https://irr.example/Patrol?keyGuid=" + GATE);
        // The id reaches the patrol screen as the keyGuid extra.
        assertEquals(GATE, patrol.getIntent().getStringExtra("keyGuid"));
        View info = patrol.findViewById(R.id.patrol_info);
        waitUntil(() -> "一号闸门".equals(textOf(info, R.id.title)));
        assertEquals("XJ001", textOf(info, R.id.message));
        assertEquals("户号/P001", textOf(info, R.id.body2));
    }

    /** A code with the id as its last path segment opens it too; one with no id shows format_error and opens nothing. */
    @Test
    public void codeChecks() {
        // A code that carries the id as its last path segment is accepted as well.
        assertEquals(GATE, scan("https://irr.example/Patrol/" + GATE).getIntent().getStringExtra("keyGuid"));
        Activity main = home();
        answerScan(main, "https://irr.example/Patrol/gate");
        expectMessage(main.getString(R.string.format_error));
        // peek leaves the queue intact; null means no activity was started.
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    /** A remark and a camera photo, taken while the screen is rebuilt, are submitted; the server holds the log with the uploaded photo. */
    @Test
    public void remarkAndPhotoAreSubmitted() throws Exception {
        Activity patrol = scan("https://irr.example/Patrol?keyGuid=" + GATE);
        waitUntil(() -> "一号闸门".equals(textOf(patrol.findViewById(R.id.patrol_info), R.id.title)));
        ((EditText) patrol.findViewById(R.id.remark_edit)).setText("闸门漏水");
        patrol.findViewById(R.id.select_img).performClick();
        pressInSheet(patrol, "拍照");
        // Polls for the camera request before taking it off the queue.
        waitUntil(() -> shadowOf(patrol).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(patrol).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 40 × 30 JPEG is written to the Uri the app put in EXTRA_OUTPUT, as a camera app would;
        // the result carries no data, so the app has to read the photo from that Uri.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = patrol.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        Activity restored = recreate(patrol);   // rebuilt while the camera app is in front
        // The result goes to the rebuilt activity, so the photo Uri must survive the rebuild for
        // the upload to find it.
        shadowOf(restored).receiveResult(camera, Activity.RESULT_OK, null);
        restored.findViewById(R.id.submit).performClick();
        waitUntil(restored::isFinishing);
        expectMessage(patrol.getString(R.string.alertDialog_submitted_successfully));

        // Last row of the server's PatrolLogs table, which after the restart is this test's
        // submission.
        JsonObject log = server.table("PatrolLogs").get(server.table("PatrolLogs").size() - 1).getAsJsonObject();
        assertEquals("闸门漏水", log.get("Remark").getAsString());
        assertEquals(GATE, log.get("LogGuid").getAsString());
        // The path runs through Documents[0].Document.Src and is fetched from the server URL, to
        // prove the file was stored and not only referenced.
        String path = log.getAsJsonArray("Documents").get(0).getAsJsonObject().getAsJsonObject("Document").get("Src").getAsString();
        try (InputStream in = new URL(server.url() + "/" + path).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        // The point's last time is set once a log exists.
        assertNotNull(WebService.instance().GetPatrolPoint(patrol, UUID.fromString(GATE)).getBody().getLastTime());
    }

    private static Activity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps Home's patrol button and answers the scanner's request with the code, as the scanner app does. */
    private static void answerScan(Activity main, String code) {
        // The patrol button is found by its label text.
        firstView(main.getWindow().getDecorView(), Button.class, main.getString(R.string.patrol)).performClick();
        Intent scanner = shadowOf(main).getNextStartedActivity();
        // The scanner is started by an action string rather than a class, so only the action is
        // checked.
        assertEquals("com.huawei.hms.scan.SCAN", scanner.getAction());
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
    }

    private static Activity scan(String code) {
        Activity main = home();
        answerScan(main, code);
        Intent intent = nextIntent(main);
        // Fails if the code opened some other screen.
        assertEquals(PatrolLogActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PatrolLogActivity.class, intent).setup().get();
    }
}
