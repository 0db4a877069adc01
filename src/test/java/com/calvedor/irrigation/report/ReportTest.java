package com.calvedor.irrigation.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Report jobs R1–R10 from Home button 1 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends AppTest {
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

    static void reset(Class<?> type, String field) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** R3 + R7 + R1 + R4: a new report filled and submitted is what the server holds and what the list and view show. */
    @Test
    public void newReportIsSubmittedThenListedAndViewed() {
        Activity logs = logs();
        Activity report = newReport(logs);
        menu(report, R.menu.report_menu, R.id.water_submit);
        expectToast(report.getString(R.string.sharing_info));        // no quota sequence yet

        pick(opens(() -> click(report, R.id.quota_sequence)), 0);
        waitUntil(() -> text(report, R.id.quota_sequence).contains("农业初始水权"));
        intake(report, 0, "-5");
        expectToast(report.getString(R.string.alertDialog_oriValue));
        intake(report, 0, "1000");
        waitUntil(() -> rows(report, R.id.water_intake_view) == 1);
        intake(report, 1, "300");
        waitUntil(() -> text(report, R.id.ori_value).startsWith("1300"));

        addArea(report, 1);                                           // 东干渠乡: 一村, 二村
        addArea(report, 2);                                           // 西干渠乡: 三村
        pick(opens(() -> click(report, R.id.add_area)), 0, 1, 0);     // 东干渠乡 again
        expectToast("请勿重复添加");
        addLandKind(report, 0);                                       // 小麦: 张三, 李四 (drip, 20 + 20)
        addLandKind(report, 2);                                       // 棉花: 王五 (drip, 25)
        waitUntil(() -> text(report, R.id.report_total_number_people).startsWith("3"));

        enter(opens(() -> click(report, R.id.irrigationKind)), "20"); // drip: 65 × 20 = 1300
        waitUntil(() -> text(report, R.id.report_surplus_water).startsWith("0"));
        menu(report, R.menu.report_menu, R.id.water_submit);
        expectToast(report.getString(R.string.alertDialog_submitted_successfully));

        FSurfaceWaterLogSimple newest = WebService.instance().getSurfaceWaterLogsSimple(logs, 1).getBody().getItems().get(0);
        FSurfaceWaterLogDetail held = WebService.instance().getSufaceLog(logs, newest.getID()).getBody();
        assertEquals(2, held.getAreas().length);
        assertEquals(2, held.getCrops().length);
        assertEquals(2, held.getIntakes().length);
        assertEquals(3, held.getWaterUsages().length);
        BigDecimal sum = BigDecimal.ZERO;
        for (FWaterUsage usage : held.getWaterUsages()) sum = sum.add(usage.getWaterAmount());
        assertEquals(0, sum.compareTo(new BigDecimal(1300)));

        Activity list = logs();                                       // R1: newest first
        waitUntil(() -> rows(list, R.id.logs) >= 2);
        PolingRow first = (PolingRow) row(list, R.id.logs, 0);
        assertTrue(((TextView) first.findViewById(R.id.info)).getText().toString().startsWith("1300"));
        first.performClick();
        Activity view = next(list);                                   // R4, tab 0
        waitUntil(() -> text(view, R.id.ori_value).startsWith("1300.00"));
        assertEquals(2, rows(view, R.id.area_view));
        assertEquals(2, rows(view, R.id.water_intake_view));
        assertTrue(text(view, R.id.report_total_number_people).startsWith("3"));

        int before = rows(list, R.id.logs);                           // R2: delete it again
        confirm(opens(() -> slideDelete(list, R.id.logs, 0)));
        waitUntil(() -> rows(list, R.id.logs) == before - 1);
        assertEquals(before - 1, WebService.instance().getSurfaceWaterLogsSimple(list, 1).getBody().getItems().size());
    }

    /** R4 tab 1 and R5: the seed log's water usages and one usage's details. */
    @Test
    public void logViewShowsUsagesAndOneUsageDetail() {
        Activity list = logs();
        waitUntil(() -> rows(list, R.id.logs) >= 1);
        row(list, R.id.logs, rows(list, R.id.logs) - 1).performClick();   // the seed log, oldest
        Activity view = next(list);
        ((ViewPager2) view.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitUntil(() -> {   // the pager lays its second page out on a later frame
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return view.findViewById(R.id.persona_land_crops) != null && rows(view, R.id.persona_land_crops) >= 1;
        });
        row(view, R.id.persona_land_crops, 0).performClick();
        Activity detail = next(view);
        assertEquals("张三", text(detail, R.id.name));
        assertEquals("ZS001", text(detail, R.id.no));
    }

    /** R6 + R8: an existing log loads into the draft; its surplus blocks the submit until one usage is changed on the sharing screen. */
    @Test
    public void existingLogIsEditedAndShared() {
        Activity list = logs();
        waitUntil(() -> rows(list, R.id.logs) >= 1);
        row(list, R.id.logs, rows(list, R.id.logs) - 1).performClick();
        Activity view = next(list);
        menu(view, R.menu.report_log_view_menu, R.id.update);
        Activity report = next(view);
        waitUntil(() -> text(report, R.id.ori_value).startsWith("1000"));
        assertEquals("2024年春灌", text(report, R.id.quota_sequence));
        waitUntil(() -> text(report, R.id.report_surplus_water).startsWith("200"));   // 1000 less the 800 of the one usage
        menu(report, R.menu.report_menu, R.id.water_submit);
        expectToast(report.getString(R.string.alertDialog_surplusWater));

        click(report, R.id.report_total_number_people_layout);
        Activity sharing = next(report);                                  // R8
        waitUntil(() -> rows(sharing, R.id.usages) == 1);
        row(sharing, R.id.usages, 0).performClick();
        Dialog edit = opens(() -> actionSheet(sharing, "修改水量"));
        remark(edit, "-1", "");
        expectToast(sharing.getString(R.string.alertDialog_amountUpdate));
        remark(edit, "1000", "");
        expectToast(sharing.getString(R.string.prompt_remark));
        remark(edit, "1000", "补足");
        waitUntil(() -> text(sharing, R.id.land_kind_surplus_water).startsWith("0"));

        menu(report, R.menu.report_menu, R.id.water_submit);
        expectToast(report.getString(R.string.alertDialog_submitted_successfully));
        FWaterUsage usage = WebService.instance().getWaterUsages(list, held(list).getID(), 1).getBody().getItems().get(0);
        assertEquals("补足", usage.getRemark());
        assertEquals(0, usage.getWaterAmount().compareTo(new BigDecimal(1000)));
        assertTrue(usage.isLocked());
    }

    /** R9 and R10: a land kind locked per acre, a land kind and an area deleted, with their rows. */
    @Test
    public void landKindAndAreaRowsAreEditedAndDeleted() {
        Activity report = newReport(logs());
        intake(report, 0, "1000");
        addArea(report, 1);
        addArea(report, 2);
        addLandKind(report, 0);
        addLandKind(report, 2);
        waitUntil(() -> text(report, R.id.report_total_number_people).startsWith("3"));

        row(report, R.id.land_kind_view, 0).performClick();               // newest first: 棉花
        enter(opens(() -> actionSheet(report, "修改漫灌每亩")), "0");
        expectToast(report.getString(R.string.alertDialog_irrigationKind_value));
        row(report, R.id.land_kind_view, 0).performClick();
        enter(opens(() -> actionSheet(report, "修改漫灌每亩")), "12");
        waitUntil(() -> ((TextView) row(report, R.id.land_kind_view, 0).findViewById(R.id.info)).getText().toString().endsWith("12.00"));

        confirm(opens(() -> slideDelete(report, R.id.land_kind_view, 0)));
        waitUntil(() -> rows(report, R.id.land_kind_view) == 1 && text(report, R.id.report_total_number_people).startsWith("2"));
        confirm(opens(() -> slideDelete(report, R.id.area_view, 1)));     // 东干渠乡 (oldest)
        waitUntil(() -> rows(report, R.id.area_view) == 1 && text(report, R.id.report_total_number_people).startsWith("0"));
    }

    // ---- steps -------------------------------------------------------------------------------

    /** Home button 1: the report log list. */
    static Activity logs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menu = main.findViewById(R.id.bmb);
        waitUntil(() -> menu.getChildCount() > 0);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(1).performClick();
        return next(main);
    }

    /** The log list's menu: a new report (R3). */
    static Activity newReport(Activity logs) {
        menu(logs, R.menu.report_log_menu, 0);
        return next(logs);
    }

    static void intake(Activity report, int intake, String amount) {
        Dialog picker = opens(() -> click(report, R.id.add_water_Intake));
        enter(opens(() -> pick(picker, intake)), amount);
    }

    static void addArea(Activity report, int township) {
        int areas = rows(report, R.id.area_view);
        pick(opens(() -> click(report, R.id.add_area)), 0, township, 0);
        waitUntil(() -> rows(report, R.id.area_view) == areas + 1);
    }

    /** 承包用地, the given crop, 二档. */
    static void addLandKind(Activity report, int crop) {
        int kinds = rows(report, R.id.land_kind_view);
        pick(opens(() -> click(report, R.id.add_land_kind)), 1, crop, 2);
        waitUntil(() -> rows(report, R.id.land_kind_view) == kinds + 1);
    }

    static Activity next(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void menu(Activity activity, int menuRes, int item) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(menuRes, menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item == 0 ? menu.getItem(0) : menu.findItem(item));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        TextView text = view instanceof TextView ? (TextView) view : first(view, v -> v instanceof TextView && v.getId() == R.id.text, TextView.class);
        return text.getText().toString();
    }

    /** Runs the action and waits for the dialog it opens (not a waiting dialog). */
    static Dialog opens(Runnable action) {
        int shown = ShadowDialog.getShownDialogs().size();
        action.run();
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= shown; i--)
                if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(R.id.wait_text) == null)
                    return (found[0] = dialogs.get(i)) != null;
            return false;
        });
        return found[0];
    }

    /** Picks one item a level in an option picker and presses OK. */
    static void pick(Dialog picker, int... positions) {
        List<ListView> levels = all(picker.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < positions.length && i < levels.size(); i++)
            levels.get(i).performItemClick(null, positions[i], positions[i]);
        confirm(picker);
    }

    static void enter(Dialog dialog, String value) {
        first(dialog.getWindow().getDecorView(), v -> v instanceof EditText, EditText.class).setText(value);
        confirm(dialog);
    }

    static void remark(Dialog dialog, String value, String remark) {
        ((EditText) dialog.findViewById(R.id.alert_dialog_allocate_water_quantity)).setText(value);
        ((EditText) dialog.findViewById(R.id.alert_dialog_remark)).setText(remark);
        confirm(dialog);
    }

    static void confirm(Dialog dialog) {
        dialog.findViewById(android.R.id.button1).performClick();
        waitUntil(() -> true);
    }

    static void actionSheet(Activity activity, String button) {
        waitUntil(() -> findText(activity, button) != null);
        findText(activity, button).performClick();
    }

    static View findText(Activity activity, String text) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                TextView found = first(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(),
                        v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), TextView.class);
                if (found != null) return found;
            }
        return null;
    }

    static void expectToast(String message) {
        waitUntil(() -> ShadowToast.getLatestToast() != null && message.contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_message)).getText()));
        ShadowToast.reset();
    }

    static RecyclerView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof RecyclerView ? (RecyclerView) view : first(view, v -> v instanceof RecyclerView, RecyclerView.class);
    }

    static int rows(Activity activity, int id) {
        RecyclerView list = list(activity, id);
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (list.getAdapter().getItemViewType(i) == 0) count++;
        return count;
    }

    /** The content of a row: a slide row's content, or the row itself. */
    static View row(Activity activity, int id, int position) {
        RecyclerView list = list(activity, id);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        View content = item.findViewById(R.id.slide_content);
        return content == null ? item : ((ViewGroup) content).getChildAt(0);
    }

    static void slideDelete(Activity activity, int id, int position) {
        View content = row(activity, id, position);
        ((View) content.getParent().getParent()).findViewById(R.id.slide_delete_button).performClick();
    }

    static FSurfaceWaterLogSimple held(Activity activity) {
        List<FSurfaceWaterLogSimple> items = WebService.instance().getSurfaceWaterLogsSimple(activity, 1).getBody().getItems();
        return items.get(items.size() - 1);
    }

    static <T extends View> T first(View root, Predicate<View> test, Class<T> type) {
        List<T> found = all(root, type);
        for (T v : found) if (test.test(v)) return v;
        return null;
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return found;
    }
}
