/*
 * Drives the well-pump control screens from Home button 5 with the CardScreens helpers, and checks
 * each change on the server through WebService. The tests filter the list, delete a card, change
 * its IMEIs by feeding the card screen a scanner result, and open and close the valve. The card
 * helper opens the single card a search finds and returns it only once its buttons have handlers.
 * The private cards helper sends the 正常 status whenever an area is given, so text-only lookups are
 * not narrowed by status.
 */
package com.calvedor.irrigation.wellPumpControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.ECardStatus;
import com.calvedor.irrigation.models.EMeterStatus;
import com.calvedor.irrigation.models.FCardDetailWithELEWell;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.waterUseSurvey.CardScreens;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Well-pump control from Home button 5 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WellPumpControlTest extends CardScreens {

    /** Text, area, status, online and has-a-number each narrow the list as the server does. */
    @Test
    public void listFiltersByItsFiveFilters() {
        Activity list = home(5);
        rows(list, 20);
        search(list, "赵一");
        rows(list, 3);
        pickOptions(dialogOpenedBy(() -> press(list, R.id.select_area)), 0, 1, 0);        // 东干渠乡, both villages
        // With the area set, two of the three text matches remain.
        rows(list, 2);
        pickOptions(dialogOpenedBy(() -> press(list, R.id.select_status)), 0);            // 正常
        rows(list, 1);
        pickOptions(dialogOpenedBy(() -> press(list, R.id.select_isOnLine)), 2);          // 下线
        // With 下线 selected nothing is left; with 上线 selected the one card returns.
        rows(list, 0);
        pickOptions(dialogOpenedBy(() -> press(list, R.id.select_isOnLine)), 1);          // 上线
        rows(list, 1);
        assertEquals("赵一1 - 86000011", rowText(list, 0, R.id.title));
        pickOptions(dialogOpenedBy(() -> press(list, R.id.select_isNoNull)), 2);          // 无卡号
        rows(list, 0);
        // With area 11, plus the 正常 status that cards adds for it, one online card has a number
        // and none lacks one. This matches the empty list above.
        assertEquals(1, cards(list, "赵一", 11, true, true).size());
        assertEquals(0, cards(list, "赵一", 11, true, false).size());
    }

    @Test
    public void deletesACard() {
        Activity list = home(5);
        search(list, "钱二2");
        rows(list, 1);
        delete(list, 0);
        rows(list, 0);
        // All-null filters query by text alone.
        assertTrue(cards(list, "钱二2", null, null, null).isEmpty());
    }

    /** The card's QR code; scanned control-hub and flow-meter IMEIs are saved and listed. */
    @Test
    public void changesTheImeisByScanning() {
        Activity list = home(5);
        Activity card = card(list, "周四1");
        ImageView qr = card.findViewById(R.id.QR_Code);
        // The QR code is already drawn as a bitmap when the card opens; the cast fails if some
        // other drawable is set.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        // Each scan must show its code in the matching IMEI field before submit.
        scan(card, R.id.button_controlHub, R.id.controlHub_imei_edit, "861234567890123");
        scan(card, R.id.button_flowMeter, R.id.flowMeter_imei_edit, "LL9999");
        press(card, R.id.submit);
        expectMessage(card.getString(R.string.alertDialog_submitted_successfully));
        back(list, card);
        // After the refresh, the saved IMEIs appear in the list row's second body line.
        waitUntil(() -> rowText(list, 0, R.id.body2).contains("861234567890123"));
        assertTrue(rowText(list, 0, R.id.body2).contains("LL9999"));
        // On the server's card, getNo holds the control-hub IMEI and getFlowMeterNo the flow-meter
        // one.
        FCardDetailWithELEWell held = WebService.instance().GetWellPumpControlCardDetail(list, cards(list, "周四1", null, null, null).get(0).getID()).getBody();
        assertEquals("861234567890123", held.getNo());
        assertEquals("LL9999", held.getFlowMeterNo());
    }

    @Test
    public void opensAndClosesTheValve() {
        Activity list = home(5);
        Activity card = card(list, "孙三2");
        press(card, R.id.button_open_valve);
        expectMessage(card.getString(R.string.open_valve_successfully));
        // The screen shows the in-progress state 正在开关阀, while the server already records 开阀.
        assertTrue(rowText(card, R.id.status).contains(EMeterStatus.正在开关阀.name()));
        assertEquals(EMeterStatus.开阀, cards(list, "孙三2", null, null, null).get(0).getMeterStatus());
        press(card, R.id.button_close_valve);
        expectMessage(card.getString(R.string.close_valve_successfully));
        assertEquals(EMeterStatus.关阀, cards(list, "孙三2", null, null, null).get(0).getMeterStatus());
    }

    /** The one card the text finds, opened; its handlers are set once it has loaded. */
    private static Activity card(Activity list, String text) {
        search(list, text);
        rows(list, 1);
        row(list, 0).performClick();
        Activity card = startNext(list);
        // The close-valve button gets its listener only after the card has loaded; waiting on it
        // keeps later presses from reaching a screen that is not ready.
        waitUntil(() -> card.findViewById(R.id.button_close_valve).hasOnClickListeners());
        return card;
    }

    private static String rowText(Activity card, int id) {
        // Reads from the card screen's info panel rather than from a list row; this overloads
        // CardScreens.rowText by its number of parameters.
        return textOf(card.findViewById(R.id.water_user_survey_info), id);
    }

    /** The button starts the scanner; it answers with the code it read. */
    private static void scan(Activity card, int button, int field, String code) {
        // tap sends real touch events, so the button must be clickable for the scanner to start.
        tap(card.findViewById(button));
        // Answers the scanner request with an HmsScan stored under SCAN_RESULT; the wait below
        // confirms that the field took the code.
        answer(card, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
        waitUntil(() -> textOf(card, field).equals(code));
    }

    private static List<FCardDetailWithELEWell> cards(Activity activity, String text, Integer area, Boolean online, Boolean hasNo) {
        return WebService.instance().GetWellPumpControlCardDetails(activity, text, area, area == null ? null : ECardStatus.正常, online, hasNo, 1).getBody().getItems();
    }
}
