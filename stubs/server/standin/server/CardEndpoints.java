// Stand-in for the irrigation backend: water-user cards (survey, well-pump control, valve commands).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static standin.server.StandInServer.*;

class CardEndpoints {
    static final String[] TEXT = {"Name", "No", "Tel", "IdNo", "Code", "Address", "IMEI", "FlowMeterNo"};

    static Map<String, Handler> endpoints(StandInServer s) {
        Map<String, Handler> m = new HashMap<>();

        m.put("GetCardDetails", r -> page(cards(s, filter(s, r.str("condition"), r.integer("areaId"), r.integer("status"))), r.page()));
        m.put("GetWellPumpControlCardDetails", r -> {
            Boolean online = r.bool("onlineStatus"), hasNo = r.bool("isNoNull");
            Predicate<JsonObject> f = filter(s, r.str("condition"), r.integer("areaId"), r.integer("status"))
                    .and(c -> online == null || online == isOnline(c))
                    .and(c -> hasNo == null || hasNo == (s(c, "No") != null && !s(c, "No").isEmpty()));
            return page(cards(s, f), r.page());
        });
        for (String name : new String[]{"GetCardDetail", "GetWellPumpControlCardDetail", "GetCardWithPic"})
            m.put(name, r -> cardView(s, s.need("Cards", "ID", r.need("keyGuid"))));
        m.put("GetCardBrief", r -> cardView(s, s.need("Cards", "ID", r.need("cardGuid"))));

        // CardData + attached FDocumentRef[] (Document.Src, Kind).
        m.put("InsertCard", r -> {
            JsonObject card = r.obj("data").deepCopy();
            String id = newId();
            card.addProperty("ID", id);
            if (!card.has("CreatedTime")) card.addProperty("CreatedTime", now());
            if (!card.has("Status")) card.addProperty("Status", 0);
            card.add("Documents", s.documents(r.arr("attached"), id, r.userId()));
            s.table("Cards").add(card);
            return new JsonPrimitive(id);
        });
        // newData replaces the card's fields; newAttached (the whole current set) replaces its documents.
        m.put("ModifyCard", r -> {
            JsonObject card = s.need("Cards", "ID", r.need("keyGuid"));
            apply(card, r.obj("newData"), "ID", "Documents", "FWaterMeterLog", "MeterKind");
            if (r.json("newAttached").isJsonArray())
                card.add("Documents", s.documents(r.arr("newAttached"), s(card, "ID"), r.userId()));
            return ok();
        });
        m.put("DeleteCard", r -> {
            if (!s.remove("Cards", "ID", r.need("keyGuid"))) throw new Fail(UNEXPECT_DATA, "记录不存在");
            return ok();
        });
        // The control hub's IMEI is the card No; the flow meter's is FlowMeterNo.
        m.put("ModifyCardNo", r -> {
            JsonObject card = s.need("Cards", "ID", r.need("keyGuid"));
            card.addProperty("No", r.str("controlHubIMEI"));
            card.addProperty("FlowMeterNo", r.str("flowMeterIMEI"));
            return ok();
        });
        // A valve command moves the card's MeterStatus; every command is kept in Commands.
        m.put("SendCommand", r -> {
            JsonObject meter = r.obj("meter");
            JsonObject card = s.need("Cards", "ID", s(meter, "ID"));
            int command = r.integer("command");
            Integer status = switch (command) {
                case 0, 2 -> 1;      // 开阀, 永久开阀 -> 开阀
                case 1, 3 -> 0;      // 关阀, 测试关阀 -> 关阀
                case 5 -> 4;         // 取消阀控 -> 无阀
                case 6 -> 8;         // 强制阀门关闭 -> 强制关阀
                case 7 -> 7;         // 强制阀门开启 -> 强制开阀
                default -> null;
            };
            if (status != null) card.addProperty("MeterStatus", status);
            JsonObject log = new JsonObject();
            log.addProperty("ID", newId());
            log.addProperty("CardGuid", s(card, "ID"));
            log.addProperty("Command", command);
            log.addProperty("CreatorGuid", r.userId());
            log.addProperty("CreatedTime", now());
            s.table("Commands").add(log);
            return ok();
        });
        return m;
    }

    static Predicate<JsonObject> filter(StandInServer s, String condition, Integer areaId, Integer status) {
        Set<Integer> areas = areaId == null ? null : s.areaAndBelow(areaId);
        return c -> matches(condition, c, TEXT)
                && (areas == null || c.has("AreaId") && areas.contains(c.get("AreaId").getAsInt()))
                && (status == null || status == (c.has("Status") ? c.get("Status").getAsInt() : 0));
    }

    static List<JsonObject> cards(StandInServer s, Predicate<JsonObject> keep) {
        List<JsonObject> list = newestFirst(select(s.table("Cards"), keep), "CreatedTime");
        list.replaceAll(c -> cardView(s, c));
        return list;
    }

    static boolean isOnline(JsonObject c) {
        return c.has("IsOnline") && c.get("IsOnline").getAsBoolean();
    }

    /**
     * One view for every card model (FCardOnly, FCardSimple, FCard, FCardDetail, FCardDetailWithELEWell,
     * FCardWithPic, FCardWithLastCreatedTime, FCardBrief): the stored CardData + ID, with the names and
     * the latest meter reading filled in.
     */
    static JsonObject cardView(StandInServer s, JsonObject card) {
        JsonObject v = card.deepCopy();
        Integer areaId = card.has("AreaId") ? card.get("AreaId").getAsInt() : null;
        v.addProperty("AreaName", s.areaName(areaId));
        v.addProperty("AreaNameCode", s.areaName(areaId));
        v.addProperty("StationName", s(s.find("Stations", "ID", s(card, "StationGuid")), "Name"));
        JsonObject kind = s.find("MeterKinds", "KeyGuid", s(card, "MeterKindGuid"));
        if (kind != null) v.add("MeterKind", kind);
        v.addProperty("MeterKindName", s(kind, "Name"));
        v.addProperty("ShowOnLine", isOnline(card) ? "上线" : "下线");
        v.addProperty("ShowBalance", card.has("Balance") ? dec(card, "Balance").setScale(2, java.math.RoundingMode.HALF_UP) + "元" : "--");
        if (!v.has("Status")) v.addProperty("Status", 0);
        if (!v.has("Values")) v.add("Values", new JsonArray());
        if (!v.has("Documents")) v.add("Documents", new JsonArray());
        v.addProperty("FormatedLastTime", card.has("LastTime") ? s(card, "LastTime") : "--");
        List<JsonObject> logs = MeterEndpoints.logsOf(s, s(card, "ID"));
        if (!logs.isEmpty()) {
            JsonObject last = logs.get(0);
            v.addProperty("LastCreatedTime", s(last, "CreatedTime"));
            v.add("Volume", last.get("Volume"));
            v.add("FWaterMeterLog", MeterEndpoints.logSimple(last));
        }
        return v;
    }

    static BigDecimal price(StandInServer s) {
        return s.db.has("WaterPrice") ? s.db.get("WaterPrice").getAsBigDecimal() : BigDecimal.ZERO;
    }
}
