// Stand-in for the irrigation backend: meter reading (cards to read, water-meter logs).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static standin.server.StandInServer.*;

class MeterEndpoints {
    static final long RECENT_MS = 30L * 24 * 3600 * 1000;

    static Map<String, Handler> endpoints(StandInServer s) {
        Map<String, Handler> m = new HashMap<>();

        // readStatus: 0 all, 1 read in the last 30 days, 2 not read in the last 30 days.
        m.put("GetUserCards", r -> {
            JsonElement area = r.json("areaId");
            Integer readStatus = r.integer("readStatus");
            String recent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - RECENT_MS));
            Predicate<JsonObject> f = CardEndpoints.filter(s, r.str("condition"), area.isJsonNull() ? null : area.getAsInt(), null)
                    .and(c -> {
                        if (readStatus == null || readStatus == 0) return true;
                        List<JsonObject> logs = logsOf(s, s(c, "ID"));
                        boolean read = !logs.isEmpty() && s(logs.get(0), "CreatedTime").compareTo(recent) >= 0;
                        return read == (readStatus == 1);
                    });
            return page(CardEndpoints.cards(s, f), r.page());
        });
        m.put("GetUserCard", r -> CardEndpoints.cardView(s, s.need("Cards", "ID", r.need("guid"))));

        // WaterMeterLogDataInput + optional attached String[] (uploaded paths).
        m.put("InsertWaterMeterLog", r -> {
            JsonObject log = r.obj("data").deepCopy();
            JsonObject card = s.need("Cards", "ID", s(log, "WaterUserGuid"));
            String id = newId();
            log.addProperty("ID", id);
            log.addProperty("CreatedTime", now());
            log.addProperty("CreatorGuid", r.userId());
            log.addProperty("PayStatus", 0);
            log.add("Documents", s.documents(r.arr("attached"), id, r.userId()));
            s.table("MeterLogs").add(log);
            recompute(s, s(card, "ID"));
            return new JsonPrimitive(id);
        });
        m.put("GetWaterMeterLogs", r -> {
            Integer areaId = r.integer("areaID");
            Set<Integer> areas = areaId == null ? null : s.areaAndBelow(areaId);
            String condition = r.str("condition");
            List<JsonObject> list = newestFirst(select(s.table("MeterLogs"), l -> {
                JsonObject card = s.find("Cards", "ID", s(l, "WaterUserGuid"));
                return (areas == null || card != null && card.has("AreaId") && areas.contains(card.get("AreaId").getAsInt()))
                        && (matches(condition, l, "SubmitAreaName") || card != null && matches(condition, card, CardEndpoints.TEXT));
            }), "CreatedTime");
            list.replaceAll(l -> logView(s, l));
            return page(list, r.page());
        });
        m.put("GetWaterMeterLog", r -> logView(s, s.need("MeterLogs", "ID", r.need("meterLogId"))));
        // newData replaces the reading; newAttached (one path) replaces the photo.
        m.put("ModifyWaterMeterLog", r -> {
            JsonObject log = s.need("MeterLogs", "ID", r.need("meterLogId"));
            apply(log, r.obj("newData"), "ID", "WaterUserGuid", "CreatedTime", "CreatorGuid", "Documents");
            if (r.json("newAttached").isJsonArray())
                log.add("Documents", s.documents(r.arr("newAttached"), s(log, "ID"), r.userId()));
            recompute(s, s(log, "WaterUserGuid"));
            return ok();
        });
        m.put("DeleteWaterMeterLog", r -> {
            JsonObject log = s.need("MeterLogs", "ID", r.need("waterMeterLogId"));
            s.remove("MeterLogs", "ID", s(log, "ID"));
            recompute(s, s(log, "WaterUserGuid"));
            return ok();
        });
        return m;
    }

    /** The card's logs, newest first. */
    static List<JsonObject> logsOf(StandInServer s, String cardId) {
        return newestFirst(select(s.table("MeterLogs"), l -> cardId != null && cardId.equalsIgnoreCase(s(l, "WaterUserGuid"))), "CreatedTime");
    }

    /** Chains a card's readings in time order: LastGuid, LastVolume, DeltaVolume, IsLast, Price, Amount. */
    static void recompute(StandInServer s, String cardId) {
        List<JsonObject> logs = logsOf(s, cardId);
        BigDecimal price = CardEndpoints.price(s);
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject l = logs.get(i), prev = i + 1 < logs.size() ? logs.get(i + 1) : null;
            BigDecimal last = prev == null ? BigDecimal.ZERO : dec(prev, "Volume");
            BigDecimal delta = dec(l, "Volume").subtract(last);
            if (prev != null) l.addProperty("LastGuid", s(prev, "ID"));
            else l.remove("LastGuid");
            l.addProperty("LastVolume", last);
            l.addProperty("DeltaVolume", delta);
            l.addProperty("IsLast", i == 0);
            l.addProperty("Price", price);
            l.addProperty("Amount", delta.multiply(price));
        }
    }

    /** FWaterMeterLogSimple: WaterMeterLogData + ID. */
    static JsonObject logSimple(JsonObject log) {
        JsonObject v = log.deepCopy();
        v.remove("Documents");
        return v;
    }

    /** FWaterMeterLog: + User (the card as FCardSimple), CreatorName, Documents. */
    static JsonObject logView(StandInServer s, JsonObject log) {
        JsonObject v = log.deepCopy();
        JsonObject card = s.find("Cards", "ID", s(log, "WaterUserGuid"));
        if (card != null) {
            JsonObject user = CardEndpoints.cardView(s, card);
            user.remove("FWaterMeterLog");
            v.add("User", user);
        }
        v.addProperty("CreatorName", s.userName(s(log, "CreatorGuid")));
        return v;
    }
}
