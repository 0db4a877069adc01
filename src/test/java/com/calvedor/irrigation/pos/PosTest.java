package com.calvedor.irrigation.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FPosPaymentResult;
import com.calvedor.irrigation.models.FWaterInfoWithHtmlInfos;
import com.calvedor.irrigation.models.OrderAccountKind;
import com.calvedor.irrigation.models.PosStatus;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.pos.PosPay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/** POS payment and refund from the routes /app/pos and /app/pos_refund; the terminal's answers are handed back as its app would. */
@RunWith(RobolectricTestRunner.class)
public class PosTest extends AppTest {
    /** Each job starts from the seed data: 孙大 owes a bill (and paid an older one by trace 000101), 周二 owes one. */
    @Before
    public void restart() throws Exception {
        stopServer();
        startServer();
        login("admin", "123456");
    }

    /** An empty keyword loads nothing; a cancelled and a declined card payment record nothing; an approved one records the order, also when the screen was rebuilt meanwhile. */
    @Test
    public void billIsPaidByCard() {
        Activity pos = open("/app/pos");
        pos.findViewById(R.id.search_button).performClick();
        waitUntil(() -> true);
        assertEquals(0, rows(pos));
        search(pos, "孙大");
        assertEquals("孙大", ((TextView) item(pos).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(3, actions(pos).getChildCount());

        Intent pay = act(pos, 1); // 总站订单: the bill's CommonPayingMoney, 80.5 yuan
        assertEquals(PosPay.ACTION_CONSUME, pay.getAction());
        assertEquals("000000008050", pay.getStringExtra("amount"));
        shadowOf(pos).receiveResult(pay, Activity.RESULT_CANCELED, null);
        expectMessage("支付已取消");
        shadowOf(pos).receiveResult(act(pos, 1), Activity.RESULT_CANCELED, new Intent().putExtra("reason", "余额不足"));
        expectMessage("余额不足");
        assertEquals(1, paymentsOf("孙大").size());

        Intent approved = act(pos, 1);
        Activity restored = recreate(pos);   // rebuilt while the terminal's app is in front
        search(restored, "孙大");
        shadowOf(restored).receiveResult(approved, Activity.RESULT_OK, trade("000201").putExtra("amount", "000000008050"));
        expectMessage("支付成功");
        waitUntil(() -> rows(restored) == 0);
        FPosPaymentResult held = paymentsOf("000201").get(0);
        assertEquals(PosStatus.消费, held.getPosStatus());
        assertEquals(0, new BigDecimal("80.5").compareTo(held.getAmountYuan()));
        assertEquals("孙大", held.getUser().getName());
        FWaterInfoWithHtmlInfos bill = WebService.instance().GetUnpayWaterInfos(pos, "孙大").getBody().get(0);
        assertEquals(Collections.singletonList(OrderAccountKind.协会订单), bill.getHtmlInfos());
    }

    /** A payment of zero yuan is not refunded; a card payment is refunded and the refund recorded, also when the screen was rebuilt meanwhile. */
    @Test
    public void paymentIsRefunded() {
        Activity refund = open("/app/pos_refund");
        search(refund, "周二");
        assertNull(act(refund, 0));
        expectMessage("金额无效");

        search(refund, "000101");
        assertEquals("消费", ((TextView) item(refund).findViewById(R.id.tv_status)).getText().toString());
        Intent back = act(refund, 0);
        assertEquals(PosPay.ACTION_REFUND, back.getAction());
        assertEquals("20240501", back.getStringExtra("oldDate"));
        assertEquals("000101", back.getStringExtra("oldTrace"));
        assertEquals("240501000101", back.getStringExtra("oldReferenceNo"));
        assertEquals("000000000100", back.getStringExtra("amount"));
        Activity restored = recreate(refund);   // rebuilt while the terminal's app is in front
        search(restored, "000101");
        shadowOf(restored).receiveResult(back, Activity.RESULT_OK, trade("000301"));
        expectMessage("退款成功");
        waitUntil(() -> rows(restored) == 0);

        FPosPaymentResult held = paymentsOf("000101").get(0);
        assertEquals(PosStatus.退货, held.getPosStatus());
        assertEquals("000301", held.getRefundTraceNo());
        assertEquals(2, WebService.instance().GetUnpayWaterInfos(refund, "孙大").getBody().size());
    }

    private static Activity open(String route) {
        Activity screen = openRoute(route);
        shadowOf(screen).getNextStartedActivityForResult(); // the route's own start
        return screen;
    }

    /** Searches and waits until the one row found replaces the row shown before (the list diffs off the main thread). */
    private static void search(Activity screen, String keyword) {
        Object before = first(screen);
        ((TextView) screen.findViewById(R.id.search_input)).setText(keyword);
        screen.findViewById(R.id.search_button).performClick();
        waitUntil(() -> rows(screen) == 1 && first(screen) != before);
    }

    private static Object first(Activity screen) {
        List<?> shown = ((ListAdapter<?, ?>) list(screen).getAdapter()).getCurrentList();
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** Presses the row's swiped-out action, confirms it, and answers the terminal Intent it starts (or null). */
    private static Intent act(Activity screen, int action) {
        actions(screen).getChildAt(action).performClick();
        pressOk(awaitDialog());
        ShadowDialog.reset();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    private static Intent trade(String traceNo) {
        return new Intent().putExtra("amount", "000000000100").putExtra("traceNo", traceNo)
                .putExtra("referenceNo", "2406" + traceNo).putExtra("cardNo", "6222020000000009").putExtra("batchNo", "000002");
    }

    private static List<FPosPaymentResult> paymentsOf(String keyword) {
        return WebService.instance().GetPosPaymentResults(RuntimeEnvironment.getApplication(), keyword, 1).getBody().getItems();
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(screen.findViewById(R.id.pos_list) != null ? R.id.pos_list : R.id.pos_refund_list);
    }

    private static int rows(Activity screen) {
        RecyclerView.Adapter<?> adapter = list(screen).getAdapter();
        return adapter.getItemCount() - 1;
    }

    private static ViewGroup item(Activity screen) {
        RecyclerView rv = list(screen);
        waitUntil(() -> !rv.hasPendingAdapterUpdates() && rv.findViewHolderForAdapterPosition(0) != null);
        return (ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView;
    }

    private static ViewGroup actions(Activity screen) {
        return item(screen).findViewById(R.id.swipe_actions);
    }
}
