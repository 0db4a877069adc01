/*
 * Wraps a remote API as typed methods that each return a ResultT instead of throwing. Most methods
 * read the current user from DataStore, start an argument list with its ID and Token, add their
 * own arguments, and post through triedPost. triedPost turns any exception from the client into a
 * ResultT carrying EReturnCode.Exception and the message; file uploads take the same path through
 * filePost. Lookup lists are kept in static fields shared by every instance, filled only after a
 * successful reply and all reset by ClearCache.
 */
package com.calvedor.irrigation.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.models.CardData;
import com.calvedor.irrigation.models.DitchWaterLogData;
import com.calvedor.irrigation.models.EDitchKind;
import com.calvedor.irrigation.models.EApertureKind;
import com.calvedor.irrigation.models.ECardKind;
import com.calvedor.irrigation.models.ECardStatus;
import com.calvedor.irrigation.models.ECertificateCategory;
import com.calvedor.irrigation.models.EMeterStatus;
import com.calvedor.irrigation.models.EReadStatus;
import com.calvedor.irrigation.models.EReturnCode;
import com.calvedor.irrigation.models.EValveCommand;
import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.EWaterIndex;
import com.calvedor.irrigation.models.EWaterKind;
import com.calvedor.irrigation.models.EWorkOrderState;
import com.calvedor.irrigation.models.EveryTrafficData;
import com.calvedor.irrigation.models.FArea;
import com.calvedor.irrigation.models.FCard;
import com.calvedor.irrigation.models.FCardBrief;
import com.calvedor.irrigation.models.FCardDetail;
import com.calvedor.irrigation.models.FCardDetailWithELEWell;
import com.calvedor.irrigation.models.FCardOnly;
import com.calvedor.irrigation.models.FCardWithLastCreatedTime;
import com.calvedor.irrigation.models.FCardWithPic;
import com.calvedor.irrigation.models.FCrop;
import com.calvedor.irrigation.models.FDitchSimple;
import com.calvedor.irrigation.models.FDitchWaterLog;
import com.calvedor.irrigation.models.FDocumentRef;
import com.calvedor.irrigation.models.FEveryTraffic;
import com.calvedor.irrigation.models.FEveryTrafficSimple;
import com.calvedor.irrigation.models.FIrrigationSequence;
import com.calvedor.irrigation.models.FPatrolPointWithLastTime;
import com.calvedor.irrigation.models.FPersonalCertificateByApp;
import com.calvedor.irrigation.models.FPersonalLandCrop;
import com.calvedor.irrigation.models.FPosPaymentResult;
import com.calvedor.irrigation.models.FQuotaSequences;
import com.calvedor.irrigation.models.FRiverSystem;
import com.calvedor.irrigation.models.FStation;
import com.calvedor.irrigation.models.FSurfaceWaterLogDetail;
import com.calvedor.irrigation.models.FSurfaceWaterLogSimple;
import com.calvedor.irrigation.models.FUser;
import com.calvedor.irrigation.models.FUserToken;
import com.calvedor.irrigation.models.FWaterMeterLog;
import com.calvedor.irrigation.models.FWaterPlant;
import com.calvedor.irrigation.models.FWaterInfoWithHtmlInfos;
import com.calvedor.irrigation.models.FWaterUsage;
import com.calvedor.irrigation.models.FWaterUsageOnly;
import com.calvedor.irrigation.models.FWorkOrder;
import com.calvedor.irrigation.models.IntakeVolume;
import com.calvedor.irrigation.models.LandKind;
import com.calvedor.irrigation.models.LandKindWithWaterIndex;
import com.calvedor.irrigation.models.MeterKinds;
import com.calvedor.irrigation.models.OrderAccountKind;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.PatrolLogData;
import com.calvedor.irrigation.models.RecognizeIdcardResult;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.models.SurfaceWaterLogData;
import com.calvedor.irrigation.models.SurfaceWaterLogWithCount;
import com.calvedor.irrigation.models.WaterIntakes;
import com.calvedor.irrigation.models.WaterMeterLogDataInput;
import com.calvedor.irrigation.models.WaterUsageData;
import com.calvedor.irrigation.models.WorkOrderData;
import com.calvedor.irrigation.models.WorkOrderFinish;
import com.calvedor.irrigation.utils.Utils;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Each public method builds its argument list from scratch, so methods can be called in any order
 * once a user is stored. The one exception is the cached lookups, which keep their first
 * successful answer until ClearCache runs, whatever user is current by then.
 */
public class WebService {
    /**
     * Client used by every triedPost call of this instance. It is built with the API base address
     * and a true flag whose meaning is HttpService's own, and endpoint names such as Login are
     * passed to it per call. uploadFiles bypasses it.
     */
    private HttpService InstancePost = new HttpService("https://irr.example/Api", true);

    /**
     * Returns a new WebService on every call, so each caller gets its own HttpService. The static
     * caches are still shared, because they belong to the class and not to the instance.
     */
    public static WebService instance() {
        return new WebService();
    }

    /**
     * The TypeToken carries the full generic ResultT type, so the reply can be deserialized to the
     * right body type despite erasure. Whatever the client throws is caught and returned as a
     * ResultT with EReturnCode.Exception, a null body and the exception message. Callers therefore
     * test the result instead of catching.
     */
    private <T> ResultT<T> triedPost(String url,
                                     List<AJsonService.WebArg> args, TypeToken<ResultT<T>> typeToken) {
        try {
            return InstancePost.call(url, args, typeToken);
        } catch (Exception e) {
            return new ResultT<>(EReturnCode.Exception, null, e.getMessage());
        }
    }
    /**
     * Same catch-and-wrap rule as triedPost, but the files go through HttpTool.uploadFile to a
     * full address given by the caller rather than through InstancePost.
     */
    private <T> ResultT<T> filePost(File[] content,String url,TypeToken<ResultT<T>> typeToken){
        try {
            return HttpTool.uploadFile(content,url,typeToken);
        }catch (Exception e){
            return new ResultT<T>(EReturnCode.Exception, null, e.getMessage());
        }
    }

    /**
     * Sends only the name and password, with no stored ID or Token, and returns the server's
     * FUserToken. This method does not save the token anywhere.
     */
    public ResultT<FUserToken> login(String userName, String password) {
        List<AJsonService.WebArg> list = HttpService.arg("name", userName)
                .arg("password", password)
                .toList();
        return triedPost("Login", list, new TypeToken<ResultT<FUserToken>>() {
        });
    }

