/*
 * Tests the channel flow measurement screens opened by route: the list and its ditch-kind filter,
 * the add form with its validation messages in order, editing an opened row, and slide-to-delete.
 * Each test restarts the server and logs in, so every test starts from the same two seeded rows.
 * Each test compares the screen with what WebService then returns, through held(), which reads
 * page 1 of the measurements. rows() and row() both read the recycler inside the logs view of the
 * shared list activity.
 */
package com.calvedor.irrigation.channelFlowMeasurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FEveryTraffic;
import com.calvedor.irrigation.models.FEveryTrafficSimple;
import com.calvedor.irrigation.service.WebService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Channel flow measurement from the route /app/ditch_flow against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChannelFlowTest extends AppTest {
    /**
     * Set by open() before each test; every helper reads rows from it.
     */
    private Activity list;

    /** Each job starts from the seed data: 东一支渠 3.2 (05-11) and 东干渠 12.5 (05-10). */
    @Before
    public void open() throws Exception {
        // Stopping before starting drops any change a previous test made, so the counts of 2, 3
        // and 1 below hold in every test.
        stopServer();
        startServer();
        login("admin", "123456");
        list = openRoute("/app/ditch_flow");
        // The list loads from the server; the tests assume both seeded rows are present before
        // they start.
        waitUntil(() -> rows() == 2);
    }

    /** Newest first; the ditch-kind filter narrows the list, 不限 lifts it. */
    @Test
    public void listFilteredByDitchKind() {
        // Row 0 must be the 05-11 entry, because the list is newest first.
        assertEquals("东一支渠", textOf(row(0), R.id.title));
        assertEquals("支渠", textOf(row(0), R.id.message));
        assertEquals("3.2", textOf(row(0), R.id.body1));
        // The selector opens a picker; after a choice its own label shows the chosen kind.
        list.findViewById(R.id.select_status).performClick();
        pickNamed("干渠");
        waitUntil(() -> rows() == 1 && "东干渠".equals(textOf(row(0), R.id.title)));
        assertEquals("干渠", textOf(list, R.id.select_status));
        list.findViewById(R.id.select_status).performClick();
        pickNamed("不限");
        waitUntil(() -> rows() == 2);
    }

    /** The form's checks in their order, then a measurement with two photos is what the server holds. */
    @Test
    public void measurementIsAdded() throws Exception {
        // The add form is opened from the options menu item, and startNext picks up the activity
        // that item started.
        selectMenuItem(list, R.menu.sub_work_order_logs_menu, R.id.sub_work_order);
        Activity add = startNext(list);
        // With no photo, the photo message comes first; the following submits go through the
        // ditch, flow and start-time checks in that order.
        submit(add, "照片未上传完成");
        addGalleryPhoto(add, 0);
        addGalleryPhoto(add, 1);
        submit(add, "渠道不允许为空");
        add.findViewById(R.id.name_edit).performClick();
        pickNamed("东一斗渠");
        waitUntil(() -> "东一斗渠".equals(textOf(add, R.id.name_edit)));
        submit(add, "流量不允许为空");
        ((TextView) add.findViewById(R.id.tel_edit)).setText("-2");
        // -2 passes the empty check but not the non-negative one.
        submit(add, "流量不允许小于0");
        ((TextView) add.findViewById(R.id.tel_edit)).setText("8.5");
        // With ditch and flow valid, the start time is the last check left.
        submit(add, "起始时间选择不正确");
        add.findViewById(R.id.address_edit).performClick();
        // Two dialogs are confirmed in turn before the field holds a value.
        pressOk(awaitDialog());
        pressOk(awaitDialog());
        String picked = textOf(add, R.id.address_edit);
        // Only the first ten characters are compared, so whatever time of day the dialogs default
        // to does not matter.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), picked.substring(0, 10));
        add.findViewById(R.id.submit5).performClick();
        waitUntil(add::isFinishing);

        // The server lists newest first, so index 0 is the new entry, and the count is the two
        // seeded rows plus it.
        FEveryTrafficSimple added = held().get(0);
        assertEquals(3, held().size());
        assertEquals("东一斗渠", added.getDitchName());
        // compareTo ignores scale, so 8.5 and 8.50 both pass, where BigDecimal.equals would fail.
        assertEquals(0, added.getTraffic().compareTo(new BigDecimal("8.5")));
        // Both gallery photos are stored as the measurement's documents, fetched by its ID.
        assertEquals(2, WebService.instance().GetEveryTraffic(list, added.getID()).getBody().getDocuments().length);
        // Delivering RESULT_OK for the started intent makes the list reload, after which the new
        // ditch is on top.
        shadowOf(list).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        waitUntil(() -> rows() == 3 && "东一斗渠".equals(textOf(row(0), R.id.title)));
    }

    /** A row opens its measurement; a new ditch, flow and photo are saved over it. */
    @Test
    public void measurementIsEdited() throws Exception {
        row(0).performClick();
        Activity edit = startNext(list);
        waitUntil(() -> "东一支渠".equals(textOf(edit, R.id.name_edit)));
        // The opened record's time is the seeded 05-11 09:30 value; the check after saving shows
        // the edit keeps it.
        assertEquals("2024-05-11 09:30", textOf(edit, R.id.address_edit));
        // An opened measurement still needs a photo before it can be saved.
        submit(edit, "照片未上传完成");
        addGalleryPhoto(edit, 0);
        edit.findViewById(R.id.name_edit).performClick();
        pickNamed("东干渠");
        ((TextView) edit.findViewById(R.id.tel_edit)).setText("20");
        waitUntil(() -> "东干渠".equals(textOf(edit, R.id.name_edit)));
        edit.findViewById(R.id.submit5).performClick();
        waitUntil(edit::isFinishing);

        FEveryTraffic held = WebService.instance().GetEveryTraffic(list, held().get(0).getID()).getBody();
        assertEquals("东干渠", held.getDitchName());
        assertEquals(0, held.getTraffic().compareTo(new BigDecimal(20)));
        assertEquals(1, held.getDocuments().length);
        // The create time comes back from the server unchanged after the edit.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(held.getCreatetime()), "2024-05-11 09:30");
    }

    /** Sliding a row to delete and confirming removes it from list and server. */
    @Test
    public void measurementIsDeleted() {
        ((View) row(0).getParent().getParent()).findViewById(R.id.slide_delete_button).performClick();
        // The delete button is on the slide row two parents above the row content; confirming its
        // dialog deletes the row.
        pressOk(awaitDialog());
        waitUntil(() -> rows() == 1);
        // The newer 东一支渠 row was the one removed, leaving the 东干渠 seed.
        assertEquals(1, held().size());
        assertEquals("东干渠", held().get(0).getDitchName());
    }

    private List<FEveryTrafficSimple> held() {
        // Reads page 1 straight from WebService with a null second argument, so tests check what
        // the server holds rather than what the list shows.
        return WebService.instance().GetEveryTraffics(list, null, 1).getBody().getItems();
    }

    /**
     * Each call presses submit and asserts the one validation message that press must show.
     */
    private static void submit(Activity form, String message) {
        press(form, R.id.submit5);
        expectMessage(message);
    }

    private int rows() {
        return countRows(list.findViewById(R.id.logs).findViewById(R.id.recycler_view));
    }

    /** A row's PolingRow inside its slide view. */
    private View row(int position) {
        return rowContent(list.findViewById(R.id.logs).findViewById(R.id.recycler_view), position);
    }
}
