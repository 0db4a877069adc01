package com.calvedor.irrigation.channelFlowMeasurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FEveryTraffic;
import com.calvedor.irrigation.models.FEveryTrafficSimple;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Channel flow measurement F1–F4 from the route /app/ditch_flow against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChannelFlowTest extends AppTest {
    private Activity list;

    /** Each job starts from the seed data: 东一支渠 3.2 (05-11) and 东干渠 12.5 (05-10). */
    @Before
    public void open() throws Exception {
        stopServer();
        startServer();
        login("admin", "123456");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/app/ditch_flow").navigation(app);
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        list = start(shadowOf(app).getNextStartedActivity());
        waitUntil(() -> rows() == 2);
    }

    /** F1: newest first; the ditch-kind filter narrows the list, 不限 lifts it. */
    @Test
    public void listFilteredByDitchKind() {
        assertEquals("东一支渠", text(row(0), R.id.title));
        assertEquals("支渠", text(row(0), R.id.message));
        assertEquals("3.2", text(row(0), R.id.body1));
        list.findViewById(R.id.select_status).performClick();
        pick("干渠");
        waitUntil(() -> rows() == 1 && "东干渠".equals(text(row(0), R.id.title)));
        assertEquals("干渠", text(list.findViewById(R.id.select_status), 0));
        list.findViewById(R.id.select_status).performClick();
        pick("不限");
        waitUntil(() -> rows() == 2);
    }

    /** F2: the form's checks in their order, then a measurement with two photos is what the server holds. */
    @Test
    public void measurementIsAdded() throws Exception {
        MenuBuilder menu = new MenuBuilder(list);
        list.getMenuInflater().inflate(R.menu.sub_work_order_logs_menu, menu);
        list.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.sub_work_order));
        Activity add = start(shadowOf(list).getNextStartedActivity());
        submit(add, "照片未上传完成");
        photo(add, 0);
        photo(add, 1);
        submit(add, "渠道不允许为空");
        add.findViewById(R.id.name_edit).performClick();
        pick("东一斗渠");
        waitUntil(() -> "东一斗渠".equals(text(add.findViewById(R.id.name_edit), 0)));
        submit(add, "流量不允许为空");
        ((TextView) add.findViewById(R.id.tel_edit)).setText("-2");
        submit(add, "流量不允许小于0");
        ((TextView) add.findViewById(R.id.tel_edit)).setText("8.5");
        submit(add, "起始时间选择不正确");
        add.findViewById(R.id.address_edit).performClick();
        ok(last());
        ok(last());
        String picked = text(add.findViewById(R.id.address_edit), 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), picked.substring(0, 10));
        add.findViewById(R.id.submit5).performClick();
        waitUntil(add::isFinishing);

        FEveryTrafficSimple added = held().get(0);
        assertEquals(3, held().size());
        assertEquals("东一斗渠", added.getDitchName());
        assertEquals(0, added.getTraffic().compareTo(new BigDecimal("8.5")));
        assertEquals(2, WebService.instance().GetEveryTraffic(list, added.getID()).getBody().getDocuments().length);
        shadowOf(list).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        waitUntil(() -> rows() == 3 && "东一斗渠".equals(text(row(0), R.id.title)));
    }

    /** F3: a row opens its measurement; a new ditch, flow and photo are saved over it. */
    @Test
    public void measurementIsEdited() throws Exception {
        row(0).performClick();
        Activity edit = start(shadowOf(list).getNextStartedActivity());
        waitUntil(() -> "东一支渠".equals(text(edit.findViewById(R.id.name_edit), 0)));
        assertEquals("2024-05-11 09:30", text(edit.findViewById(R.id.address_edit), 0));
        submit(edit, "照片未上传完成");
        photo(edit, 0);
        edit.findViewById(R.id.name_edit).performClick();
        pick("东干渠");
        ((TextView) edit.findViewById(R.id.tel_edit)).setText("20");
        waitUntil(() -> "东干渠".equals(text(edit.findViewById(R.id.name_edit), 0)));
        edit.findViewById(R.id.submit5).performClick();
        waitUntil(edit::isFinishing);

        FEveryTraffic held = WebService.instance().GetEveryTraffic(list, held().get(0).getID()).getBody();
        assertEquals("东干渠", held.getDitchName());
        assertEquals(0, held.getTraffic().compareTo(new BigDecimal(20)));
        assertEquals(1, held.getDocuments().length);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(held.getCreatetime()), "2024-05-11 09:30");
    }

    /** F4: sliding a row to delete and confirming removes it from list and server. */
    @Test
    public void measurementIsDeleted() {
        ((View) row(0).getParent().getParent()).findViewById(R.id.slide_delete_button).performClick();
        ok(last());
        waitUntil(() -> rows() == 1);
        assertEquals(1, held().size());
        assertEquals("东干渠", held().get(0).getDitchName());
    }

    private List<FEveryTrafficSimple> held() {
        return WebService.instance().GetEveryTraffics(list, null, 1).getBody().getItems();
    }

    private static void submit(Activity form, String message) {
        form.findViewById(R.id.submit5).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null && message.contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_message)).getText()));
        ShadowToast.reset();
    }

    /** Hands a gallery image to the given photo slot, as the gallery app would. */
    private static void photo(Activity form, int slot) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ViewGroup slots = form.findViewById(R.id.dynamically);
        slots.getChildAt(slot).performClick();
        waitUntil(() -> !((FragmentActivity) form).getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : ((FragmentActivity) form).getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment)
                for (Button b : all(((DialogFragment) f).getDialog().getWindow().getDecorView(), Button.class))
                    if ("选择图库".contentEquals(b.getText())) b.performClick();
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> slots.getChildCount() == slot + 2);
    }

    /** Chooses the item of that name in the option picker and presses OK. */
    private static void pick(String name) {
        waitUntil(() -> last() != null && !all(last().getWindow().getDecorView(), ListView.class).isEmpty());
        Dialog picker = last();
        ListView items = all(picker.getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < items.getCount(); i++)
            if (name.equals(items.getItemAtPosition(i))) items.performItemClick(null, i, i);
        ok(picker);
    }

    private static void ok(Dialog dialog) {
        dialog.findViewById(android.R.id.button1).performClick();
        waitUntil(() -> true);
    }

    private static Dialog last() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private int rows() {
        RecyclerView rv = list.findViewById(R.id.logs).findViewById(R.id.recycler_view);
        int count = 0;
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++)
            if (rv.getAdapter().getItemViewType(i) == 0) count++;
        return count;
    }

    /** A row's PolingRow inside its slide view. */
    private View row(int position) {
        RecyclerView rv = list.findViewById(R.id.logs).findViewById(R.id.recycler_view);
        rv.scrollToPosition(position);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return ((ViewGroup) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.slide_content)).getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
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
