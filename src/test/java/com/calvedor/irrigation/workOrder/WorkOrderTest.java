package com.calvedor.irrigation.workOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.MainActivity;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.EWorkOrderState;
import com.calvedor.irrigation.models.FWorkOrder;
import com.calvedor.irrigation.service.WebService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Work orders O0–O5 from Home button 4 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest extends AppTest {
    private Activity host;

    @Before
    public void setUp() {
        login("admin", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !all(main.findViewById(R.id.bmb), Button.class).isEmpty());
        all(main.findViewById(R.id.bmb), Button.class).get(4).performClick();
        host = next(main);
    }

    /** O0 + O1 + O2: my orders filtered by number and state; one dispatched order started, then finished. */
    @Test
    public void myOrderIsFilteredStartedAndFinished() {
        ViewGroup tabs = host.findViewById(R.id.tabLayout);
        assertEquals(host.getString(R.string.my_work_order), all(tabs, TextView.class).get(0).getText().toString());
        assertEquals(host.getString(R.string.sub_work_order), all(tabs, TextView.class).get(1).getText().toString());
        waitUntil(() -> rows() == 2);                                  // admin builds GD…0001 (已派工), GD…0002 (进行中)

        search("0001");
        waitUntil(() -> rows() == 1 && title(0).equals("GD202405010001"));
        state("进行中");
        waitUntil(() -> rows() == 0);
        state("不限状态");
        waitUntil(() -> rows() == 1);

        row(0).performClick();                                         // O2
        Activity order = next(host);
        waitUntil(() -> host.getString(R.string.start_work_order).contentEquals(text(order, R.id.submit)));
        order.findViewById(R.id.submit).performClick();
        waitUntil(() -> host.getString(R.string.complete_work_order).contentEquals(text(order, R.id.submit)));
        UUID id = WebService.instance().GetWorkOrdersByConstructor(host, "0001", null, 1).getBody().getItems().get(0).getId();
        assertEquals(EWorkOrderState.进行中, WebService.instance().GetWorkOrder(host, id).getBody().getState());

        order.findViewById(R.id.submit).performClick();
        toast("处理结果不允许为空");
        type(order, R.id.processResult_edit, "更换阀门");
        order.findViewById(R.id.submit).performClick();
        toast("产生费用不允许为空");
        type(order, R.id.operationCost_edit, "12.50");
        type(order, R.id.consumableMaterials_edit, "阀门一个");
        order.findViewById(R.id.submit).performClick();
        toast(host.getString(R.string.alertDialog_submitted_successfully));
        FWorkOrder done = WebService.instance().GetWorkOrder(host, id).getBody();
        assertEquals(EWorkOrderState.已完成, done.getState());
        assertEquals("更换阀门", done.getProcessResult());
        assertEquals(0, new BigDecimal("12.50").compareTo(done.getOperationCost()));

        back(order);
        waitUntil(() -> rows() == 1 && message(0).equals("已完成"));
    }

    /** O3 + O4 + O5: a new order with two photos and a water plant, modified while submitted, then deleted. */
    @Test
    public void createdOrderIsAddedModifiedAndDeleted() throws Exception {
        ((ViewPager2) host.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitUntil(() -> rows() == 1);                                  // admin created GD…0003
        MenuBuilder menu = new MenuBuilder(host);
        host.getMenuInflater().inflate(R.menu.sub_work_order_logs_menu, menu);
        host.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
        Activity form = next(host);

        form.findViewById(R.id.submit).performClick();
        toast(host.getString(R.string.photo_incomplete));
        photo(form, 0);
        photo(form, 1);
        form.findViewById(R.id.submit).performClick();
        toast("姓名不允许为空");
        type(form, R.id.name_edit, "周四");
        form.findViewById(R.id.submit).performClick();
        toast("电话不允许为空");
        type(form, R.id.tel_edit, "13800000004");
        form.findViewById(R.id.submit).performClick();
        toast("地址不允许为空");
        type(form, R.id.address_edit, "示范灌区4号");
        type(form, R.id.deviceId_edit, "SB0004");
        type(form, R.id.content_edit, "水表不走");
        form.findViewById(R.id.submit).performClick();
        toast("所属流域水厂不允许为空");
        form.findViewById(R.id.waterPlant_edit).performClick();
        pick("西区水厂");
        waitUntil(() -> text(form, R.id.waterPlant_edit).equals("西区水厂"));
        form.findViewById(R.id.submit).performClick();
        waitUntil(form::isFinishing);
        FWorkOrder added = held();
        assertEquals("周四", added.getName());
        assertEquals(EWorkOrderState.已提交, added.getState());
        assertEquals("西区水厂", added.getWaterPlantName());
        assertEquals(2, added.getDocuments().length);
        back(form);
        waitUntil(() -> rows() == 2 && title(0).equals(added.getNo()));

        row(0).performClick();                                         // O5
        Activity modify = next(host);
        waitUntil(() -> text(modify, R.id.tel_edit).equals("13800000004"));
        type(modify, R.id.tel_edit, "");
        modify.findViewById(R.id.submit).performClick();
        toast("电话不允许为空");
        type(modify, R.id.tel_edit, "13900000009");
        modify.findViewById(R.id.submit).performClick();
        waitUntil(modify::isFinishing);
        assertEquals("13900000009", held().getTel());
        assertEquals(2, held().getDocuments().length);

        int before = rows();                                           // O3: delete it
        View content = row(0);
        ((View) content.getParent().getParent()).findViewById(R.id.slide_delete_button).performClick();
        waitUntil(() -> last() != null);
        last().findViewById(android.R.id.button1).performClick();
        waitUntil(() -> rows() == before - 1);
        assertEquals(1, WebService.instance().GetWorkOrdersByCreator(host, null, null, 1).getBody().getItems().size());
    }

    // ---- steps -------------------------------------------------------------------------------

    /** Hands a gallery image to the given photo slot, as the gallery app would. */
    private static void photo(Activity form, int slot) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ViewGroup slots = form.findViewById(R.id.dynamically);
        slots.getChildAt(slot).performClick();
        sheet((FragmentActivity) form, "选择图库");
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> slots.getChildCount() == slot + 2);
    }

    private void search(String no) {
        host.findViewById(R.id.work_order_select).performClick();
        Dialog sheet = last();
        ((TextView) sheet.findViewById(R.id.select)).setText(no);
        sheet.findViewById(R.id.determine).performClick();
    }

    private void state(String name) {
        host.findViewById(R.id.select_status).performClick();
        pick(name);
    }

    /** Chooses the item of that name in the option picker and presses OK. */
    private static void pick(String name) {
        waitUntil(() -> last() != null && !all(last().getWindow().getDecorView(), ListView.class).isEmpty());
        Dialog picker = last();
        ListView list = all(picker.getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < list.getCount(); i++)
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                break;
            }
        picker.findViewById(android.R.id.button1).performClick();
    }

    private static void sheet(FragmentActivity activity, String button) {
        waitUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment)
                for (Button b : all(((DialogFragment) f).getDialog().getWindow().getDecorView(), Button.class))
                    if (button.contentEquals(b.getText())) b.performClick();
    }

    /** The newest order I created, as the server holds it. */
    private FWorkOrder held() {
        return WebService.instance().GetWorkOrdersByCreator(host, null, null, 1).getBody().getItems().get(0);
    }

    /** Closes a screen and hands its result to the tab's launcher. */
    private void back(Activity child) {
        Intent started = new Intent(child.getIntent());
        shadowOf(host).receiveResult(started, shadowOf(child).getResultCode(), null);
    }

    private static Activity next(Activity from) {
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

    private static Dialog last() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.wait_text) == null ? d : null;
    }

    private static void toast(String message) {
        waitUntil(() -> ShadowToast.getLatestToast() != null && message.contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_message)).getText()));
        ShadowToast.reset();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list of the tab shown now. */
    private RecyclerView list() {
        ViewPager2 pager = host.findViewById(R.id.view_pager);
        Fragment tab = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        return tab == null || tab.getView() == null ? null : all(tab.getView().findViewById(R.id.logs), RecyclerView.class).get(0);
    }

    private int rows() {
        RecyclerView list = list();
        if (list == null) return -1;
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (list.getAdapter().getItemViewType(i) == 0) count++;
        return count;
    }

    /** A row's PolingRow (inside its slide view, for slide rows). */
    private View row(int position) {
        RecyclerView list = list();
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        View content = item.findViewById(R.id.slide_content);
        return content == null ? item : ((ViewGroup) content).getChildAt(0);
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.title)).getText().toString();
    }

    private String message(int position) {
        return ((TextView) row(position).findViewById(R.id.message)).getText().toString();
    }

    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return found;
    }
}
