/*
 * Drives the work-order screen opened from Home, where a view pager holds two tabs, each with its
 * own list. setUp logs in, waits for the Home menu to build its buttons, and opens the button at
 * index 4 into host, which every helper reads from. The list helpers find the current tab's
 * fragment by the pager's "f" + position tag and count the rows of its RecyclerView. They return
 * -1 while the tab has no view yet, so the waits keep polling. One test starts and finishes an
 * assigned order on the first tab; the other creates, modifies and deletes an order on the second,
 * checking the server through WebService after each step.
 */
package com.calvedor.irrigation.workOrder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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

import java.math.BigDecimal;
import java.util.UUID;

/** Work orders from Home button 4 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest extends AppTest {
    /**
     * The work-order screen opened in setUp; it is reset before each test.
     */
    private Activity host;

    @Before
    public void setUp() {
        login("admin", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu builds its buttons after the activity is set up, so the test waits until some
        // exist before clicking index 4.
        waitUntil(() -> !allViews(main.findViewById(R.id.bmb), Button.class).isEmpty());
        allViews(main.findViewById(R.id.bmb), Button.class).get(4).performClick();
        host = startNext(main);
    }

    /** My orders filtered by number and state; one dispatched order started, then finished. */
    @Test
    public void myOrderIsFilteredStartedAndFinished() {
        ViewGroup tabs = host.findViewById(R.id.tabLayout);
        assertEquals(host.getString(R.string.my_work_order), allViews(tabs, TextView.class).get(0).getText().toString());
        assertEquals(host.getString(R.string.sub_work_order), allViews(tabs, TextView.class).get(1).getText().toString());
        waitUntil(() -> rows() == 2);                                  // admin builds GD…0001 (已派工), GD…0002 (进行中)

        // Searching by number leaves only the order whose number ends in 0001.
        search("0001");
        waitUntil(() -> rows() == 1 && title(0).equals("GD202405010001"));
        // That order is not 进行中, so filtering by that state empties the list; 不限状态 lifts the state
        // filter again.
        state("进行中");
        waitUntil(() -> rows() == 0);
        state("不限状态");
        waitUntil(() -> rows() == 1);

        row(0).performClick();                                         // start and finish it
        Activity order = startNext(host);
        // The submit button's label marks the order's stage: start before the press, complete
        // after it.
        waitUntil(() -> host.getString(R.string.start_work_order).contentEquals(textOf(order, R.id.submit)));
        order.findViewById(R.id.submit).performClick();
        waitUntil(() -> host.getString(R.string.complete_work_order).contentEquals(textOf(order, R.id.submit)));
        // The order's id is found by its number through the constructor query, so its state can be
        // read on the server.
        UUID id = WebService.instance().GetWorkOrdersByConstructor(host, "0001", null, 1).getBody().getItems().get(0).getId();
        assertEquals(EWorkOrderState.进行中, WebService.instance().GetWorkOrder(host, id).getBody().getState());

        // Finishing requires a process result and then a cost; each is refused in that order while
        // empty.
        order.findViewById(R.id.submit).performClick();
        expectMessage("处理结果不允许为空");
        type(order, R.id.processResult_edit, "更换阀门");
        order.findViewById(R.id.submit).performClick();
        expectMessage("产生费用不允许为空");
        type(order, R.id.operationCost_edit, "12.50");
        type(order, R.id.consumableMaterials_edit, "阀门一个");
        order.findViewById(R.id.submit).performClick();
        expectMessage(host.getString(R.string.alertDialog_submitted_successfully));
        FWorkOrder done = WebService.instance().GetWorkOrder(host, id).getBody();
        assertEquals(EWorkOrderState.已完成, done.getState());
        assertEquals("更换阀门", done.getProcessResult());
        // compareTo ignores scale, so 12.50 matches 12.5 or 12.500 from the server, where equals
        // would not.
        assertEquals(0, new BigDecimal("12.50").compareTo(done.getOperationCost()));

        // Hands the finished screen's result to host, so the list reloads and the row's message
        // shows 已完成.
        back(order);
        waitUntil(() -> rows() == 1 && message(0).equals("已完成"));
    }

    /** A new order with two photos and a water plant, modified while submitted, then deleted. */
    @Test
    public void createdOrderIsAddedModifiedAndDeleted() throws Exception {
        ((ViewPager2) host.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitUntil(() -> rows() == 1);                                  // admin created GD…0003
        row(0).performClick();                                         // it has no photo yet: one can be added
        Activity bare = startNext(host);
        // Waits for the order's phone number to load before adding a photo.
        waitUntil(() -> textOf(bare, R.id.tel_edit).equals("13800000003"));
        addGalleryPhoto(bare, 0);
        bare.findViewById(R.id.submit).performClick();
        waitUntil(bare::isFinishing);
        // One added photo is enough to submit the existing order; the server then holds one
        // document for it.
        assertEquals(1, held().getDocuments().length);
        back(bare);
        // The new-order form is opened from the menu of the second tab.
        selectMenuItem(host, R.menu.sub_work_order_logs_menu, R.id.sub_work_order);
        Activity form = startNext(host);

        form.findViewById(R.id.submit).performClick();
        // The form refuses to submit until both photo slots are filled, then checks name, phone,
        // address and water plant in that order.
        expectMessage(host.getString(R.string.photo_incomplete));
        addGalleryPhoto(form, 0);
        addGalleryPhoto(form, 1);
        form.findViewById(R.id.submit).performClick();
        expectMessage("姓名不允许为空");
        type(form, R.id.name_edit, "周四");
        form.findViewById(R.id.submit).performClick();
        expectMessage("电话不允许为空");
        type(form, R.id.tel_edit, "13800000004");
        form.findViewById(R.id.submit).performClick();
        expectMessage("地址不允许为空");
        type(form, R.id.address_edit, "示范灌区4号");
        type(form, R.id.deviceId_edit, "SB0004");
        type(form, R.id.content_edit, "水表不走");
        form.findViewById(R.id.submit).performClick();
        expectMessage("所属流域水厂不允许为空");
        // The water plant is chosen by name from the picker the field opens.
        form.findViewById(R.id.waterPlant_edit).performClick();
        pickNamed("西区水厂");
        waitUntil(() -> textOf(form, R.id.waterPlant_edit).equals("西区水厂"));
        form.findViewById(R.id.submit).performClick();
        waitUntil(form::isFinishing);
        // held takes the first of the creator's orders, here the one just added.
        FWorkOrder added = held();
        assertEquals("周四", added.getName());
        assertEquals(EWorkOrderState.已提交, added.getState());
        assertEquals("西区水厂", added.getWaterPlantName());
        assertEquals(2, added.getDocuments().length);
        back(form);
        // The list now has two rows, with the new order's number on top.
        waitUntil(() -> rows() == 2 && title(0).equals(added.getNo()));

        row(0).performClick();                                         // modify it
        Activity modify = startNext(host);
        waitUntil(() -> textOf(modify, R.id.tel_edit).equals("13800000004"));
        // Clearing the phone shows that the modify form runs the same 电话 check as the new-order
        // form.
        type(modify, R.id.tel_edit, "");
        modify.findViewById(R.id.submit).performClick();
        expectMessage("电话不允许为空");
        type(modify, R.id.tel_edit, "13900000009");
        modify.findViewById(R.id.submit).performClick();
        waitUntil(modify::isFinishing);
        assertEquals("13900000009", held().getTel());
        // Changing the phone leaves both photos on the server.
        assertEquals(2, held().getDocuments().length);

        // Rows are counted before deleting, so the wait can check that exactly one row went away.
        int before = rows();                                           // delete it
        View content = row(0);
        ((View) content.getParent().getParent()).findViewById(R.id.slide_delete_button).performClick();
        // The slide row's delete button asks for confirmation, and pressOk confirms it.
        pressOk(awaitDialog());
        waitUntil(() -> rows() == before - 1);
        // The server's list of the creator's orders falls back to one.
        assertEquals(1, WebService.instance().GetWorkOrdersByCreator(host, null, null, 1).getBody().getItems().size());
    }

    // ---- steps -------------------------------------------------------------------------------

    private void search(String no) {
        // Opens the search sheet, types the number and confirms it.
        host.findViewById(R.id.work_order_select).performClick();
        Dialog sheet = shownDialog();
        ((TextView) sheet.findViewById(R.id.select)).setText(no);
        sheet.findViewById(R.id.determine).performClick();
    }

    private void state(String name) {
        host.findViewById(R.id.select_status).performClick();
        // The state is chosen by its visible name in the picker.
        pickNamed(name);
    }

    /** The newest order I created, as the server holds it. */
    private FWorkOrder held() {
        // The first item on page 1 of the creator's orders, with no number or state filter.
        return WebService.instance().GetWorkOrdersByCreator(host, null, null, 1).getBody().getItems().get(0);
    }

    /** Closes a screen and hands its result to the tab's launcher. */
    private void back(Activity child) {
        // The child's starting intent is copied and handed back with the child's result code and
        // no result data.
        Intent started = new Intent(child.getIntent());
        shadowOf(host).receiveResult(started, shadowOf(child).getResultCode(), null);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The list of the tab shown now. */
    private RecyclerView list() {
        ViewPager2 pager = host.findViewById(R.id.view_pager);
        // ViewPager2's fragment adapter tags each fragment "f" plus its item id; with default ids
        // that is the position, so this finds the visible tab.
        Fragment tab = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        // Returns null while the tab's fragment or its view does not exist yet.
        return tab == null || tab.getView() == null ? null : allViews(tab.getView().findViewById(R.id.logs), RecyclerView.class).get(0);
    }

    private int rows() {
        RecyclerView list = list();
        // -1 never equals an expected count, so waits keep polling until the list exists.
        return list == null ? -1 : countRows(list);
    }

    /** A row's PolingRow (inside its slide view, for slide rows). */
    private View row(int position) {
        return rowContent(list(), position);
    }

    private String title(int position) {
        // The bold row title, which holds the order number.
        return textOf(row(position), R.id.title);
    }

    private String message(int position) {
        // The row's message line, which shows the order's state after it changes.
        return textOf(row(position), R.id.message);
    }
}
