/*
 * Drives the water-user survey screens the way a user would, using the CardScreens helpers, then
 * checks the server's state by calling WebService directly. Each test opens the list from Home
 * button 3 and narrows it with the search sheet. It waits on row counts with rows() before acting.
 * Edits and registrations follow the same path: the list's row or menu starts a form, which
 * startNext returns; the form is submitted; then back(list, form) hands its result to the list so
 * the list reloads. The private cards helper asks the server for the first page of card details
 * using the text, area and status filters the screen offers.
 */
package com.calvedor.irrigation.waterUseSurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.ECardStatus;
import com.calvedor.irrigation.models.FCardDetail;
import com.calvedor.irrigation.models.FCardWithPic;
import com.calvedor.irrigation.models.FDocumentRef;
import com.calvedor.irrigation.service.WebService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** Water-user survey from Home button 3 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WaterUserSurveyTest extends CardScreens {

    /** The text, the area and the status narrow the list as the server does. */
    @Test
    public void listFiltersByTextAreaAndStatus() {
        Activity list = home(3);
        // Waits for the unfiltered load to settle at 20 cards, so the counts that follow come from
        // filtering and not from a page still arriving.
        rows(list, 20);                                                   // first page of 25
        search(list, "赵一");
        rows(list, 3);
        pickOptions(dialogOpenedBy(() -> press(list, R.id.select_area)), 0, 1, 1);        // 东干渠乡一村
        // Each filter is applied on top of the search text, so the count drops from 3 to 1 instead
        // of being replaced by the area alone.
        rows(list, 1);
        assertEquals("赵一 - 86000001", rowText(list, 0, R.id.title));
        pickOptions(dialogOpenedBy(() -> press(list, R.id.select_status)), 0);            // 正常 (赵一 needs a new meter)
        // Zero rows shows that the status filter combines with the text and area filters already
        // set.
        rows(list, 0);
        pickOptions(dialogOpenedBy(() -> press(list, R.id.select_status)), 3);
        rows(list, 1);
        // The same match, checked on the server: within area 111 there is one card with status
        // 需要换表 and none with 正常.
        assertEquals(1, cards(list, "赵一", 111, ECardStatus.需要换表).size());
        assertEquals(0, cards(list, "赵一", 111, ECardStatus.正常).size());
    }

    @Test
    public void deletesACard() {
        // The card is deleted through the row's slide-out delete button and its confirmation
        // dialog. The test then checks that the card is gone from both the list and the server.
        Activity list = home(3);
        search(list, "钱二1");
        rows(list, 1);
        delete(list, 0);
        rows(list, 0);
        // A null area and null status query by text alone, so any leftover card would still be
        // found.
        assertTrue(cards(list, "钱二1", null, null).isEmpty());
    }

    /** Three photos are forced; the ID card's front fills name, ID number and address unless nothing is recognised. */
    @Test
    public void editsACardWithPhotosAndIdCardRecognition() throws IOException {
        Activity list = home(3);
        search(list, "孙三1");
        rows(list, 1);
        row(list, 0).performClick();
        Activity edit = startNext(list);
        // Waits until the card's saved name is in the form, so the submit checks below run against
        // the loaded card.
        waitUntil(() -> textOf(edit, R.id.name_edit).equals("孙三1"));
        press(edit, R.id.submit);
        expectMessage(edit.getString(R.string.photo_error));
        // The meter image in the front slot is not recognised as an ID card, so shown is false and
        // the helper does not wait for the drawable to change.
        photo(edit, R.id.img_front, "meter.jpg", false);
        expectMessage("无法识别身份证");
        photo(edit, R.id.img_reverse, "back.jpg", true);
        photo(edit, R.id.img_meter, "meter.jpg", true);
        press(edit, R.id.submit);
        expectMessage(edit.getString(R.string.photo_error));                // the front did not count
        // A recognisable front replaces the loaded name 孙三1 and fills the ID number.
        photo(edit, R.id.img_front, "idcard_front.jpg", true);
        assertEquals("张三", textOf(edit, R.id.name_edit));
        assertEquals("650100199001010011", textOf(edit, R.id.idNo_edit));
        ((EditText) edit.findViewById(R.id.tel_edit)).setText("13911112222");
        press(edit, R.id.submit);
        expectMessage(edit.getString(R.string.alertDialog_submitted_successfully));
        // The edit screen's result goes back to the list, which reloads and shows the recognised
        // name with the card's number.
        back(list, edit);
        waitUntil(() -> rowText(list, 0, R.id.title).equals("张三 - 86000013"));

        FCardWithPic held = WebService.instance().GetCardWithPic(list, cards(list, "86000013", null, null).get(0).getID()).getBody();
        assertEquals("13911112222", held.getTel());
        assertEquals("示范灌区东干渠乡一村1号", held.getAddress());
        assertEquals(3, held.getDocuments().length);
        int kinds = 0;
        // Each document sets the bit for its kind. Kinds 0, 1 and 2 give 1|2|4 = 7, so a repeated
        // kind would leave a bit unset and the check below would fail.
        for (FDocumentRef d : held.getDocuments()) kinds |= 1 << d.getKind();
        assertEquals(7, kinds);
    }

    /** The required fields are asked for one by one, in the code's order; then the card is registered. */
    @Test
    public void registersANewCard() throws IOException {
        Activity list = home(3);
        rows(list, 20);
        // The new-card form is opened from the list's options menu once the first page has loaded.
        shadowOf(list).clickMenuItem(R.id.water_user_survey);
        Activity form = startNext(list);
        // All three photos are added first, so the refusals that follow are about fields and not
        // photos. The ID front also fills the ID number checked at the end.
        photo(form, R.id.img_front, "idcard_front.jpg", true);
        photo(form, R.id.img_reverse, "back.jpg", true);
        photo(form, R.id.img_meter, "meter.jpg", true);
        ((EditText) form.findViewById(R.id.name_edit)).setText("");
        ((EditText) form.findViewById(R.id.no_edit)).setText("86009999");
        // Each refused call pins the order in which the form checks fields: 网点 first, then 姓名
        // (cleared above after recognition filled it), then 电话.
        refused(form, "网点");
        assertTrue(form.findViewById(R.id.stations_edit).isClickable());   // a tap reaches the picker
        pickOptions(dialogOpenedBy(() -> press(form, R.id.stations_edit)), 0);
        refused(form, "姓名");
        ((EditText) form.findViewById(R.id.name_edit)).setText("李四");
        refused(form, "电话");
        ((EditText) form.findViewById(R.id.tel_edit)).setText("13922223333");
        // fields and pickers are parallel arrays: fields[i] is the label refused just before
        // pickers[i] is filled.
        String[] fields = {"水表类型", "水卡类型", "用水类型", "水卡状态", "孔径类型"};
        int[] pickers = {R.id.meter_kind_edit, R.id.card_kind_edit, R.id.water_kind_edit, R.id.card_state_edit, R.id.aperture_kind_edit};
        for (int i = 0; i < fields.length; i++) {
            refused(form, fields[i]);
            // The lambda can only capture an effectively final local, so it gets a copy of i.
            int at = i;
            // The first picker, the meter kind, takes option 1 and the rest take option 0. The
            // meter kind name asserted below comes from this choice.
            pickOptions(dialogOpenedBy(() -> press(form, pickers[at])), at == 0 ? 1 : 0);
        }
        refused(form, "区域");
        pickOptions(dialogOpenedBy(() -> press(form, R.id.area_edit)), 0, 0, 1);          // 东干渠乡二村
        press(form, R.id.submit);
        expectMessage(form.getString(R.string.alertDialog_submitted_successfully));
        back(list, form);
        waitUntil(() -> rowText(list, 0, R.id.title).equals("李四 - 86009999"));

        // Area 112 and status 正常 must both match the new card on the server.
        FCardDetail card = cards(list, "86009999", 112, ECardStatus.正常).get(0);
        FCardWithPic held = WebService.instance().GetCardWithPic(list, card.getID()).getBody();
        assertEquals("13922223333", held.getTel());
        // The ID number was never typed into the form, so it can only have come from recognising
        // the ID card photo.
        assertEquals("650100199001010011", held.getIdNo());
        assertEquals("东干渠管理站", held.getStationName());
        assertEquals("物联网水表", held.getMeterKindName());
        assertEquals(3, held.getDocuments().length);
    }

    /**
     * Submits the form and expects the empty-field message built from the field's label, for
     * example 网点不允许为空.
     */
    private static void refused(Activity form, String field) {
        press(form, R.id.submit);
        expectMessage(field + "不允许为空");
    }

    /** A photo picked from the gallery for that slot; shown once it is uploaded. */
    private static void photo(Activity activity, int slot, String name, boolean shown) throws IOException {
        ImageView view = activity.findViewById(slot);
        // The drawable as it was before the pick; a different object afterwards means the photo
        // was taken in.
        Drawable before = view.getDrawable();
        press(activity, slot);
        pressInSheet(activity, "选择图库");
        File file = new File(activity.getCacheDir(), name);
        // The file's content is its own name, which is enough to give the screen a readable file
        // at that Uri.
        Files.write(file.toPath(), name.getBytes());
        // Delivers the Uri as the result of the gallery request that the sheet started.
        answer(activity, new Intent().setData(Uri.fromFile(file)));
        // The helper waits only when the photo is expected to show; a rejected photo may leave the
        // drawable unchanged, and the wait would then never end.
        if (shown) waitUntil(() -> view.getDrawable() != before);
    }

    private static List<FCardDetail> cards(Activity activity, String text, Integer area, ECardStatus status) {
        // Only page 1 is read, so the counts assume that all matches fit on the first page.
        return WebService.instance().GetCardDetails(activity, text, area, status, 1).getBody().getItems();
    }
}
