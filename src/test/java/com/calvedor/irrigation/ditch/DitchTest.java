/*
 * Covers the ditch chooser and a ditch's water log detail. The chooser has two lists: the path,
 * from a main ditch down to the chosen level, and the shown choices. A tapped shown row is
 * appended to the path, and its sub-ditches are then shown. A tapped path row shows that level's
 * siblings, and picking one replaces that level. ditches() opens the chooser from Home, and
 * detail() walks to the first branch and opens its logs. The tests check the logs' adds, edits and
 * deletions in the list, in the shown total and through WebService for EAST_1.
 */
package com.calvedor.irrigation.ditch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.MainActivity;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FDitchWaterLog;
import com.calvedor.irrigation.service.WebService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Ditches from Home button 6 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DitchTest extends AppTest {
    /**
     * Server id of the ditch that detail() opens; logs() and the total checks read it from
     * WebService.
     */
    private static final UUID EAST_1 = UUID.fromString("e3240d99-7f79-542f-8ac8-118cc1b85ba6");

    @Before
    public void restartServer() throws Exception {
        // A fresh server per test keeps the seeded two logs and their 2000.5 total.
        stopServer();
        startServer();
        login("admin", "123456");
    }

    /** The path starts at the first main ditch; a branch and its sub-ditch are appended, a level is swapped for a sibling. */
    @Test
    public void ditchIsChosenFromTheTree() {
        Activity ditches = ditches();
        RecyclerView path = ditches.findViewById(R.id.select_Ditch), shown = ditches.findViewById(R.id.show_Ditch);
        // The path begins with the first main ditch, and the shown list holds its two branches.
        assertEquals(List.of("东干渠"), titles(path));
        // Tapping a shown ditch appends it to the path and shows its own sub-ditches.
        row(shown, 0).performClick();
        waitUntil(() -> titles(shown).equals(List.of("东一斗渠")));
        row(shown, 0).performClick();
        waitUntil(() -> titles(path).equals(List.of("东干渠", "东一支渠", "东一斗渠")));
        // Tapping a path row shows that level's siblings; choosing one replaces that level and
        // drops every row after it.
        row(path, 1).performClick();
        waitUntil(() -> titles(shown).equals(List.of("东一支渠", "东二支渠")));
        row(shown, 1).performClick();
        waitUntil(() -> titles(path).equals(List.of("东干渠", "东二支渠")));
        // submit3 opens the detail of the path's last ditch, here 东二支渠.
        ditches.findViewById(R.id.submit3).performClick();
        Activity detail = startNext(ditches);
        waitUntil(() -> "东二支渠".equals(textOf(detail.findViewById(R.id.user_info), R.id.title)));
        assertEquals("示范河流域", textOf(detail.findViewById(R.id.user_info), R.id.body1));
    }

    /** The first path row can't be deleted, nor one swapped in for it; deleting a later one cuts the path there. */
    @Test
    public void pathRowsAreDeletedFromTheEnd() {
        Activity ditches = ditches();
        RecyclerView path = ditches.findViewById(R.id.select_Ditch), shown = ditches.findViewById(R.id.show_Ditch);
        row(shown, 0).performClick();
        waitUntil(() -> titles(shown).equals(List.of("东一斗渠")));
        row(shown, 0).performClick();
        waitUntil(() -> titles(path).size() == 3);
        // Row 0 is refused with a message, and the path keeps all three rows.
        delete(path, 0);
        expectMessage("不能被删除");
        assertEquals(3, titles(path).size());
        // Deleting row 1 removes it and every row after it, leaving the first ditch, whose
        // branches are shown again.
        delete(path, 1);
        waitUntil(() -> titles(path).equals(List.of("东干渠")));
        assertEquals(List.of("东一支渠", "东二支渠"), titles(shown));

        row(path, 0).performClick();                                       // the first row swapped stays protected
        // The first row lists the main ditches; picking 西干渠 replaces it, and the new first row is
        // refused just like the old one.
        waitUntil(() -> titles(shown).equals(List.of("东干渠", "西干渠")));
        row(shown, 1).performClick();
        waitUntil(() -> titles(path).equals(List.of("西干渠")));
        delete(path, 0);
        expectMessage("不能被删除");
        assertEquals(List.of("西干渠"), titles(path));
    }

    /** A ditch's logs, newest first, with their creator, and the total. */
    @Test
    public void logsAndTotalAreShown() {
        Activity detail = detail();
        // The total is the sum of the two seeded logs: 800.5 + 1200 = 2000.5.
        assertEquals("2000.5", textOf(detail.findViewById(R.id.user_info), R.id.info));
        // Log rows are titled by their values, newest first.
        assertEquals(List.of("800.5", "1200"), titles(list(detail)));
        assertEquals("管理员", textOf(row(list(detail), 0), R.id.info));
    }

    /** Water added in the dialog is listed and counted in the total, there and on the server. */
    @Test
    public void waterIsAdded() {
        Activity detail = detail();
        // Adding 300 makes the total 2000.5 + 300 = 2300.5, both on screen and on the server.
        enter(dialogOpenedBy(() -> detail.findViewById(R.id.submit2).performClick()), "300");
        expectMessage("提交完成");
        waitUntil(() -> titles(list(detail)).size() == 3 && "2300.5".equals(textOf(detail.findViewById(R.id.user_info), R.id.info)));
        assertEquals(0, new BigDecimal("2300.5").compareTo(WebService.instance().GetTotalWaterByDitchGuid(detail, EAST_1).getBody()));
        // The new log is first on the server's page 1.
        assertEquals(0, new BigDecimal(300).compareTo(logs(detail).get(0).getValue()));
    }

    /** An empty amount closes the dialog with nothing sent; a negative one is refused and the dialog stays. */
    @Test
    public void amountChecks() {
        Activity detail = detail();
        Dialog add = dialogOpenedBy(() -> detail.findViewById(R.id.submit2).performClick());
        // -5 is refused with the amount message, and the dialog stays open.
        enter(add, "-5");
        expectMessage(detail.getString(R.string.alertDialog_amountUpdate));
        assertTrue(add.isShowing());
        // An empty amount just closes the dialog.
        enter(add, "");
        assertFalse(add.isShowing());
        Dialog edit = dialogOpenedBy(() -> row(list(detail), 0).performClick());
        // The edit dialog opens filled with the row's current value.
        assertEquals("800.5", ((EditText) edit.findViewById(R.id.alert_dialog_allocate_water_quantity)).getText().toString());
        enter(edit, "-1");
        expectMessage(detail.getString(R.string.alertDialog_amountUpdate));
        assertTrue(edit.isShowing());
        // Neither refused amount reached the server: two logs remain, and the first is still
        // 800.5.
        assertEquals(2, logs(detail).size());
        assertEquals(0, new BigDecimal("800.5").compareTo(logs(detail).get(0).getValue()));
    }

    /** A log's value edited in its dialog is what the list and the server then hold. */
    @Test
    public void logValueIsEdited() {
        Activity detail = detail();
        enter(dialogOpenedBy(() -> row(list(detail), 0).performClick()), "900");
        expectMessage("修改完成");
        // Editing 800.5 to 900 changes the total to 900 + 1200 = 2100.
        waitUntil(() -> titles(list(detail)).equals(List.of("900", "1200")));
        assertEquals(0, new BigDecimal(900).compareTo(logs(detail).get(0).getValue()));
        waitUntil(() -> "2100".equals(textOf(detail.findViewById(R.id.user_info), R.id.info)));
    }

    /** A log deleted by its slide button and confirmed is gone from the list and the server. */
    @Test
    public void logIsDeleted() {
        Activity detail = detail();
        // The slide delete asks for confirmation first; the log is removed only after the positive
        // button.
        Dialog confirm = dialogOpenedBy(() -> delete(list(detail), 0));
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> titles(list(detail)).equals(List.of("1200")));
        assertEquals(1, logs(detail).size());
        // With 800.5 gone, the server total is the remaining 1200.
        assertEquals(0, new BigDecimal(1200).compareTo(WebService.instance().GetTotalWaterByDitchGuid(detail, EAST_1).getBody()));
    }

    /**
     * Starts MainActivity and clicks the Home button labelled with the ditch string. It returns
     * the chooser only once the shown list holds the first main ditch's two branches, so callers
     * start from a loaded screen.
     */
    private static Activity ditches() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        firstView(main.getWindow().getDecorView(), Button.class, main.getString(R.string.ditch)).performClick();
        Activity ditches = startNext(main);
        waitUntil(() -> titles(ditches.findViewById(R.id.show_Ditch)).equals(List.of("东一支渠", "东二支渠")));
        return ditches;
    }

    /**
     * Chooses the first branch, which makes the path two rows, then opens its detail and returns
     * once both seeded logs are listed.
     */
    private static Activity detail() {
        Activity ditches = ditches();
        row(ditches.findViewById(R.id.show_Ditch), 0).performClick();
        waitUntil(() -> titles(ditches.findViewById(R.id.select_Ditch)).size() == 2);
        ditches.findViewById(R.id.submit3).performClick();
        Activity detail = startNext(ditches);
        waitUntil(() -> titles(list(detail)).size() == 2);
        return detail;
    }

    /**
     * Page 1 of EAST_1's logs from WebService, newest first.
     */
    private static List<FDitchWaterLog> logs(Activity context) {
        return WebService.instance().GetDitchWaterLogsByDitchGuid(context, EAST_1, 1).getBody().getItems();
    }

    /**
     * Fills the amount field, then presses the positive button.
     */
    private static void enter(Dialog dialog, String value) {
        ((EditText) dialog.findViewById(R.id.alert_dialog_allocate_water_quantity)).setText(value);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A condition that holds at once, so the click's effects are handled here before callers
        // check messages or dialog state.
        waitUntil(() -> true);
    }

    private static RecyclerView list(Activity activity) {
        // The first RecyclerView found under the detail's logs view.
        return firstView(activity.findViewById(R.id.logs), RecyclerView.class, null);
    }

    /** Row titles, the loading footer left out. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // A list with no adapter counts as empty, and only view type 0 rows are titled.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++)
            if (list.getAdapter().getItemViewType(i) == 0)
                titles.add(textOf(row(list, i), R.id.title));
        return titles;
    }

    /** The row's content view (inside the slide row for slide lists). */
    private static View row(RecyclerView list, int position) {
        // A fixed 1080x4000 measure and layout make the RecyclerView bind its rows, so that a
        // holder exists for the position; rows that don't fit that height get none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        View content = item.findViewById(R.id.slide_content);
        // Slide rows wrap their content in slide_content, and its first child is the row itself;
        // plain rows are returned as they are.
        return content == null ? item : ((ViewGroup) content).getChildAt(0);
    }

    private static void delete(RecyclerView list, int position) {
        // row() is called only for its layout pass, so the holder exists before its slide delete
        // button is clicked.
        row(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.slide_delete_button).performClick();
        waitUntil(() -> true);
    }
}
