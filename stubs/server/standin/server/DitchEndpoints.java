// Stand-in for the irrigation backend: the ditch tree and the water logged on each ditch.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.*;

class DitchEndpoints {
    static Map<String, Handler> endpoints(StandInServer s) {
        Map<String, Handler> m = new HashMap<>();

        m.put("GetDitchSimples", r -> {
            JsonArray tree = new JsonArray();
            for (JsonElement d : s.table("Ditches")) tree.add(view(s, d.getAsJsonObject()));
            return tree;
        });
        m.put("GetDitchSimple", r -> {
            JsonObject d = find(s.table("Ditches"), r.need("ditchGuid"));
            if (d == null) throw new Fail(UNEXPECT_DATA, "渠道不存在");
            return view(s, d);
        });
        m.put("GetDitchWaterLogsByDitchGuid", r -> {
            List<JsonObject> list = logsOf(s, r.need("ditchGuid"));
            list.replaceAll(l -> {
                JsonObject v = l.deepCopy();
                v.addProperty("CreateName", s.userName(s(l, "CreateGuid")));
                return v;
            });
            return page(list, r.page());
        });
        // DitchWaterLogData (dataJson): DitchGuid, Value, CreateTime, CreateGuid.
        m.put("InsertDitchWaterLog", r -> {
            JsonObject log = r.obj("dataJson").deepCopy();
            if (find(s.table("Ditches"), s(log, "DitchGuid")) == null) throw new Fail(UNEXPECT_DATA, "渠道不存在");
            String id = newId();
            log.addProperty("ID", id);
            if (!log.has("CreateTime")) log.addProperty("CreateTime", now());
            log.addProperty("CreateGuid", r.userId());
            s.table("DitchWaterLogs").add(log);
            return new JsonPrimitive(id);
        });
        // For these two, "ditchGuid" carries the log's ID.
        m.put("ModifyDitchWaterLogValue", r -> {
            JsonObject log = s.need("DitchWaterLogs", "ID", r.need("ditchGuid"));
            log.addProperty("Value", new BigDecimal(r.need("value")));
            return ok();
        });
        m.put("DeleteDitchWaterLog", r -> {
            if (!s.remove("DitchWaterLogs", "ID", r.need("ditchGuid"))) throw new Fail(UNEXPECT_DATA, "记录不存在");
            return ok();
        });
        m.put("GetTotalWaterByDitchGuid", r -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject l : logsOf(s, r.need("ditchGuid"))) sum = sum.add(dec(l, "Value"));
            return new JsonPrimitive(sum);
        });
        return m;
    }

    static List<JsonObject> logsOf(StandInServer s, String ditchId) {
        return newestFirst(select(s.table("DitchWaterLogs"), l -> ditchId.equalsIgnoreCase(s(l, "DitchGuid"))), "CreateTime");
    }

    static JsonObject find(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("ID").getAsString().equalsIgnoreCase(id)) return d;
            if (d.has("Children")) {
                JsonObject f = find(d.getAsJsonArray("Children"), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** FDitchSimple: + BasinName, IntakeName, ParentGuid, for the node and its children. */
    static JsonObject view(StandInServer s, JsonObject d) {
        JsonObject v = d.deepCopy();
        fill(s, v, null);
        return v;
    }

    private static void fill(StandInServer s, JsonObject d, String parent) {
        if (parent != null) d.addProperty("ParentGuid", parent);
        d.addProperty("BasinName", s(s.find("Basins", "ID", s(d, "BasinGuid")), "Name"));
        d.addProperty("IntakeName", s(s.find("WaterIntakes", "KeyGuid", s(d, "IntakeGuid")), "Name"));
        if (!d.has("Children")) d.add("Children", new JsonArray());
        for (JsonElement c : d.getAsJsonArray("Children")) fill(s, c.getAsJsonObject(), s(d, "ID"));
    }
}
