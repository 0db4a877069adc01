// Stand-in for the irrigation backend: work orders (created by the user, or dispatched to the user as constructor).
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.*;

class WorkOrderEndpoints {
    // EWorkOrderState values
    static final int ALL = -1, SUBMITTED = 0, DISPATCHED = 3, IN_PROGRESS = 4, DONE = 5;

    static Map<String, Handler> endpoints(StandInServer s) {
        Map<String, Handler> m = new HashMap<>();

        m.put("GetWorkOrdersByCreator", r -> list(s, r, "CreatorGuid"));
        m.put("GetWorkOrdersByConstructor", r -> list(s, r, "ConstructorGuid"));
        m.put("GetWorkOrder", r -> view(s, s.need("WorkOrders", "ID", r.need("keyGuid"))));

        // WorkOrderData + FDocumentRef[]; the order starts 已提交 with a new number.
        m.put("InsertWorkOrder", r -> {
            JsonObject order = r.obj("data").deepCopy();
            String id = newId();
            order.addProperty("ID", id);
            order.addProperty("No", "GD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (s.table("WorkOrders").size() + 1));
            order.addProperty("State", SUBMITTED);
            order.addProperty("CreatedTime", now());
            order.addProperty("CreatorGuid", r.userId());
            order.add("Documents", s.documents(r.arr("attached"), id, r.userId()));
            s.table("WorkOrders").add(order);
            return new JsonPrimitive(id);
        });
        m.put("ModifyWorkOrderByCreator", r -> {
            JsonObject order = own(s, r);
            if (order.get("State").getAsInt() != SUBMITTED) throw new Fail(UNEXPECT_DATA, "只能修改已提交的工单");
            apply(order, r.obj("newData"), "ID", "No", "State", "CreatedTime", "CreatorGuid", "Documents");
            if (r.json("newAttached").isJsonArray())
                order.add("Documents", s.documents(r.arr("newAttached"), s(order, "ID"), r.userId()));
            return ok();
        });
        m.put("DeleteWorkOrder", r -> {
            JsonObject order = own(s, r);
            s.remove("WorkOrders", "ID", s(order, "ID"));
            return ok();
        });
        m.put("StartingWorkOrder", r -> {
            JsonObject order = s.need("WorkOrders", "ID", r.need("keyGuid"));
            if (order.get("State").getAsInt() != DISPATCHED) throw new Fail(UNEXPECT_DATA, "工单状态不是已派工");
            order.addProperty("State", IN_PROGRESS);
            order.addProperty("StartTime", now());
            return view(s, order);
        });
        // WorkOrderFinish: ProcessResult, OperationCost, ConsumableMaterials.
        m.put("FinishWorkOrder", r -> {
            JsonObject order = s.need("WorkOrders", "ID", r.need("keyGuid"));
            if (order.get("State").getAsInt() != IN_PROGRESS) throw new Fail(UNEXPECT_DATA, "工单状态不是进行中");
            JsonObject finish = r.obj("workOrderFinish");
            for (String k : new String[]{"ProcessResult", "OperationCost", "ConsumableMaterials"})
                if (finish.has(k)) order.add(k, finish.get(k));
            order.addProperty("State", DONE);
            order.addProperty("FinishTime", now());
            return ok();
        });
        return m;
    }

    /** The user's orders (as creator or constructor), filtered by number (no) and state. */
    static JsonObject list(StandInServer s, Req r, String userField) {
        String no = r.str("no");
        Integer state = r.integer("status");
        List<JsonObject> list = newestFirst(select(s.table("WorkOrders"), o -> r.userId().equalsIgnoreCase(s(o, userField))
                && matches(no, o, "No")
                && (state == null || state == ALL || state == o.get("State").getAsInt())), "CreatedTime");
        list.replaceAll(o -> view(s, o));
        return page(list, r.page());
    }

    static JsonObject own(StandInServer s, Req r) {
        JsonObject order = s.need("WorkOrders", "ID", r.need("keyGuid"));
        if (!r.userId().equalsIgnoreCase(s(order, "CreatorGuid"))) throw new Fail(UNEXPECT_DATA, "只能修改自己提交的工单");
        return order;
    }

    /** FWorkOrder: + ConstructorName, CreateName, DispatcherName, WaterPlantName. */
    static JsonObject view(StandInServer s, JsonObject order) {
        JsonObject v = order.deepCopy();
        v.addProperty("ConstructorName", s.userName(s(order, "ConstructorGuid")));
        v.addProperty("CreateName", s.userName(s(order, "CreatorGuid")));
        v.addProperty("DispatcherName", s.userName(s(order, "DispatcherGuid")));
        v.addProperty("WaterPlantName", s(s.find("WaterPlants", "ID", s(order, "WaterPlantGuid")), "Name"));
        return v;
    }
}
