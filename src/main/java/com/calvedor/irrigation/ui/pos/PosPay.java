/*
 * Talks to the POS terminal's payment app, which is a separate app on the device: a consumption or
 * a refund is started by Intent for a result, and the app's answer comes back to the caller's
 * onActivityResult, where parseResult reads it. Amounts go to the terminal in fen as twelve digits
 * (1.50 yuan is "000000000150"), as the terminal also answers them.
 */
package com.calvedor.irrigation.ui.pos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.calvedor.irrigation.models.PosTrade;
import com.calvedor.irrigation.ui.tools.Messages;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PosPay {
    public static final int REQUEST_CONSUME = 753;
    public static final int REQUEST_REFUND = 754;

    public static final String ACTION_CONSUME = "com.calvedor.irrigation.pos.CONSUME";
    public static final String ACTION_REFUND = "com.calvedor.irrigation.pos.REFUND";

    public static class PosPayResult {
        public boolean success;
        /**
         * The terminal's reason for a declined or failed trade; null when the user cancelled.
         */
        public String failReason;
        public PosTrade trade;
    }

    /**
     * Asks the terminal to charge the amount (yuan) to a card.
     */
    public static void startConsume(Activity activity, BigDecimal amount) {
        Intent intent = new Intent(ACTION_CONSUME);
        intent.putExtra("amount", String.format(Locale.ROOT, "%012d",
                amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact()));
        start(activity, intent, REQUEST_CONSUME);
    }

    /**
     * Asks the terminal to refund the original trade of the given date (yyyyMMdd), trace and
     * reference numbers; amount is the original trade's amount as the terminal wrote it.
     */
    public static void startRefund(Activity activity, String amount, String date, String traceNo, String referenceNo) {
        Intent intent = new Intent(ACTION_REFUND);
        intent.putExtra("amount", amount);
        intent.putExtra("oldDate", date);
        intent.putExtra("oldTrace", traceNo);
        intent.putExtra("oldReferenceNo", referenceNo);
        start(activity, intent, REQUEST_REFUND);
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Messages.onError(activity, "未找到POS支付应用");
        }
    }

    /**
     * RESULT_OK with the trade's extras is an approved trade; any other answer failed, with the
     * terminal's "reason" when it gave one.
     */
    public static PosPayResult parseResult(int resultCode, Intent data) {
        PosPayResult result = new PosPayResult();
        if (resultCode == Activity.RESULT_OK && data != null) {
            result.success = true;
            result.trade = new PosTrade(data.getStringExtra("amount"), data.getStringExtra("traceNo"),
                    data.getStringExtra("referenceNo"), data.getStringExtra("cardNo"), data.getStringExtra("type"),
                    data.getStringExtra("issue"), data.getStringExtra("batchNo"), data.getStringExtra("terminalId"),
                    data.getStringExtra("merchantId"), data.getStringExtra("merchantName"));
        } else if (data != null) {
            result.failReason = data.getStringExtra("reason");
        }
        return result;
    }

    public static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }
}
