// Stand-in for the irrigation backend: water bills paid by card on the POS terminal, their orders, payments and refunds.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.*;

/**
 * WaterInfos (bills of AgrUsers) are paid by order account kind: 综合订单 (0) pays the whole
 * TotalPayingMoney, 总站订单 (1) and 协会订单 (2) their parts; PaidKinds holds what is paid. A payment
 * stores an AgrOrders row and a PosPayments row (PosStatus 0 消费); a refund turns the payment to
 * 1 退货 and makes its kind unpaid again.
 */
class PosEndpoints {
    static final String[] MONEY = {"TotalPayingMoney", "CommonPayingMoney", "SubAccountPayingMoney"};

    static Map<String, Handler> endpoints(StandInServer s) {
        Map<String, Handler> m = new HashMap<>();

        m.put("GetUnpayWaterInfos", r -> {
            String c = r.str("condition");
            JsonArray list = new JsonArray();
            for (JsonObject w : select(s.table("WaterInfos"), w -> kinds(w).size() > 0
                    && matches(c, s.find("AgrUsers", "ID", s(w, "UserGuid")), "Name", "Code", "IDNo", "Tel")))
                list.add(bill(s, w));
            return list;
        });
        m.put("InsertAgrOrder_Pos", r -> {
            JsonObject w = s.need("WaterInfos", "ID", r.need("waterInfoGuid"));
            int kind = r.integer("kind") == null ? 0 : r.integer("kind");
            if (!kinds(w).contains(new JsonPrimitive(kind))) throw new Fail(UNEXPECT_DATA, "该账单已支付");
            BigDecimal money = new BigDecimal(r.need("money"));
            if (money.signum() <= 0) throw new Fail(UNEXPECT_DATA, "金额无效");
            JsonObject order = new JsonObject();
            String orderId = newId();
            order.addProperty("ID", orderId);
            order.addProperty("No", "DD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (s.table("AgrOrders").size() + 1));
            order.addProperty("WaterInfoGuid", s(w, "ID"));
            order.addProperty("UserGuid", s(w, "UserGuid"));
            order.addProperty("Kind", kind);
            order.addProperty("Money", money);
            order.addProperty("CreatorGuid", r.userId());
            order.addProperty("CreatedTime", now());
            s.table("AgrOrders").add(order);
            JsonObject pay = new JsonObject();
            pay.addProperty("Id", newId());
            pay.addProperty("OrderGuid", orderId);
            pay.addProperty("PosStatus", 0);
            pay.addProperty("AmountYuan", money);
            for (String f : new String[]{"Amount", "TraceNo", "ReferenceNo", "CardNo", "Type", "Issue", "BatchNo", "TerminalId", "MerchantId", "MerchantName"})
                pay.addProperty(f, r.str(Character.toLowerCase(f.charAt(0)) + f.substring(1)));
            pay.addProperty("CreateTime", now());
            s.table("PosPayments").add(pay);
            paid(w).add(kind);
            return new JsonPrimitive(orderId);
        });
        // Payments whose user (name, code, ID number), order number, trace, reference or card number matches.
        m.put("GetPosPaymentResults", r -> {
            String c = r.str("condition");
            List<JsonObject> list = newestFirst(select(s.table("PosPayments"), p -> {
                JsonObject order = s.find("AgrOrders", "ID", s(p, "OrderGuid"));
                return matches(c, p, "TraceNo", "ReferenceNo", "CardNo") || matches(c, order, "No")
                        || matches(c, s.find("AgrUsers", "ID", s(order, "UserGuid")), "Name", "Code", "IDNo");
            }), "CreateTime");
            list.replaceAll(p -> payment(s, p));
            return page(list, r.page());
        });
        // oldData / newData: FPosPaymentResult before and after; newData carries the refund trade.
        m.put("RefundAgrOrder_Pos", r -> {
            JsonObject p = s.need("PosPayments", "Id", r.need("keyGuid"));
            if (!r.need("orderGuid").equalsIgnoreCase(s(p, "OrderGuid"))) throw new Fail(UNEXPECT_DATA, "订单不符");
            if (p.get("PosStatus").getAsInt() != 0) throw new Fail(UNEXPECT_DATA, "该笔已退货");
            if (!String.valueOf(s(p, "TraceNo")).equals(s(r.obj("oldData"), "TraceNo"))) throw new Fail(UNEXPECT_DATA, "记录已变更");
            JsonObject now = r.obj("newData");
            if (s(now, "RefundTraceNo") == null || !"1".equals(s(now, "PosStatus"))) throw new Fail(UNEXPECT_DATA, "缺少退货信息");
            apply(p, now, "Id", "OrderGuid", "AmountYuan", "User", "Order", "Amount", "TraceNo", "ReferenceNo",
                    "CardNo", "Type", "Issue", "BatchNo", "TerminalId", "MerchantId", "MerchantName");
            JsonObject order = s.need("AgrOrders", "ID", s(p, "OrderGuid"));
            order.addProperty("Refunded", true);
            JsonArray paid = paid(s.need("WaterInfos", "ID", s(order, "WaterInfoGuid")));
            paid.remove(order.get("Kind"));
            return payment(s, p);
        });
        return m;
    }

    /** The kinds a bill can still be paid by: all with money while nothing is paid, else the parts left. */
    static JsonArray kinds(JsonObject w) {
        JsonArray paid = paid(w), left = new JsonArray();
        for (int k = paid.size() == 0 ? 0 : 1; k < 3; k++)
            if (!paid.contains(new JsonPrimitive(k)) && !paid.contains(new JsonPrimitive(0)) && dec(w, MONEY[k]).signum() > 0)
                left.add(k);
        return left;
    }

    static JsonArray paid(JsonObject w) {
        if (!w.has("PaidKinds")) w.add("PaidKinds", new JsonArray());
        return w.getAsJsonArray("PaidKinds");
    }

    /** FWaterInfoWithHtmlInfos: + AgrUser, HtmlInfos, PayStatus. */
    static JsonObject bill(StandInServer s, JsonObject w) {
        JsonObject v = w.deepCopy();
        v.remove("PaidKinds");
        v.add("AgrUser", user(s, s.find("AgrUsers", "ID", s(w, "UserGuid"))));
        v.add("HtmlInfos", kinds(w));
        v.addProperty("PayStatus", kinds(w).size() > 0 ? 0 : 1);
        return v;
    }

    /** FAgrUser: + AreaName, Sequence. */
    static JsonObject user(StandInServer s, JsonObject u) {
        if (u == null) return null;
        JsonObject v = u.deepCopy();
        JsonElement area = u.get("AreaId");
        v.addProperty("AreaName", area == null ? null : s.areaName(area.getAsInt()));
        JsonObject q = s.find("QuotaSequences", "KeyGuid", s(u, "SequenceId"));
        if (q != null) {
            JsonObject seq = new JsonObject();
            seq.addProperty("Id", s(q, "KeyGuid"));
            seq.addProperty("Name", s(q, "Name"));
            v.add("Sequence", seq);
        }
        return v;
    }

    /** FPosPaymentResult: + User, Order (ID, No). */
    static JsonObject payment(StandInServer s, JsonObject p) {
        JsonObject v = p.deepCopy();
        JsonObject order = s.find("AgrOrders", "ID", s(p, "OrderGuid"));
        if (order != null) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", s(order, "ID"));
            o.addProperty("No", s(order, "No"));
            v.add("Order", o);
            v.add("User", user(s, s.find("AgrUsers", "ID", s(order, "UserGuid"))));
        }
        return v;
    }
}
