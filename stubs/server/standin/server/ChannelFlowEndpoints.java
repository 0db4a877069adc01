// Stand-in for the irrigation backend: channel flow measurements (every traffic) with their photos.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.*;

/**
 * A measurement: ID, DitchGuid, DailyTrafficGuid, Traffic, Createtime, CreatorGuid, Documents.
 * Measurements of one ditch on one day share a DailyTrafficGuid; AverageTraffic is that day's mean.
 */
class ChannelFlowEndpoints {
    static Map<String, Handler> endpoints(StandInServer s) {
        Map<String, Handler> m = new HashMap<>();

        // kind: EDitchKind value of the measured ditch; absent or -1 (不限) lists all.
        m.put("GetEveryTraffics", r -> {
            Integer kind = r.integer("kind");
            List<JsonObject> list = newestFirst(select(s.table("EveryTraffics"), t -> kind == null || kind == -1
                    || kind == ditch(s, s(t, "DitchGuid")).get("Kind").getAsInt()), "Createtime");
            list.replaceAll(t -> {
                JsonObject v = view(s, t);
                v.remove("Documents");
                return v;
            });
            return page(list, r.page());
        });
        m.put("GetEveryTraffic", r -> view(s, s.need("EveryTraffics", "ID", r.need("keyGuid"))));
        // EveryTrafficData (data) + FDocumentRef[] (attached).
        m.put("InsertEveryTraffic", r -> {
            JsonObject t = new JsonObject();
            String id = newId();
            t.addProperty("ID", id);
            t.addProperty("CreatorGuid", r.userId());
            set(s, t, r.need("ditchGuid"), r.obj("data"));
            t.add("Documents", s.documents(r.arr("attached"), id, r.userId()));
            s.table("EveryTraffics").add(t);
            return new JsonPrimitive(id);
        });
        m.put("ModifyEveryTraffic", r -> {
            JsonObject t = s.need("EveryTraffics", "ID", r.need("keyGuid"));
            set(s, t, r.need("ditchGuid"), r.obj("newData"));
            if (r.json("newAttached").isJsonArray())
                t.add("Documents", s.documents(r.arr("newAttached"), s(t, "ID"), r.userId()));
            return ok();
        });
        m.put("EveryTrafficDelete", r -> {
            if (!s.remove("EveryTraffics", "ID", r.need("keyGuid"))) throw new Fail(UNEXPECT_DATA, "记录不存在");
            return ok();
        });
        return m;
    }

    /** Ditch, flow and time from the app; the day's group is found (or started) by ditch and date. */
    static void set(StandInServer s, JsonObject t, String ditchGuid, JsonObject data) {
        ditch(s, ditchGuid);
        String time = s(data, "Createtime");
        if (time == null) throw new Fail(UNEXPECT_DATA, "缺少时间");
        t.addProperty("DitchGuid", ditchGuid);
        t.add("Traffic", data.get("Traffic"));
        t.addProperty("Createtime", time);
        String daily = null;
        for (JsonObject o : sameDay(s, ditchGuid, time))
            if (o != t) daily = s(o, "DailyTrafficGuid");
        t.addProperty("DailyTrafficGuid", daily != null ? daily : newId());
    }

    static List<JsonObject> sameDay(StandInServer s, String ditchGuid, String time) {
        return select(s.table("EveryTraffics"), o -> ditchGuid.equalsIgnoreCase(s(o, "DitchGuid"))
                && time.substring(0, 10).equals(s(o, "Createtime").substring(0, 10)));
    }

    static JsonObject ditch(StandInServer s, String id) {
        JsonObject d = DitchEndpoints.find(s.table("Ditches"), id);
        if (d == null) throw new Fail(UNEXPECT_DATA, "渠道不存在");
        return d;
    }

    /** FEveryTraffic: + DitchName, DitchKind, AverageTraffic. */
    static JsonObject view(StandInServer s, JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject d = ditch(s, s(t, "DitchGuid"));
        v.addProperty("DitchName", s(d, "Name"));
        v.add("DitchKind", d.get("Kind"));
        List<JsonObject> day = select(s.table("EveryTraffics"), o -> s(t, "DailyTrafficGuid").equals(s(o, "DailyTrafficGuid")));
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : day) sum = sum.add(dec(o, "Traffic"));
        v.addProperty("AverageTraffic", sum.divide(BigDecimal.valueOf(day.size()), 2, RoundingMode.HALF_UP));
        return v;
    }
}
