/*
 * Drives the meter-reading screens end to end under Robolectric, acting on real views and checking
 * both the toasts shown and what the web service holds afterwards. Each test logs in, opens the
 * meter-log list through Home's first menu button, and reaches the reading cards through that
 * list's add menu item. Search sheets, option pickers, the photo sheet, the scanner and the
 * location fix are all answered from the test side, so the activities run their own result
 * handling. The list helpers lay the RecyclerView out at a fixed tall size so rows become child
 * views, then read titles from those children. Every outcome is awaited by polling rather than by
 * fixed delays.
 */
package com.calvedor.irrigation.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.MainActivity;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.EWaterMeterLogKind;
import com.calvedor.irrigation.models.FWaterMeterLog;
import com.calvedor.irrigation.models.WaterMeterLogDataInput;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.meter.MapActivity;
import com.calvedor.irrigation.ui.meter.MeterLogsActivity;
import com.calvedor.irrigation.ui.meter.ReadMeterActivity;
import com.calvedor.irrigation.ui.meter.SubmitMeterActivity;
import com.calvedor.irrigation.ui.widgets.PolingRow;
import com.huawei.hms.ml.scan.HmsScan;
import com.nightonke.boommenu.BoomMenuButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/** Meter reading from Home button 0 (the map from the reading form) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MeterTest extends AppTest {
    /**
     * The application of this test run, used for permissions, service calls and file paths; it is
     * read once, when the test instance is created.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A text search narrows the log list to one name; picking a village through the three-level
     * area picker then shows that village in the area field and leaves the list empty.
     */
    @Test
    public void listFiltersByTextAndArea() {
        MeterLogsActivity logs = openLogs();
        // Waiting for more than one row makes sure the unfiltered list is in before the search, so
        // the exact match below proves filtering and not just a slow load.
        waitUntil(() -> titles(logs).size() > 1);
        search(logs, R.id.select, "赵一");
        waitUntil(() -> titles(logs).equals(List.of("赵一")));
        logs.findViewById(R.id.select_area).performClick();
        // One index per picker level: entry 0 at the top, entry 1 at the second level, entry 2 at
        // the third.
        pick(0, 1, 2); // 示范灌区 / 东干渠乡 / 二村
        // The area field is checked first so that the empty list below is the filtered result and
        // not a moment when the list is between loads.
        waitUntil(() -> ((TextView) logs.findViewById(R.id.select_area)).getText().toString().endsWith("二村"));
        waitUntil(() -> titles(logs).isEmpty());
    }

    /**
     * Deleting a row through its slide-out button and the confirm dialog removes it from the list
     * and from the server.
     */
    @Test
    public void deleteLog() {
        MeterLogsActivity logs = openLogs();
        waitUntil(() -> titles(logs).contains("钱二"));
        row(logs, "钱二").findViewById(R.id.slide_delete_button).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Requiring a non-empty list keeps the check from passing while the list is briefly
        // cleared during a reload.
        waitUntil(() -> !titles(logs).isEmpty() && !titles(logs).contains("钱二"));
        assertEquals("删除成功", toast());
        // Queries the server directly for that name on page 1, to prove the delete reached it.
        assertTrue(WebService.instance().getWaterMeterLogs(app, "钱二", null, 1).getBody().getItems().isEmpty());
    }

    /**
     * Opening a log row edits it: an empty volume and a malformed volume are each refused with a
     * toast, a valid volume plus a photo is saved, and the list shows the new value once the
     * result is handed back.
     */
    @Test
    public void editReadingAndPhoto() {
        MeterLogsActivity logs = openLogs();
        waitUntil(() -> titles(logs).contains("赵一"));
        // The first PolingRow inside the row is the clickable part that starts the edit form for a
        // result.
        firstView(row(logs, "赵一"), PolingRow.class, null).performClick();
        Intent edit = shadowOf(logs).getNextStartedActivityForResult().intent;
        // Robolectric records started activities without launching them, so the form is built from
        // the captured Intent.
        SubmitMeterActivity form = Robolectric.buildActivity(SubmitMeterActivity.class, edit).setup().get();
        EditText volume = form.findViewById(R.id.volume_edit);
        // Waits for the stored volume to load before changing it.
        waitUntil(() -> volume.getText().toString().equals("120.5"));
        volume.setText("");
        form.findViewById(R.id.submit).performClick();
        assertEquals("水量不能为空", toast());
        // A lone dot passes the empty check but not the number check, so it reaches the second
        // message.
        volume.setText(".");
        form.findViewById(R.id.submit).performClick();
        assertEquals("水量格式不正确", toast());
        volume.setText("130.5");
        pickPhoto(form);
        form.findViewById(R.id.submit).performClick();
        waitUntil(form::isFinishing);
        assertEquals("修改成功", toast());
        // The list refreshes on the result, so the test delivers RESULT_OK itself with the same
        // request Intent.
        shadowOf(logs).receiveResult(edit, Activity.RESULT_OK, null);
        // The message line starts with the volume twice at two decimal places: 130.5 shows as
        // 130.50.
        waitUntil(() -> titles(logs).contains("赵一") && textOf(row(logs, "赵一"), R.id.message).startsWith("130.50方/130.50方"));
        // The log id travels in the edit Intent's meterLogId extra, which lets the server copy be
        // fetched directly.
        FWaterMeterLog saved = WebService.instance().getWaterMeterLog(app, UUID.fromString(edit.getStringExtra("meterLogId"))).getBody();
        // compareTo ignores scale, so 130.5 and a stored 130.50 count as equal where equals would
        // not.
        assertEquals(0, new BigDecimal("130.5").compareTo(saved.getVolume()));
        assertEquals(1, saved.getDocuments().length);
    }

    /**
     * The card list is filtered by text, then by reading status, then by area, and each filter
     * narrows the result of the one before.
     */
    @Test
    public void cardsFilterByStatusAreaAndText() {
        ReadMeterActivity cards = openCards();
        waitUntil(() -> titles(cards).size() == 25); // every page loaded
        // A reading for one card is inserted on the server after the list has loaded, so that card
        // alone counts as recently read when the status filter is applied.
        WebService.instance().insertWaterMeterLog(app, new WaterMeterLogDataInput(BigDecimal.TEN, cardId("吴五1"),
                EWaterMeterLogKind.普通抄表, BigDecimal.ZERO, BigDecimal.ZERO, "一村"), null);
        search(cards, R.id.select_info, "吴五");
        // A name search also returns cards whose names only contain the text; the order is as the
        // server returns it.
        waitUntil(() -> titles(cards).equals(List.of("吴五2", "吴五1", "吴五")));
        cards.findViewById(R.id.select_status).performClick();
        pick(1); // 最近已抄表
        // Only the card given a reading above remains.
        waitUntil(() -> titles(cards).equals(List.of("吴五1")));
        cards.findViewById(R.id.select_area).performClick();
        pick(0, 1, 1); // 示范灌区 / 东干渠乡 / 一村
        waitUntil(() -> ((TextView) cards.findViewById(R.id.select_area)).getText().toString().endsWith("一村"));
        waitUntil(() -> titles(cards).isEmpty());
    }

    /**
     * A scanned link without a meterId is rejected with a toast; a link whose meterId is a card id
     * opens the reading form for that card.
     */
    @Test
    public void scanOpensReadingForm() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ReadMeterActivity cards = openCards();
        TextView field = cards.findViewById(R.id.select_info);
        scan(cards, field, "https://irr.example/meter?code=YH002");
        assertEquals("此二维码无效", toast());
        scan(cards, field, "https://irr.example/meter?meterId=" + cardId("钱二"));
        Intent next = nextIntent(cards);
        assertEquals(cardId("钱二").toString(), next.getStringExtra("meterId"));
        SubmitMeterActivity form = Robolectric.buildActivity(SubmitMeterActivity.class, next).setup().get();
        // The form fetches the card by that id and shows its name in the user-info header.
        waitUntil(() -> textOf(form.findViewById(R.id.user_info), R.id.title).equals("钱二"));
    }

    /**
     * A new reading picked from the card list is refused until a location is fixed, and is then
     * saved with its volume, place name, latitude and photo.
     */
    @Test
    public void submitReadingWithPhotoAndLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ReadMeterActivity cards = openCards();
        waitUntil(() -> titles(cards).size() == 25);
        // The name is read from the third row before the click, so the saved log can be looked up
        // by name afterwards.
        String name = textOf(list(cards, R.id.users).getChildAt(2), R.id.title);
        list(cards, R.id.users).getChildAt(2).performClick();
        Intent add = shadowOf(cards).getNextStartedActivityForResult().intent;
        SubmitMeterActivity form = Robolectric.buildActivity(SubmitMeterActivity.class, add).setup().get();
        EditText volume = form.findViewById(R.id.volume_edit);
        volume.setText("42.5");
        form.findViewById(R.id.submit).performClick();
        // A volume alone is not enough: without a fix the form refuses with a location toast.
        waitUntil(() -> "请确定好定位".equals(toast()));

        locate(form, 43.8, 87.6, "示范灌区西干渠乡三村");
        pickPhoto(form);
        form.findViewById(R.id.submit).performClick();
        waitUntil(form::isFinishing);
        assertEquals("提交成功", toast());
        // get(0) on page 1 is taken to be the reading just submitted.
        FWaterMeterLog saved = WebService.instance().getWaterMeterLogs(app, name, null, 1).getBody().getItems().get(0);
        assertEquals(name, saved.getUser().getName());
        assertEquals(0, new BigDecimal("42.5").compareTo(saved.getVolume()));
        assertEquals("示范灌区西干渠乡三村", saved.getSubmitAreaName());
        assertEquals(43.8, saved.getLatitude().doubleValue(), 1e-9);
        assertEquals(1, saved.getDocuments().length);
    }

    /** The form's location icon opens the map at the fix; the point tapped there is what the reading carries. */
    @Test
    public void mapPointIsSubmitted() {
        login("admin", "123456");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The form is started directly with a meterId extra, skipping both lists.
        Intent add = new Intent(app, SubmitMeterActivity.class).putExtra("meterId", cardId("孙三").toString());
        SubmitMeterActivity form = Robolectric.buildActivity(SubmitMeterActivity.class, add).setup().get();
        locate(form, 43.82, 87.61, "示范灌区东干渠乡一村");
        form.findViewById(R.id.location_ic).performClick();
        // The map is opened for a result, and its initial latitude must be the fix given above.
        Intent intent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(43.82, intent.getDoubleExtra("initialLatitude", 0), 1e-9);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        View view = map.findViewById(R.id.mapView);
        // A tap needs a laid-out view; a width of 0 means the map has not been measured yet.
        waitUntil(() -> view.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        // The tap is 100 px right of centre on the centre row, so the picked longitude lies east
        // of the fix but within 0.01 degree while the latitude stays at 43.82, as the last
        // assertions check.
        float x = view.getWidth() / 2f + 100, y = view.getHeight() / 2f;
        // A DOWN and an UP 50 ms later at the same point form a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        map.findViewById(R.id.mapSubmit).performClick();
        waitUntil(map::isFinishing);
        // The map's own result code and Intent are passed to the form as if the system had
        // returned them.
        shadowOf(form).receiveResult(intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        ((EditText) form.findViewById(R.id.volume_edit)).setText("15");
        form.findViewById(R.id.submit).performClick();
        waitUntil(form::isFinishing);
        FWaterMeterLog saved = WebService.instance().getWaterMeterLogs(app, "孙三", null, 1).getBody().getItems().get(0);
        // The area name still comes from the geocoder answer set in locate.
        assertEquals("示范灌区东干渠乡一村", saved.getSubmitAreaName());
        assertEquals(43.82, saved.getLatitude().doubleValue(), 1e-9);
        assertTrue(saved.getLongitude().doubleValue() > 87.61 && saved.getLongitude().doubleValue() < 87.62);
    }

    // region helpers

    /** From the app's start: Home button 0 opens the meter-log list. */
    private MeterLogsActivity openLogs() {
        login("admin", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home's first BoomMenuButton; the first child of its first child is the meter entry.
        BoomMenuButton boom = firstView(main.getWindow().getDecorView(), BoomMenuButton.class, null);
        ((ViewGroup) boom.getChildAt(0)).getChildAt(0).performClick();
        return (MeterLogsActivity) startNext(main);
    }

    /** The meter-log list's menu opens the cards to read. */
    private ReadMeterActivity openCards() {
        MeterLogsActivity logs = openLogs();
        // This menu id is the one that opens the reading cards.
        shadowOf(logs).clickMenuItem(R.id.action_add_contact);
        return (ReadMeterActivity) startNext(logs);
    }

    /**
     * Looks up a card's id by exact name on the first result page; a name search can also return
     * cards that only contain the name, hence the filter, and get() fails the test if nothing
     * matches.
     */
    private UUID cardId(String name) {
        return WebService.instance().getUserCards(app, null, null, name, 1).getBody().getItems().stream()
                .filter(c -> c.getName().equals(name)).findFirst().get().getID();
    }

    /** Touches the scan icon at the field's right end; the scanner app answers with the code. */
    private static void scan(Activity activity, TextView field, String code) {
        long t = SystemClock.uptimeMillis();
        // Only an UP is dispatched, 2 px inside the right edge and 5 px down, where the trailing
        // scan icon sits.
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, field.getRight() - 2, 5, 0));
        Intent scanner = shadowOf(activity).getNextStartedActivity();
        // The code goes back wrapped in a scan-result object under the SCAN_RESULT extra, as the
        // scanner returns it.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
        // The condition is already true, so this call serves only as a settle step after the
        // result is delivered.
        waitUntil(() -> true);
    }

    /** Types into the search sheet the field opens and confirms. */
    private static void search(Activity activity, int field, String text) {
        activity.findViewById(field).performClick();
        // The sheet is reached through its confirm button's root view, from which both the search
        // field and the button are found.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.determine).getRootView();
        ((EditText) sheet.findViewById(R.id.select)).setText(text);
        sheet.findViewById(R.id.determine).performClick();
    }

    /** Picks one entry a level in the latest option picker and confirms. */
    private static void pick(int... positions) {
        // Waits for an AlertDialog that is showing, so the picker opened by the preceding click is
        // the one answered.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        pickOptions(ShadowDialog.getLatestDialog(), positions);
    }

    /** Hands the form a location fix at that point, which the geocoder names. */
    private void locate(SubmitMeterActivity form, double latitude, double longitude, String name) {
        // The geocoder is replaced by a fresh one whose shadow answers any reverse lookup with
        // this single address, so the form's place name is exactly the given string.
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, name);
        AMapLocationClient.geocoder = new Geocoder(app);
        shadowOf(AMapLocationClient.geocoder).setFromLocation(List.of(address));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Wall time and elapsed-realtime are set to now so that the fix counts as current; the
        // LocationManager shadow then delivers it.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Returns only once the form shows the geocoded name, which proves the fix was taken.
        waitUntil(() -> textOf(form, R.id.location).equals(name));
    }

    /** Chooses "选择图库" in the photo sheet and hands back a picture as the gallery app would. */
    private void pickPhoto(SubmitMeterActivity form) {
        // Storage permission is granted before the photo button is pressed, since the gallery path
        // reads from storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        form.findViewById(R.id.select_img).performClick();
        pressInSheet(form, "选择图库");
        // The picture file is written to the cache directory from an inline Base64 literal, and
        // any write failure fails the test as an AssertionError.
        File photo = new File(app.getCacheDir(), "meter.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        answer(form, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> true);
    }

    private static String toast() {
        // Polls until some message has been recorded, then returns the latest one.
        waitUntil(() -> latestMessage() != null);
        return latestMessage();
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id).findViewById(R.id.recycler_view);
        // A tall exact size of 1080 by 50000 px lets many rows become child views for the lookups
        // below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 50000);
        return list;
    }

    private static View row(Activity activity, String title) {
        RecyclerView list = list(activity, activity instanceof MeterLogsActivity ? R.id.meterLogs : R.id.users);
        // Walks the children until a title matches, skipping rows that have no title view; the
        // loop has no bound, so callers wait for the title to be present first.
        for (int i = 0; ; i++)
            if (list.getChildAt(i).findViewById(R.id.title) != null && textOf(list.getChildAt(i), R.id.title).equals(title))
                return list.getChildAt(i);
    }

    private static List<String> titles(Activity activity) {
        RecyclerView list = list(activity, activity instanceof MeterLogsActivity ? R.id.meterLogs : R.id.users);
        List<String> titles = new ArrayList<>();
        // Titles are collected in screen order from the bound children only.
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(R.id.title) != null)
                titles.add(textOf(list.getChildAt(i), R.id.title));
        return titles;
    }

    // endregion
}
