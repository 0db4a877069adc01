// Stand-in for the irrigation backend: surface-water reports, their water usages, and the lists they draw on.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.StandInServer.*;

class ReportEndpoints {
    static Map<String, Handler> endpoints(StandInServer s) {
        Map<String, Handler> m = new HashMap<>();

        m.put("GetQuotaSequences", r -> {
            Integer category = r.integer("category");
            JsonArray a = new JsonArray();
            select(s.table("QuotaSequences"), q -> category == null || !q.has("Category") || q.get("Category").getAsInt() == category).forEach(a::add);
            return a;
        });
        m.put("GetCrops", r -> s.table("Crops"));
        m.put("GetWaterIntakes", r -> s.table("WaterIntakes"));

        // Lands whose certificate group lies in one of areaIds (or below), of one of landKinds (Group + CropGuid);
        // no land kinds: no lands.
        m.put("GetPersonalLandCrops", r -> {
            Set<Integer> areas = new HashSet<>();
            for (JsonElement id : r.arr("areaIds")) areas.addAll(s.areaAndBelow(id.getAsInt()));
            JsonArray kinds = r.arr("landKinds");
            List<JsonObject> list = select(s.table("PersonalLands"), land -> {
                JsonObject cert = s.find("PersonalCertificates", "ID", s(land, "CertificateGuid"));
                if (cert == null || !areas.contains(cert.get("GroupId").getAsInt())) return false;
                for (JsonElement k : kinds)
                    if (same(k.getAsJsonObject(), land)) return true;
                return false;
            });
            list.replaceAll(land -> {
                JsonObject v = land.deepCopy();
                v.add("CropData", s.find("Crops", "ID", s(land, "CropGuid")));
                JsonObject cert = certificate(s, s(land, "CertificateGuid"));
                v.add("SimplePersonalCertificate", cert);
                v.addProperty("AreaName", s(cert.getAsJsonObject("Group"), "WholeName"));
                return v;
            });
            return page(list, 0);
        });

        m.put("InsertSurfaceWaterLog", r -> {
            JsonObject log = r.obj("data").deepCopy();
            String id = newId();
            log.addProperty("ID", id);
            if (!log.has("CreatedTime")) log.addProperty("CreatedTime", now());
            if (!log.has("CreatorGuid")) log.addProperty("CreatorGuid", r.userId());
            if (!log.has("LogState")) log.addProperty("LogState", 0);
            setRows(log, r.arr("areaIds"), r.arr("landKinds"), r.arr("intakeVolumes"));
            s.table("SurfaceLogs").add(log);
            return new JsonPrimitive(id);
        });
        m.put("ModifySurfaceWaterLog", r -> {
            JsonObject log = s.need("SurfaceLogs", "ID", r.need("logGuid"));
            if (log.has("LogState") && log.get("LogState").getAsInt() == 1) throw new Fail(UNEXPECT_DATA, "审核通过不允许被修改");
            apply(log, r.obj("newdata"), "ID", "Areas", "Crops", "Intakes");
            setRows(log, r.arr("areaIds"), r.arr("landKinds"), r.arr("intakeVolumes"));
            return ok();
        });
        m.put("deleteSurfaceWaterLog", r -> {
            String id = r.need("logGuid");
            if (!s.remove("SurfaceLogs", "ID", id)) throw new Fail(UNEXPECT_DATA, "记录不存在");
            for (JsonObject u : usagesOf(s, id)) s.remove("WaterUsages", "ID", s(u, "ID"));
            return ok();
        });
        m.put("GetSurfaceWaterLogsSimple", r -> {
            List<JsonObject> list = newestFirst(select(s.table("SurfaceLogs"), l -> true), "CreatedTime");
            list.replaceAll(l -> {
                JsonObject v = new JsonObject();
                for (String k : new String[]{"ID", "LogState", "CreatedTime"}) v.add(k, l.get(k));
                v.addProperty("QuotaSequenceName", quotaName(s, l));
                v.addProperty("CreateName", s.userName(s(l, "CreatorGuid")));
                v.addProperty("SumIntakeVolume", intakeSum(l));
                return v;
            });
            return page(list, r.page());
        });
        // FSurfaceWaterLogDetail: the log with its area, crop and intake rows and all its water usages.
        m.put("GetSufaceLog", r -> {
            JsonObject log = s.need("SurfaceLogs", "ID", r.need("logGuid"));
            JsonObject v = log.deepCopy();
            v.addProperty("QuotaSequenceName", quotaName(s, log));
            v.addProperty("CreateName", s.userName(s(log, "CreatorGuid")));
            List<String> areaNames = new ArrayList<>(), cropNames = new ArrayList<>();
            for (JsonElement e : v.getAsJsonArray("Areas")) {
                JsonObject a = e.getAsJsonObject();
                a.add("Area", s.areaFlat(a.get("AreaId").getAsInt()));
                areaNames.add(s.areaName(a.get("AreaId").getAsInt()));
            }
            for (JsonElement e : v.getAsJsonArray("Crops")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject crop = s.find("Crops", "ID", s(c, "CropGuid"));
                c.add("Crop", crop);
                cropNames.add(s(crop, "Name"));
            }
            for (JsonElement e : v.getAsJsonArray("Intakes")) {
                JsonObject i = e.getAsJsonObject();
                i.add("Intake", intake(s, s(i, "IntakeGuid")));
            }
            v.addProperty("AreasNames", String.join("，", areaNames));
            v.addProperty("CropNames", String.join("，", cropNames));
            JsonArray usages = new JsonArray();
            usagesOf(s, s(log, "ID")).forEach(u -> usages.add(usageView(s, u)));
            v.add("WaterUsages", usages);
            return v;
        });
        m.put("GetSurfaceWaterLogCount", r -> {
            JsonObject log = s.need("SurfaceLogs", "ID", r.need("logGuid"));
            JsonObject v = new JsonObject();
            v.addProperty("OriValue", intakeSum(log));
            v.addProperty("QuotaSequenceName", quotaName(s, log));
            List<String> areaNames = new ArrayList<>(), kindNames = new ArrayList<>();
            for (JsonElement e : log.getAsJsonArray("Areas")) areaNames.add(s.areaName(e.getAsJsonObject().get("AreaId").getAsInt()));
            for (JsonElement e : log.getAsJsonArray("Crops")) kindNames.add(s(s.find("Crops", "ID", s(e.getAsJsonObject(), "CropGuid")), "Name"));
            v.add("AreasNames", strings(areaNames));
            v.add("LandKindNames", strings(kindNames));
            BigDecimal water = BigDecimal.ZERO, area = BigDecimal.ZERO;
            List<JsonObject> usages = usagesOf(s, s(log, "ID"));
            for (JsonObject u : usages) {
                water = water.add(dec(u, "WaterAmount"));
                area = area.add(dec(u, "WateringCoverage"));
            }
            v.addProperty("SumWaterAmount", water);
            v.addProperty("SumArea", area);
            v.addProperty("SumWaterUsage", usages.size());
            JsonArray intakes = new JsonArray();
            for (JsonElement e : log.getAsJsonArray("Intakes")) {
                JsonObject iv = new JsonObject();
                iv.addProperty("Name", s(intake(s, s(e.getAsJsonObject(), "IntakeGuid")), "Name"));
                iv.add("Volume", e.getAsJsonObject().get("Volume"));
                intakes.add(iv);
            }
            v.add("IntakeVolumes", intakes);
            v.add("AcreageWater", log.get("AcreageWater"));
            return v;
        });

        // WaterUsageData[]; answers the new ids in the same order.
        m.put("insertWaterUsages", r -> {
            String logId = s(s.need("SurfaceLogs", "ID", r.need("logId")), "ID");
            JsonArray ids = new JsonArray();
            for (JsonElement e : r.arr("datas")) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                String id = newId();
                u.addProperty("ID", id);
                u.addProperty("LogGuid", logId);
                u.addProperty("CreatorGuid", r.userId());
                s.table("WaterUsages").add(u);
                ids.add(id);
            }
            return ids;
        });
        // FWaterUsageOnly[]: the key (ID or KeyGuid) names the usage, every other field replaces its own.
        m.put("ModifyWaterUsages", r -> {
            for (JsonElement e : r.arr("newData")) {
                JsonObject in = e.getAsJsonObject();
                String id = in.has("ID") ? s(in, "ID") : s(in, "KeyGuid");
                apply(s.need("WaterUsages", "ID", id), in, "ID", "KeyGuid", "LogGuid");
            }
            return ok();
        });
        m.put("DeleteWaterUsages", r -> {
            for (JsonElement id : r.arr("ids")) s.remove("WaterUsages", "ID", id.getAsString());
            return ok();
        });
        m.put("GetWaterUsages", r -> {
            List<JsonObject> list = usagesOf(s, r.need("logGuid"));
            list.replaceAll(u -> usageView(s, u));
            return page(list, r.page());
        });
        return m;
    }

    static boolean same(JsonObject kind, JsonObject land) {
        return kind.has("Group") && land.has("Group") && kind.get("Group").getAsInt() == land.get("Group").getAsInt()
                && String.valueOf(s(kind, "CropGuid")).equalsIgnoreCase(String.valueOf(s(land, "CropGuid")));
    }

    /** Area, crop and intake rows of a log; a row that stays keeps its ID. */
    static void setRows(JsonObject log, JsonArray areaIds, JsonArray landKinds, JsonArray intakeVolumes) {
        String id = s(log, "ID");
        JsonArray oldAreas = log.has("Areas") ? log.getAsJsonArray("Areas") : new JsonArray();
        JsonArray oldCrops = log.has("Crops") ? log.getAsJsonArray("Crops") : new JsonArray();
        JsonArray oldIntakes = log.has("Intakes") ? log.getAsJsonArray("Intakes") : new JsonArray();
        JsonArray areas = new JsonArray(), crops = new JsonArray(), intakes = new JsonArray();
        for (JsonElement a : areaIds) {
            JsonObject row = new JsonObject();
            row.addProperty("ID", rowId(oldAreas, o -> o.get("AreaId").getAsInt() == a.getAsInt()));
            row.addProperty("LogId", id);
            row.addProperty("AreaId", a.getAsInt());
            areas.add(row);
        }
        for (JsonElement k : landKinds) {
            JsonObject row = k.getAsJsonObject().deepCopy();
            row.addProperty("ID", rowId(oldCrops, o -> same(o, row)));
            row.addProperty("LogId", id);
            crops.add(row);
        }
        for (JsonElement i : intakeVolumes) {
            JsonObject row = i.getAsJsonObject().deepCopy();
            row.addProperty("ID", rowId(oldIntakes, o -> String.valueOf(s(o, "IntakeGuid")).equalsIgnoreCase(s(row, "IntakeGuid"))));
            row.addProperty("LogGuid", id);
            intakes.add(row);
        }
        log.add("Areas", areas);
        log.add("Crops", crops);
        log.add("Intakes", intakes);
    }

    private static String rowId(JsonArray old, java.util.function.Predicate<JsonObject> same) {
        for (JsonElement e : old) if (same.test(e.getAsJsonObject())) return s(e.getAsJsonObject(), "ID");
        return newId();
    }

    static BigDecimal intakeSum(JsonObject log) {
        BigDecimal sum = BigDecimal.ZERO;
        if (log.has("Intakes")) for (JsonElement e : log.getAsJsonArray("Intakes")) sum = sum.add(dec(e.getAsJsonObject(), "Volume"));
        return sum;
    }

    static String quotaName(StandInServer s, JsonObject log) {
        return s(s.find("QuotaSequences", "KeyGuid", s(log, "QuotaSequenceGuid")), "Name");
    }

    /** FWaterIntake: the intake with ID = its KeyGuid. */
    static JsonObject intake(StandInServer s, String guid) {
        JsonObject i = s.find("WaterIntakes", "KeyGuid", guid);
        if (i == null) return null;
        JsonObject v = i.deepCopy();
        v.addProperty("ID", guid);
        return v;
    }

    /** FSimplePersonalCertificate: the certificate with Group = its area (FArea). */
    static JsonObject certificate(StandInServer s, String guid) {
        JsonObject c = s.find("PersonalCertificates", "ID", guid);
        if (c == null) return new JsonObject();
        JsonObject v = c.deepCopy();
        v.add("Group", s.areaFlat(c.get("GroupId").getAsInt()));
        return v;
    }

    static List<JsonObject> usagesOf(StandInServer s, String logId) {
        return select(s.table("WaterUsages"), u -> logId.equalsIgnoreCase(s(u, "LogGuid")));
    }

    /** FWaterUsage: + PersonalLand, PersonalCertificate, User (creator), WaterIndex (of the log's land kind). */
    static JsonObject usageView(StandInServer s, JsonObject usage) {
        JsonObject v = usage.deepCopy();
        JsonObject land = s.find("PersonalLands", "ID", s(usage, "PersonalLandGuid"));
        if (land != null) {
            v.add("PersonalLand", land);
            v.add("PersonalCertificate", certificate(s, s(land, "CertificateGuid")));
            JsonObject log = s.find("SurfaceLogs", "ID", s(usage, "LogGuid"));
            JsonElement index = null;
            if (log != null) for (JsonElement c : log.getAsJsonArray("Crops"))
                if (same(c.getAsJsonObject(), land)) index = c.getAsJsonObject().get("WaterIndex");
            if (index == null) {
                JsonObject crop = s.find("Crops", "ID", s(land, "CropGuid"));
                index = crop == null ? null : crop.get("WaterIndex");
            }
            if (index != null) v.add("WaterIndex", index);
        }
        JsonObject user = s.find("Users", "ID", s(usage, "CreatorGuid"));
        if (user != null) v.add("User", CoreEndpoints.userView(user));
        return v;
    }
}