    /**
     * Cache for getAllAreas, static so it outlives any one WebService. Null means not loaded yet,
     * and ClearCache sets it back to null.
     */
    private static List<FArea> areas;
    public ResultT<List<FArea>> getAllAreas(Context context) {
        // A cached list is answered without a network call, wrapped in a new ResultT through the
        // one-argument constructor.
        if (areas != null)
            return new ResultT<>(areas);
        // Credentials come from the stored current user. Its ID and Token lead every authenticated
        // argument list in this class.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<FArea>> result = triedPost("GetAllAreas", list, new TypeToken<ResultT<List<FArea>>>() {
        });
        // Only a successful reply fills the cache, so a failure is handed back and the next call
        // tries the server again. A success with a null body also leaves the cache null and causes
        // a refetch.
        if(result.isSuccess())areas = result.getBody();
        return result;
    }

    /**
     * Cache for getWaterGroups, shared by all instances and cleared by ClearCache.
     */
    private static List<EWaterGroup> waterGroups;
    public ResultT<List<EWaterGroup>> getWaterGroups(Context context) {
        if (waterGroups != null)
            return new ResultT<>(waterGroups);
        FUserToken user = DataStore.getCurrentUser(context);
        // With no stored user this returns a ResultT wrapping null without contacting the server
        // and caches nothing, so a call made after login still fetches.
        if (user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<EWaterGroup>> result = triedPost("GetWaterGroups",list,new TypeToken<ResultT<List<EWaterGroup>>>() { });
        if(result.isSuccess()) waterGroups = result.getBody();
        return result;
    }

    /**
     * readStatus and areaID may be null. readStatus goes through arg, while areaID goes through
     * argJson, so the two are encoded by different builder paths. pageIndex selects one page of
     * the PageT.
     */
    public ResultT<PageT<FCardWithLastCreatedTime>> getUserCards(Context context, @Nullable EReadStatus readStatus, @Nullable Integer areaID, String condition, int pageIndex) {
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("readStatus", readStatus)
                .arg("condition", condition)
                .argJson("areaId", areaID)
                .arg("pageIndex", pageIndex)
                .toList();
        return triedPost("GetUserCards", list, new TypeToken<ResultT<PageT<FCardWithLastCreatedTime>>>() {});
    }
    public ResultT<List<FQuotaSequences>> getQuotaSequences(Context context,ECertificateCategory category){
        FUserToken user = DataStore.getCurrentUser(context);
        // No stored user gives a ResultT wrapping null with no request sent. Unlike the cached
        // lookups, nothing here is kept, so every call with a user reaches the server.
        if(user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .arg("category",category)
                .toList();
        return triedPost("GetQuotaSequences", list, new TypeToken<ResultT<List<FQuotaSequences>>>() {});
    }

    /**
     * The area and land-kind arrays are sent as JSON through argJson. This overload sends no
     * pageIndex, unlike the four-argument overload that posts the same arrays to the same
     * endpoint.
     */
    public ResultT<PageT<FPersonalLandCrop>> getPersonalLandCrops(Context context, int[]areaID, LandKind[]landKinds) {
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> args = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .argJson("areaIds",areaID)
                .argJson("landKinds",landKinds)
                .toList();
        return triedPost("GetPersonalLandCrops",args,new TypeToken<ResultT<PageT<FPersonalLandCrop>>>(){});
    }

    /**
     * The meter log data goes as one JSON argument, and the server's reply body is a UUID.
     */
    public ResultT<UUID> insertWaterMeterLog(Context context,WaterMeterLogDataInput data,@Nullable String pic){
        FUserToken user = DataStore.getCurrentUser(context);
        AJsonService.ArgWrapper list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .argJson("data",data);
        // The attached key is added only when a picture reference is given, and then as a
        // one-element array. With pic null the request has no attached argument at all. The
        // wrapper is reassigned because argJson's return value is the builder to continue with.
        if(pic != null) list = list.argJson("attached",new String[]{pic});
        return triedPost("InsertWaterMeterLog",list.toList(),new TypeToken<ResultT<UUID>>(){});
    }

    /**
     * Sends the area ids, land kinds with water indexes, intake volumes and the log data as four
     * JSON arguments in a single request, and returns a UUID from the server.
     */
    public ResultT<UUID> insertSurfaceWaterLog(Context context, int[] areaId, List<LandKindWithWaterIndex> landKinds, List<IntakeVolume> intakeVolumes, SurfaceWaterLogData data) {
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .argJson("areaIds",areaId)
                .argJson("landKinds",landKinds)
                .argJson("intakeVolumes",intakeVolumes)
                .argJson("data",data)
                .toList();
        return triedPost("InsertSurfaceWaterLog",list,new TypeToken<ResultT<UUID>>(){});

    }

    /**
     * Reads one card by its UUID, sent as guid. The reply body is typed as FCardOnly.
     */
    public ResultT<FCardOnly> getUserCard(Context context,@NonNull UUID guid){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .arg("guid",guid).toList();
        return triedPost("GetUserCard", list, new TypeToken<ResultT<FCardOnly>>() {});
    }

    /**
     * Every WaterUsageData in the array is sent under the one logId in a single request. The reply
     * body is a list of UUIDs.
     */
    public ResultT<List<UUID>> insertWaterUsages(Context context,@NonNull UUID logId,@NonNull WaterUsageData[]data){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .arg("logId",logId)
                .argJson("datas",data)
                .toList();
        return triedPost("insertWaterUsages",list,new TypeToken<ResultT<List<UUID>>>(){});
    }

    /**
     * Posts the files in one upload to a full file-upload address rather than an endpoint name,
     * and sends no user ID or Token. The reply body is a list of strings, and failures come back
     * through filePost as an EReturnCode.Exception result.
     */
    public ResultT<List<String>> uploadFiles(File[] files){
        return filePost(files,"https://irr.example/File/UploadMeterFile",new TypeToken<ResultT<List<String>>>(){});
    }

    /**
     * areaID may be null and is passed through arg, whereas getUserCards sends its area through
     * argJson. condition and pageIndex are plain arguments as well.
     */
    public ResultT<PageT<FWaterMeterLog>> getWaterMeterLogs(Context context, String condition,@Nullable Integer areaID,int pageIndex) {
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("condition", condition)
                .arg("areaID",areaID)
                .arg("pageIndex", pageIndex)
                .toList();
        return triedPost("GetWaterMeterLogs", list, new TypeToken<ResultT<PageT<FWaterMeterLog>>>() {
        });
    }
    /**
     * 获取单个水量登记记录
     */
    public ResultT<FWaterMeterLog> getWaterMeterLog(Context context,UUID meterLogId){
        // Sends the record's UUID under the name meterLogId, the same name modifyWaterMeterLog
        // uses.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("meterLogId", meterLogId)
                .toList();
        return triedPost("GetWaterMeterLog", list, new TypeToken<ResultT<FWaterMeterLog>>() {
        });
    }
    /**
     * 获取地表水记录详情
     */
    public ResultT<FSurfaceWaterLogDetail> getSufaceLog(Context context, UUID logGuid){
        // The log's UUID is sent as logGuid, the key shared by most surface-log and usage calls in
        // this class.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("logGuid",logGuid)
                .toList();
        return triedPost("GetSufaceLog",list,new TypeToken<ResultT<FSurfaceWaterLogDetail>>(){
        });
    }
    /**
     * 获取地表水登记记录
     */
    public ResultT<PageT<FSurfaceWaterLogSimple>> getSurfaceWaterLogsSimple(Context context, int pageIndex){
        // This overload sends only the page index after the credentials. The overload further down
        // adds flowAllot and posts to the same endpoint.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("pageIndex", pageIndex)
                .toList();
        return triedPost("GetSurfaceWaterLogsSimple", list, new TypeToken<ResultT<PageT<FSurfaceWaterLogSimple>>>() {
        });
    }
    /**
     * 修改水量登记记录
     */
    public ResultT<Boolean> modifyWaterMeterLog(Context context,UUID meterLogId, WaterMeterLogDataInput oldData,
                                                WaterMeterLogDataInput newData,
                                                FDocumentRef oldAttached,String newattached){
        // The old and new data are both sent as JSON, side by side, under oldData and newData
        // together with the record's UUID.
        FUserToken user = DataStore.getCurrentUser(context);
        AJsonService.ArgWrapper argWrapper = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("meterLogId", meterLogId)
                .argJson("oldData", oldData)
                .argJson("newData", newData);
        // The old attachment, when present, goes as a one-element FDocumentRef array. When it is
        // null the oldAttached argument is left out entirely.
        if(oldAttached!=null){
            argWrapper = argWrapper.argJson("oldAttached",new FDocumentRef[]{oldAttached});
        }
        // The new attachment is one string wrapped in a one-element array, the same form
        // insertWaterMeterLog uses. Null leaves newAttached out.
        if(newattached!=null){
            argWrapper = argWrapper.argJson("newAttached",new String[]{newattached});
        }
        List<AJsonService.WebArg> list = argWrapper.toList();
        return triedPost("ModifyWaterMeterLog", list, new TypeToken<ResultT<Boolean>>() {});
    }
    /**
     * Joins the fixed site base address with an image path, keeping a single slash at the joint.
     */
    public String webImageUrl(String path){
        String url;
        // substring(19) is the base's last character and substring(0,19) is the base without it.
        // When the base ends in a slash and the path starts with one, that trailing slash is
        // dropped. Traced: for /pic/a.jpg the result is base-without-slash followed by /pic/a.jpg,
        // and for pic/a.jpg the else branch gives the base followed by pic/a.jpg; each has exactly
        // one slash at the joint.
        if("https://irr.example/".substring(19).equals("/") && path != null && path.startsWith("/")) url = "https://irr.example/".substring(0,19)+path;
        else url = "https://irr.example/"+path;
        return url;
    }

    /**
     * 修改地表水登记记录
     */
    public ResultT<Boolean> modifySurfaceWaterLog(Context context,UUID logGuid,int[] areaId,List<LandKindWithWaterIndex> landKinds,List<IntakeVolume> intakeVolumes,SurfaceWaterLogData newdata){
        // Resends the full set of area ids, land kinds and intake volumes with the new data, the
        // same four pieces insertSurfaceWaterLog sends, plus the log's UUID. No old data is sent.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("logGuid",logGuid)
                .argJson("areaIds",areaId)
                .argJson("landKinds",landKinds)
                .argJson("intakeVolumes",intakeVolumes)
                .argJson("newdata",newdata)
                .toList();
        return triedPost("ModifySurfaceWaterLog",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * 修改地表水取水量记录
     */
    public ResultT<Boolean> modifyWaterUsages(Context context,FWaterUsageOnly[] newData){
        // All changed usages travel in one JSON array, and no other key besides the credentials is
        // sent. The array entries alone describe what the server changes.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .argJson("newData",newData)
                .toList();
        return triedPost("ModifyWaterUsages",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * 删除取水记录
     */
    public ResultT<Boolean> deleteWaterUsages(Context context,UUID[] ids){
        // All ids go in one JSON array, so several usages are removed by a single request. The
        // Boolean body is the server's answer.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .argJson("ids",ids)
                .toList();
        return triedPost("DeleteWaterUsages",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * 删除地表水登记记录
     */
    public ResultT<Boolean> deleteSurfaceWaterLog(Context context,UUID logGuid){
        // Only the log's UUID is sent, as logGuid. The Boolean body is the server's answer.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("logGuid",logGuid)
                .toList();
        return triedPost("deleteSurfaceWaterLog",list,new TypeToken<ResultT<Boolean>>(){});
    }


    /**
     * The id is sent as waterMeterLogId, a different argument name from the meterLogId used by
     * getWaterMeterLog and modifyWaterMeterLog.
     */
    public ResultT<Boolean> deleteWaterMeterLog(Context context,@NonNull UUID id){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .arg("waterMeterLogId",id)
                .toList();
        return triedPost("DeleteWaterMeterLog",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * Cache for getCrops, filled only on success and cleared by ClearCache.
     */
    private static List<FCrop> crops;

    public ResultT<List<FCrop>> getCrops(Context context) {
        // A loaded crop list is returned without a request. It holds until ClearCache runs.
        if (crops != null)
            return new ResultT<>(crops);
        FUserToken user = DataStore.getCurrentUser(context);
        if (user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<FCrop>> result = triedPost("GetCrops", list, new TypeToken<ResultT<List<FCrop>>>() {
        });
        // Cached only when the call succeeds, so a failed fetch is retried on the next call.
        if(result.isSuccess()) crops = result.getBody();
        return result;
    }

    /**
     * Kept apart from the areas cache of getAllAreas. Both hold FArea lists from different
     * endpoints, and ClearCache drops both.
     */
    private static List<FArea> areasByUser;

    public ResultT<List<FArea>> getAreasByUser(Context context) {
        if (areasByUser != null)
            return new ResultT<>(areasByUser);
        FUserToken user = DataStore.getCurrentUser(context);
        // Same no-user guard as the other cached getters: a ResultT wrapping null, no request, and
        // nothing cached.
        if (user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<FArea>> result = triedPost("GetAreasByUser", list, new TypeToken<ResultT<List<FArea>>>() {
        });
        // Filled only on success, so a later call after a failure asks the server again.
        if(result.isSuccess()) areasByUser = result.getBody();
        return result;
    }



    /**
     * Needs no stored user. The list holds a single argument with an empty name and value and no
     * ID or Token, so this can run before login.
     */
    public ResultT<String> getAppVersionCode() {
        List<AJsonService.WebArg> list = HttpService.arg("", "").toList();
        return triedPost("GetAppVersionCode", list, new TypeToken<ResultT<String>>() {
        });
    }

    /**
     * The log UUID is sent as logGuid. This overload has no land or certificate filter, while the
     * five-argument overload posts to the same endpoint with them.
     */
    public ResultT<PageT<FWaterUsage>> getWaterUsages(Context context, UUID waterLogID, int pageIndex) {
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("logGuid", waterLogID)
                .arg("pageIndex", pageIndex).toList();
        return triedPost("GetWaterUsages", list, new TypeToken<ResultT<PageT<FWaterUsage>>>() {
        });
    }

    /**
     * Sends the log's UUID as logGuid, and the reply is a SurfaceWaterLogWithCount.
     */
    public ResultT<SurfaceWaterLogWithCount> getSurfaceWaterLogCount(Context context, UUID waterLogID) {
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("logGuid", waterLogID).toList();
        return triedPost("GetSurfaceWaterLogCount", list, new TypeToken<ResultT<SurfaceWaterLogWithCount>>() {
        });
    }

    /**
     * 流量配水: 配水线路列表 (flowAllot = true 只列按流量配水的线路)
     */
    public ResultT<PageT<FSurfaceWaterLogSimple>> getSurfaceWaterLogsSimple(Context context, boolean flowAllot, int pageIndex) {
        // flowAllot is a primitive boolean, so it is always sent as true or false next to
        // pageIndex. Apart from it the request matches the two-argument overload.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("flowAllot", flowAllot)
                .arg("pageIndex", pageIndex)
                .toList();
        return triedPost("GetSurfaceWaterLogsSimple", list, new TypeToken<ResultT<PageT<FSurfaceWaterLogSimple>>>() {
        });
    }

    /**
     * 流量配水: 一条线路中某个用水户的用水记录
     */
    public ResultT<PageT<FWaterUsage>> getWaterUsages(Context context, UUID waterLogID, @Nullable UUID personalLandGuid, UUID certificateGuid, int pageIndex) {
        // personalLandGuid may be null and is handed to arg unchanged. certificateGuid and logGuid
        // are sent next to it, with the page index last.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("logGuid", waterLogID)
                .arg("personalLandGuid", personalLandGuid)
                .arg("certificateGuid", certificateGuid)
                .arg("pageIndex", pageIndex).toList();
        return triedPost("GetWaterUsages", list, new TypeToken<ResultT<PageT<FWaterUsage>>>() {
        });
    }

    /**
     * 分配水记录 (分页)
     */
    public ResultT<PageT<FPersonalLandCrop>> getPersonalLandCrops(Context context, int[] areaID, LandKind[] landKinds, Integer pageIndex) {
        // pageIndex is a boxed Integer here and goes through arg. The area ids and land kinds go
        // through argJson exactly as in the three-argument overload.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> args = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .argJson("areaIds", areaID)
                .argJson("landKinds", landKinds)
                .arg("pageIndex", pageIndex)
                .toList();
        return triedPost("GetPersonalLandCrops", args, new TypeToken<ResultT<PageT<FPersonalLandCrop>>>() {
        });
    }

    /**
     * 流量配水: 线路覆盖的区域
     */
    public ResultT<int[]> getAreaIdsByLogGuid(Context context, UUID logGuid) {
        // The reply body deserializes straight into an int array through the TypeToken.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("logGuid", logGuid)
                .toList();
        return triedPost("GetAreaIdsByLogGuid", list, new TypeToken<ResultT<int[]>>() {
        });
    }

    /**
     * 流量配水: 线路区域内的用水户
     */
    public ResultT<PageT<FPersonalCertificateByApp>> getPersonalCertificateByAreaIds(Context context, UUID logGuid, int[] areaIds, int pageIndex) {
        // The line's UUID and page index are plain arguments, while the area ids go as one JSON
        // array.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("logGuid", logGuid)
                .argJson("areaIds", areaIds)
                .arg("pageIndex", pageIndex)
                .toList();
        return triedPost("GetPersonalCertificateByAreaIds", list, new TypeToken<ResultT<PageT<FPersonalCertificateByApp>>>() {
        });
    }

    /**
     * 流量配水: 开始用水
     */
    public ResultT<UUID> StartUsingWater(Context context, UUID logGuid, UUID certificateGuid, BigDecimal velocityOfFlow, BigDecimal ratio,
                                         UUID riverSystemGuid, String pumpCode, int landType, BigDecimal wateringCoverage,
                                         UUID cropGuid, UUID irrigationSequenceGuid) {
        // All ten inputs after the context are sent as separate plain arguments, the BigDecimal
        // values included. landType is a primitive int, so it can never be null. The reply body is
        // a UUID.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("logGuid", logGuid)
                .arg("certificateGuid", certificateGuid)
                .arg("velocityOfFlow", velocityOfFlow)
                .arg("ratio", ratio)
                .arg("riverSystemGuid", riverSystemGuid)
                .arg("pumpCode", pumpCode)
                .arg("landType", landType)
                .arg("wateringCoverage", wateringCoverage)
                .arg("cropGuid", cropGuid)
                .arg("irrigationSequenceGuid", irrigationSequenceGuid)
                .toList();
        return triedPost("StartUsingWater", list, new TypeToken<ResultT<UUID>>() {
        });
    }

    /**
     * 流量配水: 结束线路上全部正在进行的用水
     */
    public ResultT<Boolean> QuickEnd(Context context, UUID logGuid) {
        // Needs only the line's UUID. The Boolean body is the server's answer.
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("logGuid", logGuid)
                .toList();
        return triedPost("QuickEnd", list, new TypeToken<ResultT<Boolean>>() {
        });
    }

    /**
     * Has the same no-user guard as the cached lookups but keeps no cache, so every call with a
     * user reaches the server.
     */
    public ResultT<List<FIrrigationSequence>> GetIrrigationSequences(Context context) {
        FUserToken user = DataStore.getCurrentUser(context);
        if (user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        return triedPost("GetIrrigationSequences", list, new TypeToken<ResultT<List<FIrrigationSequence>>>() {
        });
    }

    /**
     * Same guard and no cache as GetIrrigationSequences. Each call fetches the river systems
     * again.
     */
    public ResultT<List<FRiverSystem>> GetRiverSystems(Context context) {
        FUserToken user = DataStore.getCurrentUser(context);
        if (user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        return triedPost("GetRiverSystems", list, new TypeToken<ResultT<List<FRiverSystem>>>() {
        });
    }

    /**
     * Cache for GetWaterIntakes, shared across instances and dropped by ClearCache.
     */
    private static List<WaterIntakes> waterIntakes;

    public ResultT<List<WaterIntakes>> GetWaterIntakes(Context context) {
        // A loaded list short-circuits the request. It holds until ClearCache runs.
        if (waterIntakes != null) return new ResultT<>(waterIntakes);
        FUserToken user = DataStore.getCurrentUser(context);
        if (user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<WaterIntakes>> resultT = triedPost("GetWaterIntakes", list, new TypeToken<ResultT<List<WaterIntakes>>>() {
        });
        // Only a successful reply is kept, so failures are retried on the next call.
        if(resultT.isSuccess()) waterIntakes = resultT.getBody();
        return resultT;
    }

    /**
     * Cache for GetWaterIndexs, with the same fill-on-success and ClearCache rules as the other
     * lookup caches.
     */
    private static List<EWaterIndex> waterIndexs;

    public ResultT<List<EWaterIndex>> GetWaterIndexs(Context context) {
        // A loaded list is returned at once, without reading the current user.
        if (waterIndexs != null) return new ResultT<>(waterIndexs);
        FUserToken user = DataStore.getCurrentUser(context);
        if (user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<EWaterIndex>> resultT = triedPost("GetWaterIndexs", list, new TypeToken<ResultT<List<EWaterIndex>>>() {
        });
        // Only a successful reply fills the cache.
        if(resultT.isSuccess()) waterIndexs = resultT.getBody();
        return resultT;
    }

    /**
     * condition, areaID and status are plain arguments, and areaID and status may be null. The
     * page number is sent under the name pageIndex.
     */
    public ResultT<PageT<FCardDetail>> GetCardDetails(Context context,String condition,@Nullable Integer areaID,@Nullable ECardStatus status,int page) {
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("condition",condition)
                .arg("areaId",areaID)
                .arg("status",status)
                .arg("pageIndex",page)
                .toList();
        return triedPost("GetCardDetails", list, new TypeToken<ResultT<PageT<FCardDetail>>>() {
        });
    }
    /**
     * Adds the nullable onlineStatus and isNoNull filters to those of GetCardDetails. Every
     * nullable filter is passed to arg unchanged, and page is sent as pageIndex.
     */
    public ResultT<PageT<FCardDetailWithELEWell>> GetWellPumpControlCardDetails(Context context,String condition,@Nullable Integer areaID,@Nullable ECardStatus status,@Nullable Boolean onlineStatus,@Nullable Boolean isNoNull,int page) {
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("condition",condition)
                .arg("areaId",areaID)
                .arg("status",status)
                .arg("onlineStatus",onlineStatus)
                .arg("isNoNull",isNoNull)
                .arg("pageIndex",page)
                .toList();
        return triedPost("GetWellPumpControlCardDetails", list, new TypeToken<ResultT<PageT<FCardDetailWithELEWell>>>() {
        });
    }
    /**
     * The card's UUID is sent as keyGuid, the key most single-record calls below use.
     */
    public ResultT<FCardDetail> GetCardDetail(Context context, @NonNull UUID guid){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",guid)
                .toList();
        return triedPost("GetCardDetail", list, new TypeToken<ResultT<FCardDetail>>() {
        });
    }

    /**
     * Same request shape as GetCardDetail, but the reply is typed as FCardDetailWithELEWell.
     */
    public ResultT<FCardDetailWithELEWell> GetWellPumpControlCardDetail(Context context, @NonNull UUID guid){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",guid)
                .toList();
        return triedPost("GetWellPumpControlCardDetail", list, new TypeToken<ResultT<FCardDetailWithELEWell>>() {
        });
    }

    /**
     * The card's old and new data and both picture arrays are sent as JSON in one request. The
     * nullable picture arrays go to argJson as they are.
     */
    public ResultT<Boolean> ModifyCard(Context context, @NonNull UUID key, @NonNull CardData oldData, @NonNull CardData newData,
                                       @Nullable FDocumentRef[] oldPic, @Nullable FDocumentRef[] newPic){
        FUserToken user = DataStore.getCurrentUser(context);
        // The setter runs on the caller's own newData object before serialization, so the data
        // sent carries the current user's ID as creator. oldData is not touched.
        newData.setCreatorGuid(user.getID());
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",key)
                .argJson("oldData",oldData)
                .argJson("newData",newData)
                .argJson("oldAttached",oldPic)
                .argJson("newAttached",newPic)
                .toList();
        return triedPost("ModifyCard",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * Reads one card with its picture data by keyGuid.
     */
    public ResultT<FCardWithPic> GetCardWithPic(Context context, @NonNull UUID key){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",key)
                .toList();
        return triedPost("GetCardWithPic", list, new TypeToken<ResultT<FCardWithPic>>() {
        });
    }

    /**
     * Returns a PageT even though no page index is sent. It has the no-user guard but keeps no
     * cache.
     */
    public ResultT<PageT<FStation>> GetStations(Context context){
        FUserToken user = DataStore.getCurrentUser(context);
        if(user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        return triedPost("GetStations", list, new TypeToken<ResultT<PageT<FStation>>>() {
        });
    }
    /**
     * Cache for GetMeterKinds, cleared by ClearCache.
     */
    private static List<MeterKinds> meterKinds;
    public ResultT<List<MeterKinds>> GetMeterKinds(Context context){
        // Served from the cache once loaded, with no user check and no request.
        if (meterKinds != null)
            return new ResultT<>(meterKinds);
        FUserToken user = DataStore.getCurrentUser(context);
        if(user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<MeterKinds>> result = triedPost("GetMeterKinds", list, new TypeToken<ResultT<List<MeterKinds>>>() {
        });
        // Only a successful reply is kept.
        if(result.isSuccess()) meterKinds = result.getBody();
        return result;
    }

    /**
     * Cache for GetCardKinds, cleared by ClearCache.
     */
    private static List<ECardKind> cardKinds;
    public ResultT<List<ECardKind>> GetCardKinds(Context context){
        // Served from the cache once loaded.
        if (cardKinds != null)
            return new ResultT<>(cardKinds);
        FUserToken user = DataStore.getCurrentUser(context);
        if(user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<ECardKind>> result = triedPost("GetCardKinds", list, new TypeToken<ResultT<List<ECardKind>>>() {
        });
        // Only a successful reply is kept, so a failure is retried next time.
        if(result.isSuccess()) cardKinds = result.getBody();
        return result;
    }

    /**
     * Cache for GetWaterKinds, cleared by ClearCache.
     */
    private static List<EWaterKind> waterKinds;
    public ResultT<List<EWaterKind>> GetWaterKinds(Context context){
        // Served from the cache once loaded.
        if (waterKinds != null)
            return new ResultT<>(waterKinds);
        FUserToken user = DataStore.getCurrentUser(context);
        if(user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<EWaterKind>> result = triedPost("GetWaterKinds", list, new TypeToken<ResultT<List<EWaterKind>>>() {
        });
        // Only a successful reply is kept.
        if(result.isSuccess()) waterKinds = result.getBody();
        return result;
    }

    /**
     * Cache for GetCardStatus, cleared by ClearCache.
     */
    private static List<ECardStatus> cardStatus;
    public ResultT<List<ECardStatus>> GetCardStatus(Context context){
        // Served from the cache once loaded.
        if (cardStatus != null)
            return new ResultT<>(cardStatus);
        FUserToken user = DataStore.getCurrentUser(context);
        if(user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<ECardStatus>> result = triedPost("GetCardStatus", list, new TypeToken<ResultT<List<ECardStatus>>>() {});
        // Only a successful reply is kept.
        if(result.isSuccess()) cardStatus = result.getBody();
        return result;
    }
    /**
     * Cache for GetApertureKinds, cleared by ClearCache.
     */
    private static List<EApertureKind> apertureKinds;
    public ResultT<List<EApertureKind>> GetApertureKinds(Context context){
        // Served from the cache once loaded.
        if (apertureKinds != null)
            return new ResultT<>(apertureKinds);
        FUserToken user = DataStore.getCurrentUser(context);
        if(user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<EApertureKind>> result = triedPost("GetApertureKinds", list, new TypeToken<ResultT<List<EApertureKind>>>() {});
        // Only a successful reply is kept.
        if(result.isSuccess()) apertureKinds = result.getBody();
        return result;
    }
    /**
     * pic may be null and is passed to argJson as is. insertWaterMeterLog, by contrast, leaves the
     * attached key out when there is no picture.
     */
    public ResultT<UUID> InsertPatrolLog(Context context, @NonNull PatrolLogData data, @Nullable String[] pic){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .argJson("data",data)
                .argJson("attached",pic)
                .toList();
        return triedPost("InsertPatrolLog",list,new TypeToken<ResultT<UUID>>(){});
    }
    /**
     * Reads one patrol point by keyGuid. The reply type is FPatrolPointWithLastTime.
     */
    public ResultT<FPatrolPointWithLastTime> GetPatrolPoint(Context context, UUID key){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .arg("keyGuid",key)
                .toList();
        return triedPost("GetPatrolPoint",list,new TypeToken<ResultT<FPatrolPointWithLastTime>>(){});
    }
    /**
     * Sends an address string, not file content. The reply is a RecognizeIdcardResult.
     */
    public ResultT<RecognizeIdcardResult> recognizeIdCard(Context context, String url){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .arg("url",url).toList();
        return triedPost("RecognizeIdcard",list,new TypeToken<ResultT<RecognizeIdcardResult>>(){});
    }

    /**
     * The looked-up user's UUID is sent as userGuid, separate from the caller's own ID in the
     * credentials.
     */
    public ResultT<FUser> getUser(Context context, @NonNull UUID userID){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("userGuid", userID)
                .toList();
        return triedPost("GetUser",list,new TypeToken<ResultT<FUser>>(){});
    }

    /**
     * Needs no stored user. A single empty name and value pair is the only argument.
     */
    public ResultT<String> getAreaFactoryName(){
        List<AJsonService.WebArg> list = HttpService.arg("","").toList();
        return triedPost("GetAreaFactoryName",list, new TypeToken<ResultT<String>>() {});
    }

    /**
     * Posts to GetAreaFactoryNameUighur, a name that differs from the method's own. Like
     * getAreaFactoryName, it sends no credentials.
     */
    public ResultT<String> getAreaFactoryUighur(){
        List<AJsonService.WebArg> list = HttpService.arg("","").toList();
        return triedPost("GetAreaFactoryNameUighur",list,new TypeToken<ResultT<String>>(){});
    }

    /**
     * Sends the meter kind's UUID as kindGuid. The Boolean body is the server's answer for that
     * kind.
     */
    public ResultT<Boolean> MeterKindIsNeedIMEI(Context context,UUID kindGuid){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .arg("kindGuid",kindGuid)
                .toList();
        return triedPost("MeterKindIsNeedIMEI",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * The card's UUID is sent as cardGuid here, not keyGuid.
     */
    public ResultT<FCardBrief> GetCardBrief(Context context, UUID cardGuid){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID",user.getID())
                .arg("Token",user.getToken())
                .arg("cardGuid",cardGuid)
                .toList();
        return triedPost("GetCardBrief",list,new TypeToken<ResultT<FCardBrief>>(){});
    }

    /**
     * Cache for GetWaterPlants, cleared by ClearCache.
     */
    private static List<FWaterPlant> waterPlants;

    public ResultT<List<FWaterPlant>> GetWaterPlants(Context context) {
        // Served from the cache once loaded, without a request.
        if (waterPlants != null)
            return new ResultT<>(waterPlants);
        FUserToken user = DataStore.getCurrentUser(context);
        if (user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<FWaterPlant>> result = triedPost("GetWaterPlants", list, new TypeToken<ResultT<List<FWaterPlant>>>() {
        });
        // Only a successful reply is kept.
        if(result.isSuccess()) waterPlants = result.getBody();
        return result;
    }

    /**
     * The identifier is sent under the name no, and status may be null. The request matches
     * GetWorkOrdersByConstructor except for the endpoint.
     */
    public ResultT<PageT<FWorkOrder>> GetWorkOrdersByCreator(Context context, @Nullable String identifier, @Nullable EWorkOrderState status, int page){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("no",identifier)
                .arg("status",status)
                .arg("pageIndex",page)
                .toList();
        return triedPost("GetWorkOrdersByCreator", list, new TypeToken<ResultT<PageT<FWorkOrder>>>() {});
    }
    /**
     * Same arguments as GetWorkOrdersByCreator, posted to a different endpoint.
     */
    public ResultT<PageT<FWorkOrder>> GetWorkOrdersByConstructor(Context context,@Nullable String identifier, @Nullable EWorkOrderState status, int page){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("no",identifier)
                .arg("status",status)
                .arg("pageIndex",page)
                .toList();
        return triedPost("GetWorkOrdersByConstructor", list, new TypeToken<ResultT<PageT<FWorkOrder>>>() {
        });
    }

    /**
     * Reads one work order by keyGuid.
     */
    public ResultT<FWorkOrder> GetWorkOrder(Context context, @NonNull UUID id){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",id)
                .toList();
        return triedPost("GetWorkOrder", list, new TypeToken<ResultT<FWorkOrder>>() {});
    }

    /**
     * The data and the nullable picture array go as JSON. Unlike InsertCard, the caller's data is
     * sent without setting its creator here.
     */
    public ResultT<UUID> InsertWorkOrder(Context context,@NonNull WorkOrderData data,@Nullable FDocumentRef[] pic){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .argJson("data",data)
                .argJson("attached",pic)
                .toList();
        return triedPost("InsertWorkOrder",list,new TypeToken<ResultT<UUID>>(){});
    }

    public ResultT<Boolean> ModifyWorkOrderByCreator(Context context, @NonNull UUID key, @NonNull WorkOrderData oldData, @NonNull WorkOrderData newData,
                                       @Nullable FDocumentRef[] oldPic, @Nullable FDocumentRef[] newPic){
        FUserToken user = DataStore.getCurrentUser(context);
        // Sets the creator on the caller's newData object to the current user's ID before it is
        // serialized. oldData goes out as given.
        newData.setCreatorGuid(user.getID());
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",key)
                .argJson("oldData",oldData)
                .argJson("newData",newData)
                .argJson("oldAttached",oldPic)
                .argJson("newAttached",newPic)
                .toList();
        return triedPost("ModifyWorkOrderByCreator",list,new TypeToken<ResultT<Boolean>>(){});
    }
    /**
     * The reply body is the work order object itself, not a flag.
     */
    public ResultT<FWorkOrder> StartingWorkOrder(Context context, @NonNull UUID key){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",key)
                .toList();
        return triedPost("StartingWorkOrder",list,new TypeToken<ResultT<FWorkOrder>>(){});
    }
    /**
     * The finish details go as one JSON argument beside the order's keyGuid.
     */
    public ResultT<Boolean> FinishWorkOrder(Context context, @NonNull UUID key, WorkOrderFinish workOrderFinish){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",key)
                .argJson("workOrderFinish",workOrderFinish)
                .toList();
        return triedPost("FinishWorkOrder",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * Deletes by keyGuid. The Boolean body is the server's answer.
     */
    public ResultT<Boolean> DeleteWorkOrder(Context context, @NonNull UUID key){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",key)
                .toList();
        return triedPost("DeleteWorkOrder",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * Cache for GetWorkOrderStates, cleared by ClearCache.
     */
    private static List<EWorkOrderState> workOrderStates;
    public ResultT<List<EWorkOrderState>> GetWorkOrderStates(Context context){
        // Served from the cache once loaded.
        if (workOrderStates != null)
            return new ResultT<>(workOrderStates);
        FUserToken user = DataStore.getCurrentUser(context);
        if(user == null) return new ResultT<>(null);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        ResultT<List<EWorkOrderState>> result = triedPost("GetWorkOrderStates", list, new TypeToken<ResultT<List<EWorkOrderState>>>() {});
        // Only a successful reply is kept.
        if(result.isSuccess()) workOrderStates = result.getBody();
        return result;
    }

    public ResultT<UUID> InsertCard(Context context, @NonNull CardData data, @Nullable FDocumentRef[] pic){
        FUserToken user = DataStore.getCurrentUser(context);
        // Four fields of the caller's data are set before sending: the creator to the current
        // user, the created time to the device clock, the meter status to EMeterStatus.无到位信号 and
        // the last time to Utils.getNullTime(). Any values the caller put in these fields are
        // replaced.
        data.setCreatorGuid(user.getID());
        data.setCreatedTime(new Date());
        data.setMeterStatus(EMeterStatus.无到位信号);
        data.setLastTime(Utils.getNullTime());
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .argJson("data",data)
                .argJson("attached",pic)
                .toList();
        return triedPost("InsertCard",list,new TypeToken<ResultT<UUID>>(){});
    }

    /**
     * Deletes a card by keyGuid.
     */
    public ResultT<Boolean> DeleteCard(Context context, @NonNull UUID id){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",id)
                .toList();
        return triedPost("DeleteCard",list,new TypeToken<ResultT<Boolean>>(){});
    }
    /**
     * Both IMEI strings are sent as plain arguments beside the card's keyGuid.
     */
    public ResultT<Boolean> ModifyCardNo(Context context, @NonNull UUID id, String controlHubIMEI,String flowMeterIMEI){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",id)
                .arg("controlHubIMEI",controlHubIMEI)
                .arg("flowMeterIMEI",flowMeterIMEI)
                .toList();
        return triedPost("ModifyCardNo",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * The whole FCard is serialized as JSON, while the command enum goes as a plain argument.
     */
    public ResultT<Boolean> SendCommand(Context context, FCard meter, EValveCommand command){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .argJson("meter",meter)
                .arg("command",command)
                .toList();
        return triedPost("SendCommand",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * Has no no-user guard and no cache, so each call asks the server.
     */
    public ResultT<List<FDitchSimple>> GetDitchSimples(Context context){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .toList();
        return triedPost("GetDitchSimples",list,new TypeToken<ResultT<List<FDitchSimple>>>(){});
    }

    /**
     * Reads one ditch by its UUID, sent as ditchGuid.
     */
    public ResultT<FDitchSimple> GetDitchSimple(Context context, UUID ditchGuid){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("ditchGuid",ditchGuid)
                .toList();
        return triedPost("GetDitchSimple",list,new TypeToken<ResultT<FDitchSimple>>(){});
    }
    /**
     * Pages through one ditch's water logs. ditchGuid and pageIndex are both plain arguments.
     */
    public ResultT<PageT<FDitchWaterLog>> GetDitchWaterLogsByDitchGuid(Context context, UUID ditchGuid,int pageIndex){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("ditchGuid",ditchGuid)
                .arg("pageIndex",pageIndex)
                .toList();
        return triedPost("GetDitchWaterLogsByDitchGuid",list,new TypeToken<ResultT<PageT<FDitchWaterLog>>>(){});
    }

    public ResultT<UUID> InsertDitchWaterLog(Context context, DitchWaterLogData data){
        FUserToken user = DataStore.getCurrentUser(context);
        // Sets the creator on the caller's data to the current user's ID before serialization. The
        // data is then sent under the name dataJson.
        data.setCreateGuid(user.getID());
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .argJson("dataJson",data)
                .toList();
        return triedPost("InsertDitchWaterLog",list,new TypeToken<ResultT<UUID>>(){});
    }

    /**
     * The value is a BigDecimal passed through arg, not argJson.
     */
    public ResultT<Boolean> ModifyDitchWaterLogValue(Context context, UUID id, BigDecimal value){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("ditchGuid",id)
                .arg("value",value)
                .toList();
        return triedPost("ModifyDitchWaterLogValue",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * Sends one UUID beside the credentials. The Boolean body is the server's answer.
     */
    public ResultT<Boolean> DeleteDitchWaterLog(Context context, UUID id){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("ditchGuid",id)
                .toList();
        return triedPost("DeleteDitchWaterLog",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * The reply body deserializes straight into a BigDecimal.
     */
    public ResultT<BigDecimal> GetTotalWaterByDitchGuid(Context context,UUID id){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("ditchGuid",id)
                .toList();
        return triedPost("GetTotalWaterByDitchGuid",list,new TypeToken<ResultT<BigDecimal>>(){});
    }

    /**
     * kind may be null and is handed to arg unchanged, next to the page index.
     */
    public ResultT<PageT<FEveryTrafficSimple>> GetEveryTraffics(Context context, @Nullable EDitchKind kind, int pageIndex){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("kind",kind)
                .arg("pageIndex",pageIndex)
                .toList();
        return triedPost("GetEveryTraffics",list,new TypeToken<ResultT<PageT<FEveryTrafficSimple>>>(){});
    }

    /**
     * Reads one record by keyGuid.
     */
    public ResultT<FEveryTraffic> GetEveryTraffic(Context context, @NonNull UUID id){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",id)
                .toList();
        return triedPost("GetEveryTraffic",list,new TypeToken<ResultT<FEveryTraffic>>(){});
    }

    /**
     * The ditch UUID is a plain argument. The data and the nullable picture array go as JSON.
     */
    public ResultT<UUID> InsertEveryTraffic(Context context, @NonNull UUID ditchGuid, @NonNull EveryTrafficData data, @Nullable FDocumentRef[] pic){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("ditchGuid",ditchGuid)
                .argJson("data",data)
                .argJson("attached",pic)
                .toList();
        return triedPost("InsertEveryTraffic",list,new TypeToken<ResultT<UUID>>(){});
    }

    /**
     * Sends the ditch UUID, the record key, old and new data and both nullable picture arrays in
     * one request. Unlike ModifyCard, no field of newData is changed here.
     */
    public ResultT<Boolean> ModifyEveryTraffic(Context context, @NonNull UUID ditchGuid, @NonNull UUID key, @NonNull EveryTrafficData oldData, @NonNull EveryTrafficData newData,
                                               @Nullable FDocumentRef[] oldPic, @Nullable FDocumentRef[] newPic){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("ditchGuid",ditchGuid)
                .arg("keyGuid",key)
                .argJson("oldData",oldData)
                .argJson("newData",newData)
                .argJson("oldAttached",oldPic)
                .argJson("newAttached",newPic)
                .toList();
        return triedPost("ModifyEveryTraffic",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * Deletes by keyGuid.
     */
    public ResultT<Boolean> EveryTrafficDelete(Context context, @NonNull UUID key){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("keyGuid",key)
                .toList();
        return triedPost("EveryTrafficDelete",list,new TypeToken<ResultT<Boolean>>(){});
    }

    /**
     * The search condition is the only argument besides the credentials, and the reply is a plain
     * list with no paging.
     */
    public ResultT<List<FWaterInfoWithHtmlInfos>> GetUnpayWaterInfos(Context context, String condition){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("condition",condition)
                .toList();
        return triedPost("GetUnpayWaterInfos",list,new TypeToken<ResultT<List<FWaterInfoWithHtmlInfos>>>(){});
    }

    /**
     * Every payment field is a separate plain argument. money is a BigDecimal, while amount is a
     * String, so the two amounts travel in different forms. The reply body is a UUID.
     */
    public ResultT<UUID> InsertAgrOrder_Pos(Context context, OrderAccountKind kind, @NonNull UUID waterInfoGuid, BigDecimal money,
                                           String amount, String traceNo, String referenceNo, String cardNo, String type, String issue,
                                           String batchNo, String terminalId, String merchantId, String merchantName){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("kind",kind)
                .arg("waterInfoGuid",waterInfoGuid)
                .arg("money",money)
                .arg("amount",amount)
                .arg("traceNo",traceNo)
                .arg("referenceNo",referenceNo)
                .arg("cardNo",cardNo)
                .arg("type",type)
                .arg("issue",issue)
                .arg("batchNo",batchNo)
                .arg("terminalId",terminalId)
                .arg("merchantId",merchantId)
                .arg("merchantName",merchantName)
                .toList();
        return triedPost("InsertAgrOrder_Pos",list,new TypeToken<ResultT<UUID>>(){});
    }

    /**
     * Pages through payment results filtered by the condition string.
     */
    public ResultT<PageT<FPosPaymentResult>> GetPosPaymentResults(Context context, String condition, int pageIndex){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("condition",condition)
                .arg("pageIndex",pageIndex)
                .toList();
        return triedPost("GetPosPaymentResults",list,new TypeToken<ResultT<PageT<FPosPaymentResult>>>(){});
    }

    /**
     * Sends both the old and the new payment result as JSON with the order and key UUIDs. The
     * reply is a payment result object rather than a flag.
     */
    public ResultT<FPosPaymentResult> RefundAgrOrder_Pos(Context context, @NonNull UUID orderGuid, @NonNull UUID key,
                                                         @NonNull FPosPaymentResult oldData, @NonNull FPosPaymentResult newData){
        FUserToken user = DataStore.getCurrentUser(context);
        List<AJsonService.WebArg> list = HttpService.arg("ID", user.getID())
                .arg("Token", user.getToken())
                .arg("orderGuid",orderGuid)
                .arg("keyGuid",key)
                .argJson("oldData",oldData)
                .argJson("newData",newData)
                .toList();
        return triedPost("RefundAgrOrder_Pos",list,new TypeToken<ResultT<FPosPaymentResult>>(){});
    }

    /**
     * Drops every one of the thirteen static lookup caches, so each cached getter fetches again on
     * its next call. The caches are not tied to a user, so this is what keeps one user's lists
     * from being served after another signs in.
     */
    public void ClearCache() {
        if (workOrderStates != null) workOrderStates = null;
        if(apertureKinds!=null) apertureKinds = null;
        if(cardStatus!=null) cardStatus = null;
        if(waterKinds!=null) waterKinds = null;
        if(cardKinds!=null) cardKinds = null;
        if(meterKinds!=null) meterKinds = null;
        if (waterIndexs != null) waterIndexs = null;
        if (waterIntakes != null) waterIntakes = null;
        if (areasByUser != null) areasByUser = null;
        if (waterPlants != null) waterPlants = null;
        if (crops != null) crops = null;
        if (waterGroups != null) waterGroups = null;
        if (areas != null) areas = null;
    }
}
