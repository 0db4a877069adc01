/*
 * Runs MainActivity under Robolectric in one test. It waits for the three header labels, then
 * checks them against the server's seeded db values and a fixed version string. It reads the Home
 * menu's button texts in order and checks the bottom navigation. It then switches to Settings and
 * back, grants camera permission and clicks the patrol button. Finally it answers the scanner
 * intent that click started with a scan result, and expects the format error message.
 */
package com.calvedor.irrigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app starts at Home with its menu, its labels from the server and the Settings tab, and back. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void homeShowsTheMenuAndTheServersLabels() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView area = activity.findViewById(R.id.root_area);
        TextView areaUighur = activity.findViewById(R.id.root_area_uighur);
        TextView version = activity.findViewById(R.id.version);
        // The labels are filled from the server after setup, so the asserts below run only once
        // all three have text; asserting at once would compare against empty strings.
        waitUntil(() -> area.length() > 0 && areaUighur.length() > 0 && version.length() > 0);

        assertEquals(server.db.get("AreaFactoryName").getAsString(), area.getText().toString());
        assertEquals(server.db.get("AreaFactoryNameUighur").getAsString(), areaUighur.getText().toString());
        assertEquals("1.0", version.getText().toString());
        List<String> buttons = new ArrayList<>();
        // The expected list fixes both the seven labels and their order, so adding or reordering a
        // Home menu entry means changing it.
        for (Button button : allViews(activity.findViewById(R.id.bmb), Button.class))
            buttons.add(button.getText().toString());
        assertEquals(Arrays.asList(activity.getString(R.string.function_read_meter),
                activity.getString(R.string.function_report_water_consume), activity.getString(R.string.patrol),
                activity.getString(R.string.water_use_survey), activity.getString(R.string.work_order),
                activity.getString(R.string.wellPumpControl), activity.getString(R.string.ditch)), buttons);
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        assertNotNull(nav.getMenu().findItem(R.id.navigation_settings));
        // Home must be the selected tab right after setup.
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());

        // Home again after Settings: its scan button still starts the scanner, whose answer the activity takes.
        nav.setSelectedItemId(R.id.navigation_settings);
        // Waiting for the Settings view, and then for bmb to be rebuilt, makes sure the click
        // below hits the new Home view and not the one from before the tab switch.
        waitUntil(() -> activity.findViewById(R.id.settings_logout) != null);
        nav.setSelectedItemId(R.id.navigation_home);
        waitUntil(() -> activity.findViewById(R.id.bmb) != null);
        // Camera permission is granted before the click, so the patrol button is expected to start
        // the scanner directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        firstView(activity.getWindow().getDecorView(), Button.class, activity.getString(R.string.patrol)).performClick();
        // The intent the click started; its action names the scan activity.
        Intent scanner = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.hms.scan.SCAN", scanner.getAction());
        // The result is fed back to the activity as if the scanner had returned RESULT_OK, under
        // the SCAN_RESULT extra.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("https://irr.example/Patrol/gate")));
        expectMessage(activity.getString(R.string.format_error));
    }
}
