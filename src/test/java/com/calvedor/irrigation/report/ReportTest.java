/*
 * Drives the surface-water report screens from Home's second menu button. A new report is built
 * from quota, intakes, areas and land kinds, checked by its totals, submitted, and read back from
 * the server, the list and the view; an existing log is viewed, edited and shared; draft rows are
 * edited and deleted. Before each test the shared view-model factory and the draft database
 * singletons are cleared by reflection and the user logs in, since those statics outlive one
 * test's application. The package-visible static steps open dialogs through dialogOpenedBy, pick
 * options by index per level, and count or fetch rows of the RecyclerView found at or inside a
 * given view.
 */
package com.calvedor.irrigation.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.MainActivity;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FSurfaceWaterLogDetail;
import com.calvedor.irrigation.models.FSurfaceWaterLogSimple;
import com.calvedor.irrigation.models.FWaterUsage;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.widgets.PolingRow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/** Reports from Home button 1 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends AppTest {
    /**
     * Name stems of the draft database classes whose INSTANCE is cleared; each one is completed to
     * a name ending in DataBase in the report database package.
     */
    static final String[] DATABASES = {"SurfaceWaterLog", "Area", "WaterIntake", "LandKind", "PersonalLandCrop"};

    @Before
    public void setUp() throws Exception {
        clearDrafts();
    }

    static void clearDrafts() throws Exception {
        // each test has a new app and data folder, but one process: the drafts' database instances and the
        // library's shared view-model factory (which hands ViewMode its application) still hold the last test's
        reset(Class.forName("androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory"), "sInstance");
        for (String name : DATABASES)
            reset(Class.forName("com.calvedor.irrigation.ui.report.database." + name + "DataBase"), "INSTANCE");
        login("admin", "123456");
    }

    /**
     * Sets a static field to null whatever its access; getDeclaredField throws if the class lacks
     * the field, which fails the setup.
     */
    static void reset(Class<?> type, String field) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** A new report filled and submitted is what the server holds and what the list and view show. */
    @Test
    public void newReportIsSubmittedThenListedAndViewed() {
        Activity logs = logs();
        Activity report = newReport(logs);
        selectMenuItem(report, R.menu.report_menu, R.id.water_submit);
        expectMessage(report.getString(R.string.sharing_info));      // no quota sequence yet

        // Quota entry 0 is the sequence whose label contains 农业初始水权.
        pickOptions(dialogOpenedBy(() -> press(report, R.id.quota_sequence)), 0);
        waitUntil(() -> textOf(report.findViewById(R.id.quota_sequence), R.id.text).contains("农业初始水权"));
        // A negative amount is refused with the intake-value message and adds no row, which the
        // row count of 1 below confirms.
        intake(report, 0, "-5");
        expectMessage(report.getString(R.string.alertDialog_oriValue));
        intake(report, 0, "1000");
        waitUntil(() -> rows(report, R.id.water_intake_view) == 1);
        intake(report, 1, "300");
        // Two intakes, 1000 and 300, make the total 1300.
        waitUntil(() -> textOf(report, R.id.ori_value).startsWith("1300"));

        addArea(report, 1);                                           // 东干渠乡: 一村, 二村
        addArea(report, 2);                                           // 西干渠乡: 三村
        pickOptions(dialogOpenedBy(() -> press(report, R.id.add_area)), 0, 1, 0); // 东干渠乡 again
        expectMessage("请勿重复添加");
        addLandKind(report, 0);                                       // 小麦: 张三, 李四 (drip, 20 + 20)
        addLandKind(report, 2);                                       // 棉花: 王五 (drip, 25)
        // Three people in all: two from the first crop and one from the second.
        waitUntil(() -> textOf(report, R.id.report_total_number_people).startsWith("3"));

        enter(dialogOpenedBy(() -> press(report, R.id.irrigationKind)), "20"); // drip: 65 × 20 = 1300
        // Surplus is 1300 less 1300, which is 0, so the submit below goes through.
        waitUntil(() -> textOf(report, R.id.report_surplus_water).startsWith("0"));
        selectMenuItem(report, R.menu.report_menu, R.id.water_submit);
        expectMessage(report.getString(R.string.alertDialog_submitted_successfully));

        // get(0) on page 1 is taken to be the newest log, the one just submitted.
        FSurfaceWaterLogSimple newest = WebService.instance().getSurfaceWaterLogsSimple(logs, 1).getBody().getItems().get(0);
        FSurfaceWaterLogDetail held = WebService.instance().getSufaceLog(logs, newest.getID()).getBody();
        assertEquals(2, held.getAreas().length);
        assertEquals(2, held.getCrops().length);
        assertEquals(2, held.getIntakes().length);
        assertEquals(3, held.getWaterUsages().length);
        // The usages must add up to the 1300 intake total; compareTo ignores scale.
        BigDecimal sum = BigDecimal.ZERO;
        for (FWaterUsage usage : held.getWaterUsages()) sum = sum.add(usage.getWaterAmount());
        assertEquals(0, sum.compareTo(new BigDecimal(1300)));

        Activity list = logs();                                       // newest first
        waitUntil(() -> rows(list, R.id.logs) >= 2);
        PolingRow first = (PolingRow) row(list, R.id.logs, 0);
        assertTrue(((TextView) first.findViewById(R.id.info)).getText().toString().startsWith("1300"));
        first.performClick();
        Activity view = startNext(list);                              // the view, tab 0
        waitUntil(() -> textOf(view, R.id.ori_value).startsWith("1300.00"));
        assertEquals(2, rows(view, R.id.area_view));
        assertEquals(2, rows(view, R.id.water_intake_view));
        assertTrue(textOf(view, R.id.report_total_number_people).startsWith("3"));

        int before = rows(list, R.id.logs);                           // R2: delete it again
        // The slide delete opens a confirm dialog, which is accepted.
        pressOk(dialogOpenedBy(() -> slideDelete(list, R.id.logs, 0)));
        waitUntil(() -> rows(list, R.id.logs) == before - 1);
        // The server's first page is one item shorter as well.
        assertEquals(before - 1, WebService.instance().getSurfaceWaterLogsSimple(list, 1).getBody().getItems().size());
    }

    /** The view's tab 1: the seed log's water usages, again once the screen is restored, and one usage's details. */
    @Test
    public void logViewShowsUsagesAndOneUsageDetail() {
        Activity list = logs();
        waitUntil(() -> rows(list, R.id.logs) >= 1);
        // The last row is the oldest, the seed log.
        row(list, R.id.logs, rows(list, R.id.logs) - 1).performClick();   // the seed log, oldest
        Activity view = startNext(list);
        ((ViewPager2) view.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitUntil(() -> {   // the pager lays its second page out on a later frame
            // Each poll advances the main looper by 50 ms so that the pager's frame work runs.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return view.findViewById(R.id.persona_land_crops) != null && rows(view, R.id.persona_land_crops) >= 1;
        });
        // Rebuilt to show that the usages come back after a restore.
        Activity restored = recreate(view);
        waitUntil(() -> restored.findViewById(R.id.persona_land_crops) != null && rows(restored, R.id.persona_land_crops) >= 1);
        row(restored, R.id.persona_land_crops, 0).performClick();
        Activity detail = startNext(restored);
        assertEquals("张三", textOf(detail, R.id.name));
        assertEquals("ZS001", textOf(detail, R.id.no));
    }

    /** An existing log loads into the draft; its surplus blocks the submit until one usage is changed on the sharing screen. */
    @Test
    public void existingLogIsEditedAndShared() {
        Activity list = logs();
        waitUntil(() -> rows(list, R.id.logs) >= 1);
        // The oldest row again, the seed log.
        row(list, R.id.logs, rows(list, R.id.logs) - 1).performClick();
        Activity view = startNext(list);
        // The view's update item opens the report form loaded with this log.
        selectMenuItem(view, R.menu.report_log_view_menu, R.id.update);
        Activity report = startNext(view);
        waitUntil(() -> textOf(report, R.id.ori_value).startsWith("1000"));
        assertEquals("2024年春灌", textOf(report.findViewById(R.id.quota_sequence), R.id.text));
        waitUntil(() -> textOf(report, R.id.report_surplus_water).startsWith("200")); // 1000 less the 800 of the one usage
        selectMenuItem(report, R.menu.report_menu, R.id.water_submit);
        // A nonzero surplus blocks the submit with the surplus message.
        expectMessage(report.getString(R.string.alertDialog_surplusWater));

        // The people-count row opens the sharing screen.
        press(report, R.id.report_total_number_people_layout);
        Activity sharing = startNext(report);                             // the sharing screen
        waitUntil(() -> rows(sharing, R.id.usages) == 1);
        row(sharing, R.id.usages, 0).performClick();
        Dialog edit = dialogOpenedBy(() -> pressInSheet(sharing, "修改水量"));
        // An amount of -1 fails the amount check, 1000 without a remark fails the remark check,
        // and only both filled are accepted.
        remark(edit, "-1", "");
        expectMessage(sharing.getString(R.string.alertDialog_amountUpdate));
        remark(edit, "1000", "");
        expectMessage(sharing.getString(R.string.prompt_remark));
        remark(edit, "1000", "补足");
        // Raising the one usage from 800 to 1000 uses the whole 1000, so the surplus reaches 0.
        waitUntil(() -> textOf(sharing, R.id.land_kind_surplus_water).startsWith("0"));
        MenuBuilder menu = new MenuBuilder(sharing);                      // 批量修改 shows the batch bar at once
        sharing.getMenuInflater().inflate(R.menu.usage_sharing_menu, menu);
        sharing.onOptionsItemSelected(menu.findItem(R.id.edit));
        waitUntil(() -> sharing.findViewById(R.id.ll_edit_bar).getVisibility() == View.VISIBLE);
        // While editing, the same item's title changes to the cancel label.
        assertEquals(sharing.getString(R.string.alertDialog_cancellation), menu.findItem(R.id.edit).getTitle().toString());

        // Submitting from the report screen, still open beneath the sharing screen, now succeeds.
        selectMenuItem(report, R.menu.report_menu, R.id.water_submit);
        expectMessage(report.getString(R.string.alertDialog_submitted_successfully));
        // held takes the last item of page 1, the oldest, which is the seed log edited here.
        FWaterUsage usage = WebService.instance().getWaterUsages(list, held(list).getID(), 1).getBody().getItems().get(0);
        assertEquals("补足", usage.getRemark());
        assertEquals(0, usage.getWaterAmount().compareTo(new BigDecimal(1000)));
        // A usage changed on the sharing screen comes back locked.
        assertTrue(usage.isLocked());
    }

    /** A land kind locked per acre, a land kind and an area deleted, with their rows. */
    @Test
    public void landKindAndAreaRowsAreEditedAndDeleted() {
        Activity report = newReport(logs());
        intake(report, 0, "1000");
        addArea(report, 1);
        addArea(report, 2);
        addLandKind(report, 0);
        addLandKind(report, 2);
        waitUntil(() -> textOf(report, R.id.report_total_number_people).startsWith("3"));

        row(report, R.id.land_kind_view, 0).performClick();               // newest first: 棉花
        // A value of 0 per acre is refused with the irrigation-value message.
        enter(dialogOpenedBy(() -> pressInSheet(report, "修改漫灌每亩")), "0");
        expectMessage(report.getString(R.string.alertDialog_irrigationKind_value));
        row(report, R.id.land_kind_view, 0).performClick();
        enter(dialogOpenedBy(() -> pressInSheet(report, "修改漫灌每亩")), "12");
        // The row's info ends with the new value at two decimal places: 12 shows as 12.00.
        waitUntil(() -> ((TextView) row(report, R.id.land_kind_view, 0).findViewById(R.id.info)).getText().toString().endsWith("12.00"));

        pressOk(dialogOpenedBy(() -> slideDelete(report, R.id.land_kind_view, 0)));
        // Deleting 棉花 removes its one person, so the count drops from 3 to 2.
        waitUntil(() -> rows(report, R.id.land_kind_view) == 1 && textOf(report, R.id.report_total_number_people).startsWith("2"));
        pressOk(dialogOpenedBy(() -> slideDelete(report, R.id.area_view, 1))); // 东干渠乡 (oldest)
        // With 东干渠乡 gone, the remaining land kind's people are no longer counted and the total is
        // 0.
        waitUntil(() -> rows(report, R.id.area_view) == 1 && textOf(report, R.id.report_total_number_people).startsWith("0"));
    }

    // ---- steps -------------------------------------------------------------------------------

    /** Home button 1: the report log list. */
    static Activity logs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menu = main.findViewById(R.id.bmb);
        // Waits for the boom menu to add its buttons, then clicks the second button in its first
        // child.
        waitUntil(() -> menu.getChildCount() > 0);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(1).performClick();
        return startNext(main);
    }

    /** The log list's menu: a new report. */
    static Activity newReport(Activity logs) {
        selectMenuItem(logs, R.menu.report_log_menu, R.id.to_report_log);
        return startNext(logs);
    }

    /**
     * Opens the intake picker, picks the intake by index, and enters the amount into the dialog
     * that the pick opens.
     */
    static void intake(Activity report, int intake, String amount) {
        Dialog picker = dialogOpenedBy(() -> press(report, R.id.add_water_Intake));
        enter(dialogOpenedBy(() -> pickOptions(picker, intake)), amount);
    }

    /**
     * Picks top-level entry 0, the given township and its first village, then waits for exactly
     * one new area row, so it only suits areas not yet added.
     */
    static void addArea(Activity report, int township) {
        int areas = rows(report, R.id.area_view);
        pickOptions(dialogOpenedBy(() -> press(report, R.id.add_area)), 0, township, 0);
        waitUntil(() -> rows(report, R.id.area_view) == areas + 1);
    }

    /** 承包用地, the given crop, 二档. */
    static void addLandKind(Activity report, int crop) {
        // Picks entry 1, then the crop, then entry 2, and waits for exactly one new land-kind row.
        int kinds = rows(report, R.id.land_kind_view);
        pickOptions(dialogOpenedBy(() -> press(report, R.id.add_land_kind)), 1, crop, 2);
        waitUntil(() -> rows(report, R.id.land_kind_view) == kinds + 1);
    }

    static void enter(Dialog dialog, String value) {
        // Fills the first EditText found in the dialog's window, then confirms.
        firstView(dialog.getWindow().getDecorView(), EditText.class, null).setText(value);
        pressOk(dialog);
    }

    static void remark(Dialog dialog, String value, String remark) {
        ((EditText) dialog.findViewById(R.id.alert_dialog_allocate_water_quantity)).setText(value);
        ((EditText) dialog.findViewById(R.id.alert_dialog_remark)).setText(remark);
        pressOk(dialog);
    }

    /** A list's rows and row content, the list being the view or the one in it. */
    static int rows(Activity activity, int id) {
        // The RecyclerView counted is the view with the given id itself or the first one inside
        // it.
        return countRows(list(activity, id));
    }

    static View row(Activity activity, int id, int position) {
        return rowContent(list(activity, id), position);
    }

    static RecyclerView list(Activity activity, int id) {
        return firstView(activity.findViewById(id), RecyclerView.class, null);
    }

    static void slideDelete(Activity activity, int id, int position) {
        // The delete button sits two parents up from the row content, in the slide layout that
        // wraps it.
        View content = row(activity, id, position);
        ((View) content.getParent().getParent()).findViewById(R.id.slide_delete_button).performClick();
    }

    /**
     * Returns the last item on page 1, which the sharing test takes to be the oldest log.
     */
    static FSurfaceWaterLogSimple held(Activity activity) {
        List<FSurfaceWaterLogSimple> items = WebService.instance().getSurfaceWaterLogsSimple(activity, 1).getBody().getItems();
        return items.get(items.size() - 1);
    }
}
