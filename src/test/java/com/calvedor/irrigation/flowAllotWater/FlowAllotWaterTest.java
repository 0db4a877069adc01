/*
 * Tests flow allotment: the line list opened by route, adding a line, and a line's detail with its
 * line and allocation tabs. It also covers the start-using-water form, ending all uses at once,
 * one user's usage records, and the allocation records screen built from an intent. Each test
 * restarts the server; most reach the screens through open(), which logs in, and details(), which
 * opens the single seeded line. Results are checked on screen and through WebService reads for
 * LINE and area 11. fill() walks the form's nine validation steps in the order the form checks
 * them.
 */
package com.calvedor.irrigation.flowAllotWater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.EWaterIndex;
import com.calvedor.irrigation.models.FPersonalCertificateByApp;
import com.calvedor.irrigation.models.FSurfaceWaterLogSimple;
import com.calvedor.irrigation.models.FWaterUsage;
import com.calvedor.irrigation.models.LandKindWithWaterIndex;
import com.calvedor.irrigation.models.StartUsingWater;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.flowAllotWater.AllocationRecords;
import com.calvedor.irrigation.ui.flowAllotWater.StartUsingWaterActivity;
import com.calvedor.irrigation.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

/** Flow allotment from the route /app/flow_allot_water (the allocation records by their Intent) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FlowAllotWaterTest extends AppTest {
    /**
     * Server id of the seeded line; the user and usage reads are keyed by it.
     */
    private static final UUID LINE = UUID.fromString("3c1f2a10-5b7e-4d2a-9f3e-0a1b2c3d4e5f");
    /**
     * Crop id passed when starting water use and in the allocation records intent; rows built with
     * it show 小麦.
     */
    private static final UUID WHEAT = UUID.fromString("1b71c855-6827-53fe-9998-43a4a2b90fa6");

    /** Each job starts from the seed data. */
    @Before
    public void restartServer() throws Exception {
        // Stopping first drops what an earlier test changed, so every test sees exactly the seed.
        stopServer();
        startServer();
    }

    /** The seeded line is listed with its river system and flow, and deleting it empties list and server. */
    @Test
    public void lineIsListedAndDeleted() {
        Activity lines = open();
        // Exactly one line is seeded.
        waitUntil(() -> rows(lines, R.id.logs) == 1);
        View row = row(lines, R.id.logs, 0);
        // body2 holds the river system, message the flow kind and body1 the use state.
        assertEquals("东干渠水系", textOf(row, R.id.body2));
        assertEquals("平均流量", textOf(row, R.id.message));
        assertEquals("未用水", textOf(row, R.id.body1));
        // The delete button is on the slide row two parents above the content; confirming deletes
        // the line on the server as well.
        pressOk(dialogOpenedBy(() -> ((View) row.getParent().getParent()).findViewById(R.id.slide_delete_button).performClick()));
        waitUntil(() -> rows(lines, R.id.logs) == 0);
        assertTrue(lines(lines).isEmpty());
    }

    /** A line with two intakes, two areas (a village among them), a land kind and an average flow is what the server then lists. */
    @Test
    public void lineIsAdded() {
        Activity lines = open();
        selectMenuItem(lines, R.menu.flow_allot_water_menu, R.id.action_add_line);
        Activity add = startNext(lines);
        // Submitting the empty form shows the sequence check first.
        selectMenuItem(add, R.menu.submit_line_menu, R.id.water_submit);
        expectMessage("期次不能为空");
        // pickOptions picks by index; the sequence and the river system each take their first
        // option.
        pickOptions(dialogOpenedBy(() -> press(add, R.id.quota_sequence)), 0);
        pickOptions(dialogOpenedBy(() -> press(add, R.id.river_system)), 0);
        // Each pass adds one intake: option i of the picker opens an amount dialog, filled with
        // 1000 or 500, so the line sums to 1500.
        for (int i = 0; i < 2; i++) {
            // A final copy of i for the lambdas below.
            int intake = i;
            Dialog picker = dialogOpenedBy(() -> press(add, R.id.add_water_Intake));
            enter(dialogOpenedBy(() -> pickOptions(picker, intake)), intake == 0 ? "1000" : "500");
        }
        pickOptions(dialogOpenedBy(() -> press(add, R.id.add_area)), 0, 1, 0); // 东干渠乡
        pickOptions(dialogOpenedBy(() -> press(add, R.id.add_area)), 0, 2, 1); // 西干渠乡 / 三村, a leaf
        // The land kind is picked by a three-level index path.
        pickOptions(dialogOpenedBy(() -> press(add, R.id.add_land_kind)), 1, 0, 2);
        // Both areas and the one land kind row must be listed before the flow is entered.
        waitUntil(() -> rows(add, R.id.area_view) == 2 && rows(add, R.id.user_view) == 1);
        assertEquals(2, rows(add, R.id.water_intake_view));
        ((EditText) add.findViewById(R.id.flow_rate_edit)).setText("0.8");
        selectMenuItem(add, R.menu.submit_line_menu, R.id.water_submit);
        waitUntil(add::isFinishing);

        // Index 0 is the new line, and its summed intake volume is 1000 + 500.
        FSurfaceWaterLogSimple held = lines(lines).get(0);
        assertEquals("东干渠水系", held.getRiverSystemName());
        assertEquals("平均流量", held.getCalcuflowString());
        assertEquals(0, held.getSumIntakeVolume().compareTo(new BigDecimal(1500)));
        // Returning RESULT_OK makes the list reload, now with the seeded line and the new one.
        shadowOf(lines).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        waitUntil(() -> rows(lines, R.id.logs) == 2);
    }

    /** The line tab shows the line; the allocation tab lists the users of its area; both come back when the screen is restored. */
    @Test
    public void lineDetailsShowLineAndUsers() {
        Activity details = details();
        waitUntil(() -> "东干渠水系".equals(textOf(details.findViewById(R.id.river_system), R.id.text)));
        // The line tab's total, area and flow lists show the seeded line.
        assertEquals("5000方", textOf(details, R.id.total_water));
        assertEquals(1, rows(details, R.id.area_view));
        assertEquals(1, rows(details, R.id.flow_rate_view));
        users(details);
        // The rebuilt screen must reload its user list, then show the line again after switching
        // back to the line tab.
        Activity restored = recreate(details);
        waitUntil(() -> restored.findViewById(R.id.logs) != null && rows(restored, R.id.logs) == 2);
        ((ViewPager2) restored.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        waitUntil(() -> {   // the pager lays the page out on a later frame
            // Each poll moves the main looper on 50 ms, so frames posted by the pager run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return restored.findViewById(R.id.river_system) != null && "东干渠水系".equals(textOf(restored.findViewById(R.id.river_system), R.id.text));
        });
    }

    /** The form's checks in their order, then the filled form is handed back. */
    @Test
    public void startUsingWaterFormChecks() {
        // Started with an empty intent, the form has no certificate and refuses at once.
        Activity empty = Robolectric.buildActivity(StartUsingWaterActivity.class, new Intent()).setup().get();
        press(empty, R.id.submit4);
        expectMessage("证书不能为空");
        Activity details = details();
        users(details);
        Activity form = startForm(details, 0);
        // Messages in the order the form checks them. After each press, fill(step) supplies what
        // that step needs, so the next press reaches the next check. Steps 2 and 6 enter 0, which
        // is why steps 3 and 7 are the greater-than-zero checks.
        String[] checks = {"土地类型不能为空", "作物类型不能为空", "土地面积不能为空", "土地面积不能小于等于0", "轮期不能为空",
                "水系不能为空", "流速不能为空", "流速不能小于等于0", "水泵编号不能为空"};
        for (int step = 0; step < checks.length; step++) {
            press(form, R.id.submit4);
            expectMessage(checks[step]);
            fill(form, step);
        }
        press(form, R.id.submit4);
        // The valid form returns RESULT_OK, and its StartUsingWater extra carries the area of 3
        // and pump B1 from fill().
        StartUsingWater filled = (StartUsingWater) shadowOf(form).getResultIntent().getSerializableExtra("StartUsingWater");
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(0, filled.getWateringCoverage().compareTo(new BigDecimal(3)));
        assertEquals("B1", filled.getPumpCode());
    }

    /** Two users start using water on the line, then all uses are ended at once. */
    @Test
    public void usersStartUsingWaterAndQuickEnd() {
        Activity details = details();
        users(details);
        for (int user = 0; user < 2; user++) {
            Activity form = startForm(details, user);
            // All nine steps fill the form; the zeros from steps 2 and 6 are overwritten by steps
            // 3 and 7.
            for (int step = 0; step < 9; step++) fill(form, step);
            press(form, R.id.submit4);
            // The details screen is handed the form's own result intent, which it acts on before
            // it reports success.
            shadowOf(details).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
            expectMessage("执行成功");
        }
        List<FPersonalCertificateByApp> held = held(details);
        // Both users are now in use on the server, and the slide button of row 1 shows the in-use
        // text.
        assertTrue(held.get(0).getItBeingUsed() && held.get(1).getItBeingUsed());
        waitUntil(() -> "正在用水".equals(textOf(slideButton(details, 1))));

        // Quick end asks for confirmation; afterwards each user is out of use with one usage
        // counted.
        pressOk(dialogOpenedBy(() -> selectMenuItem(details, R.menu.quick_end_menu, R.id.quick_end)));
        expectMessage("执行成功");
        for (FPersonalCertificateByApp user : held(details))
            assertTrue(!user.getItBeingUsed() && user.getSumWaterUsageCount() == 1);
    }

    /** One user's usage records on the line. */
    @Test
    public void usageRecordsOfOneUser() {
        Activity details = details();
        users(details);
        FPersonalCertificateByApp user = held(details).get(0);
        // Use is started through WebService, not the form, with area 0.5 and pump B7, so the
        // record shown is known exactly.
        assertTrue(WebService.instance().StartUsingWater(details, LINE, user.getID(), new BigDecimal("0.5"), BigDecimal.ONE,
                UUID.fromString("5a0e6c1b-2f4d-4b8a-9c7e-1d2e3f4a5b6c"), "B7", 1, new BigDecimal(2), WHEAT,
                UUID.fromString("8f9a0b1c-2d3e-4f5a-9b6c-7d8e9f0a1b2c")).isSuccess());
        row(details, R.id.logs, 0).performClick();
        Activity records = startNext(details);
        waitUntil(() -> rows(records, R.id.logs) == 1);
        View row = row(records, R.id.logs, 0);
        assertEquals("张三", textOf(row, R.id.title));
        assertEquals("正在用水 B7", textOf(row, R.id.status));
        assertTrue(textOf(row, R.id.info).startsWith("承包用地/小麦/0.5"));
        // An open use has Utils' null time as its end time.
        FWaterUsage held = WebService.instance().getWaterUsages(details, LINE, null, user.getID(), 1).getBody().getItems().get(0);
        assertEquals(Utils.getNullTime(), held.getEndTime());
    }

    /** The allocation records of an area and land kind, by its Intent. */
    @Test
    public void allocationRecordsByIntent() {
        // This test builds the activity itself, so it logs in here without open().
        login("admin", "123456");
        Application app = RuntimeEnvironment.getApplication();
        // The intent carries area id 11 and one land kind with its water index; the screen then
        // lists the two matching allocation rows.
        Activity records = Robolectric.buildActivity(AllocationRecords.class, AllocationRecords.buildStartIntent(app, new int[]{11},
                new LandKindWithWaterIndex[]{new LandKindWithWaterIndex(EWaterGroup.承包用地, WHEAT, EWaterIndex.一水)})).setup().get();
        waitUntil(() -> rows(records, R.id.logs) == 2);
        View row = row(records, R.id.logs, 0);
        assertEquals("张三", textOf(row, R.id.title));
        assertEquals("承包用地/小麦/一水/滴灌/20亩", textOf(row, R.id.info));
    }

    /**
     * Logs in and opens the line list route.
     */
    private static Activity open() {
        login("admin", "123456");
        return openRoute("/app/flow_allot_water");
    }

    /**
     * Opens the details of the single seeded line once the list shows it.
     */
    private static Activity details() {
        Activity lines = open();
        waitUntil(() -> rows(lines, R.id.logs) == 1);
        row(lines, R.id.logs, 0).performClick();
        return startNext(lines);
    }

    /** The allocation tab: 张三 and 李四 of 东干渠乡. */
    private static void users(Activity details) {
        ((ViewPager2) details.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The pager is switched without animation; the logs view exists only after the pager has
        // built that page, hence the null check.
        waitUntil(() -> details.findViewById(R.id.logs) != null && rows(details, R.id.logs) == 2);
    }

    private static List<FPersonalCertificateByApp> held(Activity context) {
        // Users of area 11 on LINE, page 1, read from WebService.
        return WebService.instance().getPersonalCertificateByAreaIds(context, LINE, new int[]{11}, 1).getBody().getItems();
    }

    private static Activity startForm(Activity details, int user) {
        // A user row's slide button opens the start form for that user.
        slideButton(details, user).performClick();
        return startNext(details);
    }

    /** Fills what the form's check number step asks for (a wrong value first where it checks for one). */
    private static void fill(Activity form, int step) {
        switch (step) {
            case 0: pickOptions(dialogOpenedBy(() -> press(form, R.id.land_type)), 1); break;
            case 1: pickOptions(dialogOpenedBy(() -> press(form, R.id.cro_type)), 0); break;
            // 0 passes the empty check, so the next press reaches the greater-than-zero check.
            case 2: ((EditText) form.findViewById(R.id.land_araa)).setText("0"); break;
            case 3: ((EditText) form.findViewById(R.id.land_araa)).setText("3"); break;
            case 4: pickOptions(dialogOpenedBy(() -> press(form, R.id.irrigationSequence)), 0); break;
            case 5: pickOptions(dialogOpenedBy(() -> press(form, R.id.riverSystem)), 0); break;
            // As with the land area, 0 makes the next press show the flow's greater-than-zero
            // message.
            case 6: ((EditText) form.findViewById(R.id.velocityOfFlow)).setText("0"); break;
            case 7: ((EditText) form.findViewById(R.id.velocityOfFlow)).setText("0.5"); break;
            default: ((EditText) form.findViewById(R.id.pumpCode)).setText("B1");
        }
    }

    private static List<FSurfaceWaterLogSimple> lines(Activity context) {
        return WebService.instance().getSurfaceWaterLogsSimple(context, true, 1).getBody().getItems();
    }

    private static void enter(Dialog dialog, String value) {
        // The dialog's first EditText takes the value before OK is pressed.
        allViews(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(value);
        pressOk(dialog);
    }

    private static RecyclerView list(Activity activity, int id) {
        // Some ids name a wrapper holding a recycler_view, others the RecyclerView itself; both
        // are handled here.
        return activity.findViewById(id).findViewById(R.id.recycler_view) != null
                ? activity.findViewById(id).findViewById(R.id.recycler_view) : activity.findViewById(id);
    }

    private static int rows(Activity activity, int id) {
        return countRows(list(activity, id));
    }

    /** The content of a row: a slide row's content, or the row itself. */
    private static View row(Activity activity, int id, int position) {
        return rowContent(list(activity, id), position);
    }

    private static TextView slideButton(Activity activity, int position) {
        // The button is on the slide row two parents above the row content; on user rows it opens
        // the form, and its text shows the use state.
        return ((View) row(activity, R.id.logs, position).getParent().getParent()).findViewById(R.id.slide_delete_button);
    }
}
