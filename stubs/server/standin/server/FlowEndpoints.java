// Stand-in for the irrigation backend: flow allotment (配水线路, water users starting and ending water use).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.StandInServer.*;

/**
 * A line is a SurfaceLogs row whose data carries RiverSystemGuid, Calculateflow and Flows. Its water
 * uses are WaterUsages rows with a CertificateGuid; a running one has EndTime = NULL_TIME. Calls the
 * report endpoints also answer take extra arguments here (flowAllot, certificateGuid, pageIndex) and
 * fall back to the report handler without them; the report's log list leaves lines out.
 */
class FlowEndpoints {
    static final String NULL_TIME = "1900-01-01 00:00:00";
    static final String[] WATER_GROUPS = {"通用水价", "承包用地", "非承包用地", "一档水价", "二档水价", "三档水价", "四档水价", "水价下限", "水价上限"};
    static final String[] WATER_INDEXS = {"播前水", "扎根水", "一水", "二水", "三水", "四水", "五水", "六水", "七水", "八水"};
    static final String[] IRRIGATION_KINDS = {"滴灌", "漫灌"};

    static Map<String, Handler> endpoints(StandInServer s) {
        Map<String, Handler> m = new HashMap<>();
        Handler logsSimple = s.endpoints.get("GetSurfaceWaterLogsSimple");
        Handler logCount = s.endpoints.get("GetSurfaceWaterLogCount");
        Handler usages = s.endpoints.get("GetWaterUsages");
        Handler landCrops = s.endpoints.get("GetPersonalLandCrops");

        m.put("GetRiverSystems", r -> s.table("RiverSystems"));
        m.put("GetIrrigationSequences", r -> s.table("IrrigationSequences"));

        m.put("GetSurfaceWaterLogsSimple", r -> {
            boolean lines = Boolean.TRUE.equals(r.bool("flowAllot"));
            List<JsonObject> list = select(all(logsSimple, r).getAsJsonArray("Items"),
                    v -> isLine(s.find("SurfaceLogs", "ID", s(v, "ID"))) == lines);
            if (!lines) return page(list, r.page());
            list.replaceAll(v -> {
                JsonObject log = s.find("SurfaceLogs", "ID", s(v, "ID"));
                List<JsonObject> uses = usesOf(s, s(log, "ID"), null);
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject u : uses) total = total.add(dec(u, "WaterAmount"));
                v.addProperty("TotalWaterUsage", total);
                v.addProperty("RiverSystemName", s(s.find("RiverSystems", "ID", s(log, "RiverSystemGuid")), "Name"));
                v.addProperty("CalcuflowString", calculateflow(log));
                usingState(v, uses);
                return v;
            });
            return page(list, r.page());
        });
        m.put("GetSurfaceWaterLogCount", r -> {
            JsonObject v = logCount.handle(r).getAsJsonObject();
            JsonObject log = s.need("SurfaceLogs", "ID", r.need("logGuid"));
            if (!isLine(log)) return v;
            v.addProperty("RiverSystemName", s(s.find("RiverSystems", "ID", s(log, "RiverSystemGuid")), "Name"));
            v.addProperty("CalcuflowString", calculateflow(log));
            v.add("Flows", log.has("Flows") ? log.get("Flows") : new JsonArray());
            List<JsonObject> uses = usesOf(s, s(log, "ID"), null);
            Set<String> users = new HashSet<>();
            for (JsonObject u : uses) users.add(s(u, "CertificateGuid"));
            v.addProperty("SumWaterUsage", users.size());
            usingState(v, uses);
            return v;
        });
        m.put("GetAreaIdsByLogGuid", r -> {
            JsonArray ids = new JsonArray();
            for (JsonElement a : s.need("SurfaceLogs", "ID", r.need("logGuid")).getAsJsonArray("Areas"))
                ids.add(a.getAsJsonObject().get("AreaId"));
            return ids;
        });
        // FPersonalCertificateByApp of the certificates in the areas, with their water use on the line.
        m.put("GetPersonalCertificateByAreaIds", r -> {
            String logId = s(s.need("SurfaceLogs", "ID", r.need("logGuid")), "ID");
            Set<Integer> areas = new HashSet<>();
            for (JsonElement id : r.arr("areaIds")) areas.addAll(s.areaAndBelow(id.getAsInt()));
            List<JsonObject> list = select(s.table("PersonalCertificates"), c -> areas.contains(c.get("GroupId").getAsInt()));
            list.replaceAll(c -> {
                JsonObject v = ReportEndpoints.certificate(s, s(c, "ID"));
                List<JsonObject> uses = usesOf(s, logId, s(c, "ID"));
                BigDecimal water = BigDecimal.ZERO, area = BigDecimal.ZERO;
                for (JsonObject u : uses) {
                    water = water.add(dec(u, "WaterAmount"));
                    area = area.add(dec(u, "WateringCoverage"));
                }
                v.addProperty("TotalWaterUsage", water);
                v.addProperty("SumArea", area);
                v.addProperty("SumWaterUsageCount", uses.size());
                usingState(v, uses);
                return v;
            });
            return page(list, r.page());
        });
        m.put("StartUsingWater", r -> {
            JsonObject log = s.need("SurfaceLogs", "ID", r.need("logGuid"));
            if (!isLine(log)) throw new Fail(UNEXPECT_DATA, "不是配水线路");
            String cert = s(s.need("PersonalCertificates", "ID", r.need("certificateGuid")), "ID");
            for (JsonObject u : usesOf(s, s(log, "ID"), cert))
                if (running(u)) throw new Fail(UNEXPECT_DATA, "正在用水");
            JsonObject u = new JsonObject();
            String id = newId();
            u.addProperty("ID", id);
            u.addProperty("LogGuid", s(log, "ID"));
            u.addProperty("CertificateGuid", cert);
            u.addProperty("VelocityOfFlow", new BigDecimal(r.need("velocityOfFlow")));
            u.addProperty("Ratio", new BigDecimal(r.need("ratio")));
            u.addProperty("RiverSystemGuid", s(s.need("RiverSystems", "ID", r.need("riverSystemGuid")), "ID"));
            u.addProperty("PumpCode", r.need("pumpCode"));
            u.addProperty("LandType", Integer.parseInt(r.need("landType")));
            u.addProperty("WateringCoverage", new BigDecimal(r.need("wateringCoverage")));
            u.addProperty("CropGuid", s(s.need("Crops", "ID", r.need("cropGuid")), "ID"));
            u.addProperty("IrrigationSequenceGuid", s(s.need("IrrigationSequences", "ID", r.need("irrigationSequenceGuid")), "ID"));
            u.addProperty("StartTime", now());
            u.addProperty("EndTime", NULL_TIME);
            u.addProperty("WaterAmount", 0);
            u.addProperty("CreatorGuid", r.userId());
            s.table("WaterUsages").add(u);
            return new JsonPrimitive(id);
        });
        // Ends every running use of the line: amount = flow (m³/s) × seconds × ratio.
        m.put("QuickEnd", r -> {
            String logId = s(s.need("SurfaceLogs", "ID", r.need("logGuid")), "ID");
            String end = now();
            for (JsonObject u : usesOf(s, logId, null)) {
                if (!running(u)) continue;
                long seconds = seconds(s(u, "StartTime"), end);
                u.addProperty("EndTime", end);
                u.addProperty("WaterAmount", dec(u, "VelocityOfFlow").multiply(dec(u, "Ratio"))
                        .multiply(BigDecimal.valueOf(seconds)).setScale(2, RoundingMode.HALF_UP));
            }
            return ok();
        });
        m.put("GetWaterUsages", r -> {
            String cert = r.str("certificateGuid");
            if (cert == null) return usages.handle(r);
            String logId = s(s.need("SurfaceLogs", "ID", r.need("logGuid")), "ID");
            List<JsonObject> list = usesOf(s, logId, cert);
            list.replaceAll(u -> {
                JsonObject v = u.deepCopy();
                v.add("PersonalCertificate", ReportEndpoints.certificate(s, cert));
                v.add("WaterGroup", named("Key", u.get("LandType").getAsInt(), WATER_GROUPS));
                v.add("Crop", s.find("Crops", "ID", s(u, "CropGuid")));
                v.addProperty("WaterUsageDuration", seconds(s(u, "StartTime"), running(u) ? now() : s(u, "EndTime")));
                v.addProperty("FormatedBeingUsedMessage", running(u) ? "正在用水 " + s(u, "PumpCode") : "已结束");
                return v;
            });
            return page(newestFirst(list, "StartTime"), r.page());
        });
        // With pageIndex: the report's land crops, one page, with named land type, water index and irrigation kind.
        m.put("GetPersonalLandCrops", r -> {
            if (r.integer("pageIndex") == null) return landCrops.handle(r);
            List<JsonObject> list = select(all(landCrops, r).getAsJsonArray("Items"), v -> true);
            for (JsonObject v : list) {
                v.add("FLandType", named("Key", v.get("Group").getAsInt(), WATER_GROUPS));
                JsonElement index = v.getAsJsonObject("CropData").get("WaterIndex");
                v.add("FWaterIndex", named("Key", index.getAsInt(), WATER_INDEXS));
                v.add("FIrrigationKind", named("Key", v.get("IrrigationKind").getAsInt(), IRRIGATION_KINDS));
            }
            return page(list, r.page());
        });
        return m;
    }

    static boolean isLine(JsonObject log) {
        return log != null && log.has("RiverSystemGuid");
    }

    /** The handler's answer for every item (pageIndex left out). */
    static JsonObject all(Handler h, Req r) {
        Req all = new Req(new HashMap<>(r.form));
        all.form.remove("pageIndex");
        all.user = r.user;
        return h.handle(all).getAsJsonObject();
    }

    /** Water uses of a line, of one certificate when cert is given. */
    static List<JsonObject> usesOf(StandInServer s, String logId, String cert) {
        return select(s.table("WaterUsages"), u -> logId.equalsIgnoreCase(s(u, "LogGuid")) && u.has("CertificateGuid")
                && (cert == null || cert.equalsIgnoreCase(s(u, "CertificateGuid"))));
    }

    static boolean running(JsonObject use) {
        return NULL_TIME.equals(s(use, "EndTime"));
    }

    static void usingState(JsonObject v, List<JsonObject> uses) {
        long n = uses.stream().filter(FlowEndpoints::running).count();
        v.addProperty("ItBeingUsed", n > 0);
        v.addProperty("FormatedBeingUsedMessage", n > 0 ? "正在用水 " + n + "户" : "未用水");
    }

    static String calculateflow(JsonObject log) {
        int kind = log.has("Calculateflow") ? log.get("Calculateflow").getAsInt() : -1;
        return kind == 0 ? "时段流量" : kind == 1 ? "平均流量" : "不按流量配水";
    }

    static JsonObject named(String key, int value, String[] names) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        if (value >= 0 && value < names.length) o.addProperty("Name", names[value]);
        return o;
    }

    static long seconds(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return (f.parse(to).getTime() - f.parse(from).getTime()) / 1000;
        } catch (ParseException e) {
            throw new Fail(UNEXPECT_DATA, e.getMessage());
        }
    }
}
