// Stand-in for the irrigation backend: login, areas, lookup lists, users, stations, meter kinds, water plants, patrol.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.server.StandInServer.*;

class CoreEndpoints {
    static Map<String, Handler> endpoints(StandInServer s) {
        Map<String, Handler> m = new HashMap<>();

        m.put("Login", r -> {
            String name = r.need("name"), password = r.str("password");
            JsonObject user = null;
            for (JsonObject u : select(s.table("Users"), u -> name.equals(s(u, "Id")) || name.equals(s(u, "Name"))))
                user = u;
            if (user == null || !String.valueOf(password).equals(s(user, "Password")))
                throw new Fail(WRONG_PASSWORD, "用户名或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, s(user, "ID"));
            JsonObject body = userView(user);
            body.addProperty("ID", s(user, "ID"));
            body.addProperty("Token", token);
            return body;
        });
        m.put("GetUser", r -> userView(s.need("Users", "ID", r.need("userGuid"))));

        m.put("GetAllAreas", r -> s.table("Areas"));
        // The user's own areas (AreaIds in the seed), each with its sub-tree; all areas when none are set.
        m.put("GetAreasByUser", r -> {
            if (!r.user.has("AreaIds")) return s.table("Areas");
            JsonArray mine = new JsonArray();
            for (JsonElement id : r.user.getAsJsonArray("AreaIds")) {
                JsonObject a = s.area(id.getAsInt());
                if (a != null) mine.add(a);
            }
            return mine;
        });

        // Lookup enum lists (numbers = the enums' value()).
        for (String[] l : new String[][]{{"GetWaterGroups", "WaterGroups"}, {"GetWaterIndexs", "WaterIndexs"},
                {"GetCardKinds", "CardKinds"}, {"GetWaterKinds", "WaterKinds"}, {"GetCardStatus", "CardStatus"},
                {"GetApertureKinds", "ApertureKinds"}, {"GetWorkOrderStates", "WorkOrderStates"}})
            m.put(l[0], r -> s.db.getAsJsonObject("Lookups").get(l[1]));

        m.put("GetAppVersionCode", r -> new JsonPrimitive(s(s.db.getAsJsonObject("AppVersion"), "VersionName")));
        m.put("GetAreaFactoryName", r -> s.db.get("AreaFactoryName"));
        m.put("GetAreaFactoryNameUighur", r -> s.db.get("AreaFactoryNameUighur"));

        m.put("GetStations", r -> page(select(s.table("Stations"), x -> true), r.page()));
        m.put("GetMeterKinds", r -> s.table("MeterKinds"));
        // A new card asks before any kind is chosen: no kind needs no IMEI.
        m.put("MeterKindIsNeedIMEI", r -> {
            JsonObject kind = r.str("kindGuid") == null ? new JsonObject() : s.need("MeterKinds", "KeyGuid", r.str("kindGuid"));
            return new JsonPrimitive(kind.has("IsNeedIMEI") && kind.get("IsNeedIMEI").getAsBoolean());
        });
        m.put("GetWaterPlants", r -> s.table("WaterPlants"));

        // FPatrolPointWithLastTime: the point, its Area and the time of its latest patrol log.
        m.put("GetPatrolPoint", r -> {
            JsonObject p = s.need("PatrolPoints", "ID", r.need("keyGuid")).deepCopy();
            if (p.has("AreaId")) p.add("Area", s.areaFlat(p.get("AreaId").getAsInt()));
            List<JsonObject> logs = newestFirst(select(s.table("PatrolLogs"), l -> s(p, "ID").equalsIgnoreCase(s(l, "LogGuid"))), "CreatedTime");
            if (!logs.isEmpty()) p.addProperty("LastTime", s(logs.get(0), "CreatedTime"));
            return p;
        });
        // PatrolLogData: LogGuid is the patrol point scanned; attached are uploaded paths.
        m.put("InsertPatrolLog", r -> {
            JsonObject log = r.obj("data").deepCopy();
            s.need("PatrolPoints", "ID", s(log, "LogGuid"));
            String id = newId();
            log.addProperty("ID", id);
            if (!log.has("OperatorGuid")) log.addProperty("OperatorGuid", r.userId());
            if (!log.has("CreatedTime")) log.addProperty("CreatedTime", now());
            log.add("Documents", s.documents(r.arr("attached"), id, r.userId()));
            s.table("PatrolLogs").add(log);
            return new JsonPrimitive(id);
        });

        // ID-card recognition is an outside OCR service that no small replacement can do. This plain
        // stand-in answers the fields stored in the seed (IdcardSamples) for a known test image, matched
        // by the file name the image was uploaded with (or the name in the url); any other image gets
        // UnexpectData.
        m.put("RecognizeIdcard", r -> {
            String url = r.need("url");
            String stored = url.contains("Upload/") ? url.substring(url.indexOf("Upload/")) : url;
            String name = s.uploadNames.getOrDefault(stored, url.substring(url.lastIndexOf('/') + 1));
            JsonObject samples = s.db.getAsJsonObject("IdcardSamples");
            if (samples == null || !samples.has(name)) throw new Fail(UNEXPECT_DATA, "无法识别身份证");
            return samples.get(name);
        });
        return m;
    }

    /** FUser (UserData + UserGuid, Role, Permissions) without the password. */
    static JsonObject userView(JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("Password");
        v.remove("AreaIds");
        v.addProperty("UserGuid", s(user, "ID"));
        return v;
    }
}
