/*
 * Wraps five local repositories (areas, personal land crops, land kinds, the surface water log and
 * water intakes) behind one AndroidViewModel and adds the calculations that tie them together.
 * insertSurfaceWaterLogs(ActivityBase, UUID) imports a log from WebService, writing areas, land
 * kinds, crop rows, intakes and then the log row. averageWaterVolume spreads the log's remaining
 * water over crop rows and rewrites the log. Both end with UpdatePerAcreAndWaterUsage, which
 * recomputes each land kind's flood figures from the crop rows, so it has to run after any change
 * to the rows behind those sums. Many crop row queries take the 删除 status constant held in a
 * field.
 */
package com.calvedor.irrigation.ui.report;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.models.EDataStatus;
import com.calvedor.irrigation.models.EIrrigationKind;
import com.calvedor.irrigation.models.ELockMode;
import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.EWaterIndex;
import com.calvedor.irrigation.models.FArea;
import com.calvedor.irrigation.models.FAreaData;
import com.calvedor.irrigation.models.FLandKindData;
import com.calvedor.irrigation.models.FPersonalLandCrop;
import com.calvedor.irrigation.models.FPersonalLandCropData;
import com.calvedor.irrigation.models.FSurfaceWaterLogArea;
import com.calvedor.irrigation.models.FSurfaceWaterLogCrop;
import com.calvedor.irrigation.models.FSurfaceWaterLogData;
import com.calvedor.irrigation.models.FSurfaceWaterLogDetail;
import com.calvedor.irrigation.models.FSurfaceWaterLogIntake;
import com.calvedor.irrigation.models.FWaterIntakeData;
import com.calvedor.irrigation.models.FWaterUsage;
import com.calvedor.irrigation.models.LandKind;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.report.database.AreaRepository;
import com.calvedor.irrigation.ui.report.database.LandKindRepository;
import com.calvedor.irrigation.ui.report.database.PersonalLandCropRepository;
import com.calvedor.irrigation.ui.report.database.SurfaceWaterRepository;
import com.calvedor.irrigation.ui.report.database.WaterIntakeRepository;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Each repository is created once, in the constructor, and kept for the life of the view model;
 * most methods below pass straight through to one of them, adding a status constant where the
 * query needs one.
 */
public class ViewMode extends AndroidViewModel {

    private AreaRepository areaRepository;
    private PersonalLandCropRepository personalLandCropRepository;
    private LandKindRepository cropRepository;
    private SurfaceWaterRepository surfaceWaterRepository;
    private WaterIntakeRepository waterIntakeRepository;

    /**
     * Passed as the status argument to most crop row queries, counts and sums below, so changing
     * it changes which rows most totals in this class are built from.
     */
    private final EDataStatus dataStatusDelete = EDataStatus.删除;
    /**
     * Used only by the two exists checks, on the log and on crop rows, that take a status; the
     * import writes both with this same 无操作 status.
     */
    private final EDataStatus dataStatusNoOperation = EDataStatus.无操作;

    /**
     * Selects the drip rows that averageWaterVolume prices at a fixed rate per unit of actual
     * land.
     */
    private final EIrrigationKind dripIrrigation = EIrrigationKind.滴灌;
    /**
     * Passed to the flood sums and the per-kind row query, so the per-acre figures in
     * UpdatePerAcreAndWaterUsage cover only rows of this irrigation kind.
     */
    private final EIrrigationKind floodIrrigation = EIrrigationKind.漫灌;

    /**
     * Every repository is built from the same Application; AndroidViewModel keeps that Application
     * rather than an Activity, so the repositories do not hold a screen that may be recreated.
     */
    public ViewMode(Application application) {
        super(application);
        areaRepository = new AreaRepository(application);
        personalLandCropRepository = new PersonalLandCropRepository(application);
        cropRepository = new LandKindRepository(application);
        surfaceWaterRepository = new SurfaceWaterRepository(application);
        waterIntakeRepository = new WaterIntakeRepository(application);
    }

    //region 引水通道
    public LiveData<List<FWaterIntakeData>> getAllFWaterIntakesLive()
    {
        return waterIntakeRepository.getAllFWaterIntakesLive();
    }

    public void insertWaterIntakes(FWaterIntakeData ... objects)
    {
        waterIntakeRepository.insertWaterIntakes(objects);
    }

    public void deleteWaterIntakes(FWaterIntakeData ... objects)
    {
        waterIntakeRepository.deleteWaterIntakes(objects);
    }

    public void updateWaterIntakes(FWaterIntakeData ... objects)
    {
        waterIntakeRepository.updateWaterIntakes(objects);
    }

    public void deleteAllWaterIntakes()
    {
        waterIntakeRepository.deleteAllWaterIntakes();
    }

    public boolean waterIntakeExists(UUID intakeGuid)
    {
        return waterIntakeRepository.waterIntakeExists(intakeGuid);
    }

    /**
     * Summed over the intakes; the import uses this total as the water available to the new log.
     */
    public BigDecimal getSumAllocatedQuantity()
    {
        return waterIntakeRepository.getSumAllocatedQuantity();
    }

    public FWaterIntakeData[] getAllFWaterIntakes()
    {
        return waterIntakeRepository.getAllFWaterIntakes();
    }
    //endregion

    //region 地域

    public List<Integer> getCoverageIds(FArea fArea)
    {
        // Only the direct children are copied into a new list; the loop below appends each visited
        // node's children to it, giving a breadth-first walk that leaves fArea's own lists
        // untouched.
        List<FArea> allArea = new ArrayList<>();
        if (fArea.getChildren() != null) {
            for (int m = 0; m < fArea.getChildren().size(); m++) {
                allArea.add(fArea.getChildren().get(m));
            }
        }

        // The root id comes first, then descendants level by level, e.g. root 1 with children 2
        // and 3, where 2 has child 4, gives [1, 2, 3, 4]. A null child list ends that branch.
        List<Integer> ids = new ArrayList<>();
        ids.add(fArea.getID());

        // allArea.size() is re-read on each pass, so children appended inside the loop are visited
        // too.
        for (int n = 0; n < allArea.size(); n++) {
            ids.add(allArea.get(n).getID());
            if (allArea.get(n).getChildren() != null) {
                allArea.addAll(allArea.get(n).getChildren());
            }
        }
        return ids;
    }

    public LiveData<List<FAreaData>> getAllAreasLive(){
        return areaRepository.getAllAreasLive();
    }

    public void insertAreas(FAreaData ... objects)
    {
        areaRepository.insertAreas(objects);
    }

    public void deleteAreas(FAreaData ... objects)
    {
        areaRepository.deleteAreas(objects);
    }

    public int[] getAllAreaIds()
    {
        return areaRepository.getAllAreaIds();
    }

    public List<FAreaData> getAllAreas()
    {
        return areaRepository.getAllAreas();
    }

    public FAreaData getAreaByAreaId(int areaId)
    {
        return areaRepository.getAreaByAreaId(areaId);
    }

    public List<Integer> getAllCoverageIds()
    {
        return areaRepository.getAllCoverageIds();
    }
    //endregion

    //region 水量汇总更新

    /**
     * 更新水量汇总，并删除已无田地的作物种类和地域
     */
    public void updateFSurfaceWaterLog(FPersonalLandCropData personalLandCropData) {
        // Totals are recomputed from the crop rows and written before the cleanup checks, so the
        // log reflects whatever the caller has already written for this row, whether or not a kind
        // or area is removed next.
        FSurfaceWaterLogData fSurfaceWaterLogData = getSurfaceWaterLog();
        FSurfaceWaterLogData surfaceWaterLog = new FSurfaceWaterLogData(fSurfaceWaterLogData);
        surfaceWaterLog.setSurplusWater(getSurplusWaterValue());
        surfaceWaterLog.setTotalLand(getSumPersonalLand());
        surfaceWaterLog.setTotalNumberPeople(getCertificateCount());
        updateSurfaceWaterLogs(surfaceWaterLog);

        // A zero count means no row with this crop GUID and water group is left for the status
        // passed in, so the land kind is deleted and the log is flagged 修改 through
        // updateLogDataStatus.
        int personalLandCropsCount = getPersonalLandCropsByCropGuidAndGroupExists(personalLandCropData.getCropGuid(), personalLandCropData.getGroup());
        if (personalLandCropsCount == 0) {
            deleteLandKindsByCropGuidAndGroup(personalLandCropData.getCropGuid(), personalLandCropData.getGroup());
            updateLogDataStatus();
        }

        // The area's stored coverage ids include its descendants, so the area is removed only when
        // no row remains in it or in any sub-area; an area id that is not stored locally skips
        // this step.
        FAreaData fAreaData = getAreaByAreaId(personalLandCropData.getAreaId());
        if (fAreaData != null) {
            int personalLandCropCount = getPersonalLandCropsByAreaIdsExists(fAreaData.getCoverageIds());
            if (personalLandCropCount == 0) {
                deleteAreas(fAreaData);
                updateLogDataStatus();
            }
        }
    }

    /**
     * 重新计算水量汇总（剩余水量、总亩数、总人数）
     */
    public void renewSurfaceWaterLogs() {
        // The same recompute as the first half of updateFSurfaceWaterLog, without the land kind
        // and area cleanup.
        FSurfaceWaterLogData surfaceWaterLog = new FSurfaceWaterLogData(getSurfaceWaterLog());
        surfaceWaterLog.setSurplusWater(getSurplusWaterValue());
        surfaceWaterLog.setTotalLand(getSumPersonalLand());
        surfaceWaterLog.setTotalNumberPeople(getCertificateCount());
        updateSurfaceWaterLogs(surfaceWaterLog);
    }

    /**
     * 重新计算各作物种类的亩灌量和用水量
     */
    public void renewLandLogs() {
        UpdatePerAcreAndWaterUsage();
    }
    //endregion

    //region -----------------------------灌溉面积--------------------------------
    public int getPersonalLandCropsByCropGuidAndGroupExists(UUID cropGuid, EWaterGroup group) {
        // Counts the rows for this crop GUID and water group, queried with the 删除 status field;
        // updateFSurfaceWaterLog treats zero as the kind no longer being used.
        return personalLandCropRepository.getPersonalLandCropsByCropGuidAndGroupExists(cropGuid, group,dataStatusDelete);
    }

    public int getPersonalLandCropsByAreaIdsExists(List<Integer> areaIds){
        return personalLandCropRepository.getPersonalLandCropsByAreaIdsExists(areaIds,dataStatusDelete);
    }

    public void updateCropDataStatus(FPersonalLandCropData data) {

        // A row with no key GUID is left as it is; only a row carrying one is written again, on a
        // new object built from data, with status 修改.
        if (data.getKeyGuid() != null) {
            FPersonalLandCropData clone = new FPersonalLandCropData(data);
            clone.setDataStatus(EDataStatus.修改);
            updatePersonalLandCrops(clone);
        }
    }

    public void deletePersonalLandCrops(FPersonalLandCropData cropData)
    {
        personalLandCropRepository.deletePersonalLandCrops(cropData);
    }
    //endregion

    //region 重置
    public void resetting(){
        // Clears all five local stores in turn: the log, crop rows, areas, land kinds and intakes.
        surfaceWaterRepository.deleteSurfaceWaterLogs();
        personalLandCropRepository.deleteAllPersonalLandCrops();
        areaRepository.deleteAllAreas();
        cropRepository.deleteAllLandKinds();
        waterIntakeRepository.deleteAllWaterIntakes();
    }
    //endregion

    //region 作物种类

    public void deleteLandKindsByCropGuidAndGroup(UUID cropGuid ,EWaterGroup group) {
        cropRepository.deleteLandKindsByCropGuidAndGroup(cropGuid,group);
    }
    //endregion

    //region 平均提水量
    public void averageWaterVolume() {
        // Starts from the log's original value and subtracts, in order, the locked rows' sum, each
        // drip row's fixed amount and each locked kind's flood usage, then splits what is left
        // over the unlocked flood rows of 不锁定 kinds.
        BigDecimal BigSurfaceWaterLogOriValue = getSurfaceWaterLogOriValue();

        BigDecimal surfaceIrrigationKindValue = getSurfaceIrrigationKindValue();

        //余水量
        BigDecimal surplus = BigSurfaceWaterLogOriValue.subtract(personalLandCropRepository.getSumAllocatedQuantityByIsLock(true,dataStatusDelete));
        // Each drip row gets its actual land times the drip rate, rounded to 2 places; land 10 at
        // rate 5 is 50.00, leaving 750. The row is written, then written again as 修改 when it has a
        // key GUID.
        FPersonalLandCropData[] fPersonalLandCrop = personalLandCropRepository.getAllPersonalLandsByIrrigationKind(false,dataStatusDelete, dripIrrigation);
        for (int i = 0; i < fPersonalLandCrop.length; i++) {
            BigDecimal value = processingDecimalsToValue(fPersonalLandCrop[i].getActualLand().multiply(surfaceIrrigationKindValue));

            FPersonalLandCropData clone = new FPersonalLandCropData(fPersonalLandCrop[i]);
            clone.setAllocatedQuantity(value);
            updatePersonalLandCrops(clone);
            updateCropDataStatus(clone);
            surplus = surplus.subtract(value);
        }

        //从作物中取出作物种类
        List<FPersonalLandCropData> cropLists = new ArrayList<>();
        List<FLandKindData> crops = getAllLandKinds();
        for (int j = 0; j < crops.size(); j++) {
            FLandKindData crop = crops.get(j);
            List<FPersonalLandCropData> fPersonalLands = Arrays.stream(personalLandCropRepository
                    .getPersonalLandCropsByLandKinds(crop.getCropGuid(),crop.getWaterGroup(), dataStatusDelete,floodIrrigation,false))
                    .collect(Collectors.toList());
            switch (crop.getLockMode()) {
                case 不锁定:
                    cropLists.addAll(fPersonalLands);
                    break;
                case 总量锁定:
                    surplus = surplus.subtract(onUpdateFloodIrrigationWaterUsage(crop));
                    break;
                case 每亩锁定:
                    surplus = surplus.subtract(onUpdateFloodIrrigationPerAcre(crop));
                    break;
                // Any other lock mode ends the method here, so the unlocked split, the log write
                // and the per-acre recompute are not done.
                default:
                    return;
            }
        }
        //根据实灌总面积计算亩水量
        BigDecimal totalLand = cropLists.stream().map(FPersonalLandCropData::getActualLand)
                .reduce(BigDecimal.ZERO, (x, y) -> x.add(y));

        //亩水量
        BigDecimal waterPerAcre = totalLand.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO
                : surplus.divide(totalLand, 128, BigDecimal.ROUND_DOWN);

        // With three rows of land 10 and a surplus of 700, the first two get 233.33 each and the
        // last takes the remaining 233.34, so when any row is collected the split adds up to the
        // surplus exactly. A row is also capped at the remaining surplus when its value is larger
        // in absolute size.
        for (int k = 0; k < cropLists.size(); k++) {
            BigDecimal needValue = processingDecimalsToValue(cropLists.get(k).getActualLand().multiply(waterPerAcre));
            if (needValue.abs().compareTo(surplus.abs()) > 0) {
                needValue = surplus;
            }
            if (k == cropLists.size() - 1) {
                needValue = surplus;
            }

            FPersonalLandCropData clone = new FPersonalLandCropData(cropLists.get(k));
            clone.setAllocatedQuantity(needValue);
            updatePersonalLandCrops(clone);
            updateCropDataStatus(clone);
            surplus = surplus.subtract(needValue);
        }

        // Land and people totals are read after every row write, so they include the amounts just
        // assigned.
        BigDecimal totalLandLog = getSumPersonalLand();
        int totalPerson = getCertificateCount();
        FSurfaceWaterLogData surfaceWaterLogData = surfaceWaterRepository.getSurfaceWaterLog();
        // With no log row yet, one is inserted with status 增加, a null quota sequence GUID and log
        // ID, an empty quota sequence name and zero acreage water, in the import's argument order;
        // otherwise the stored row is rebuilt with the new original value, totals and surplus.
        if (surfaceWaterLogData == null) {
            FSurfaceWaterLogData fSurfaceWaterLogData = new FSurfaceWaterLogData(BigSurfaceWaterLogOriValue,
                    null, "", totalLandLog, totalPerson, surplus, null, EDataStatus.增加,BigDecimal.ZERO);
            surfaceWaterRepository.insertSurfaceWaterLogs(fSurfaceWaterLogData);
        } else {
            FSurfaceWaterLogData fSurfaceWaterLogData = new FSurfaceWaterLogData(surfaceWaterLogData);
            fSurfaceWaterLogData.setOriValue(BigSurfaceWaterLogOriValue);
            fSurfaceWaterLogData.setTotalLand(totalLandLog);
            fSurfaceWaterLogData.setTotalNumberPeople(totalPerson);
            fSurfaceWaterLogData.setSurplusWater(surplus);
            updateSurfaceWaterLogs(fSurfaceWaterLogData);
        }

        //重新计算亩灌量用水量
        UpdatePerAcreAndWaterUsage();
    }

    public BigDecimal getSurfaceWaterLogOriValue()
    {
        return surfaceWaterRepository.getSurfaceWaterLogOriValue();
    }

    public BigDecimal getLand()
    {
        return  surfaceWaterRepository.getLand();
    }

    public BigDecimal getSurfaceIrrigationKindValue()
    {
        return surfaceWaterRepository.getSurfaceIrrigationKindValue();
    }

    public int getSurfaceWaterLogByDataStatusExists()
    {
       return surfaceWaterRepository.getSurfaceWaterLogByDataStatusExists(dataStatusNoOperation);
    }

    public int getCertificateCount()
    {
        return personalLandCropRepository.getCertificateCount(dataStatusDelete);
    }

    public int getAllocatedQuantityExists()
    {
        return personalLandCropRepository.getAllocatedQuantityExists(dataStatusDelete);
    }

    public int getPersonalLandCropsByDataStatusExists()
    {
        return personalLandCropRepository.getPersonalLandCropsByDataStatusExists(dataStatusNoOperation);
    }

    public BigDecimal getSumPersonalLand()
    {
        return personalLandCropRepository.getSumPersonalLand(dataStatusDelete);
    }

    /**
     * Subtracts the crop rows' allocated total from an amount the caller supplies; the import
     * passes the intakes' total here because its new log is not written yet.
     */
    public BigDecimal getSurplusWaterValue(BigDecimal sumQuantity)
    {
        return sumQuantity.subtract(personalLandCropRepository.getSumAllocatedQuantity(dataStatusDelete));
    }

    /**
     * The original value comes from the stored log, e.g. 1000 with 950 allocated gives 50; the
     * result is negative when the rows hold more than the original.
     */
    public BigDecimal getSurplusWaterValue()
    {
        BigDecimal originValue = getSurfaceWaterLogOriValue();
        BigDecimal sumQuantity = personalLandCropRepository.getSumAllocatedQuantity(dataStatusDelete);
        return originValue.subtract(sumQuantity);
    }

    public BigDecimal getLandValue(){
        return personalLandCropRepository.getSumPersonalLand(dataStatusDelete);
    }

    /**
     * Two places, HALF_UP: 233.335 becomes 233.34 and -1.005 becomes -1.01, since HALF_UP rounds
     * ties away from zero.
     */
    public static BigDecimal processingDecimalsToValue(BigDecimal value)
    {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void addPersonalLandCrops(int[] areaIds, LandKind[] types, Map<String, EWaterIndex> waterIndices,
                                     AppCompatActivity activity) {
        // The web call runs on the calling thread; on failure the message is posted through
        // runOnUiThread so it reaches the UI thread, and nothing is inserted.
        ResultT result = WebService.instance().getPersonalLandCrops(activity, areaIds, types);
        if (result.isFail()) {
            activity.runOnUiThread(() -> Messages.onError(activity, result.getMessage()));
            return;
        }
        // The items of this one returned page are inserted one call per row, each starting at an
        // allocation of zero with status 增加.
        PageT<FPersonalLandCrop> page = (PageT<FPersonalLandCrop>) result.getBody();
        List<FPersonalLandCrop> list = page.getItems();
        for (int i = 0; i < list.size(); i++) {
            FPersonalLandCrop crop = list.get(i);
            // The water index is looked up by the crop GUID's text followed by the group's name(),
            // so waterIndices must be keyed the same way; a missing key gives a null index.
            personalLandCropRepository.insertPersonalLandCrops(new FPersonalLandCropData(crop.getCropGuid(),
                    crop.getSimplePersonalCertificate().getCode(),
                    crop.getCropData().getName(), crop.getArea(), crop.getAreaName(),
                    crop.getSimplePersonalCertificate().getName(), crop.getGroup(),crop.getSimplePersonalCertificate().getGroup().getID(), crop.getID(), null,
                    BigDecimal.ZERO, EDataStatus.增加,
                    waterIndices.get(crop.getCropGuid() + crop.getGroup().name()), crop.getSimplePersonalCertificate().getID(),
                    crop.getIrrigationKind(), null,1,false));
        }
    }

    public void insertPersonalLandCrops(FPersonalLandCropData personalLandCrops)
    {
        personalLandCropRepository.insertPersonalLandCrops(personalLandCrops);
    }

    /**
     * 此方法用来判断，灌水设置更改，重新计算亩灌水量和总用水量
     */
    //漫灌
    public BigDecimal onUpdateFloodIrrigationWaterUsage(FLandKindData fLandCrop) {
        // The repository also receives this view model and returns the flood usage it assigns,
        // which averageWaterVolume subtracts from its surplus.
        return personalLandCropRepository.onUpdateFloodIrrigationWaterUsage(fLandCrop,dataStatusDelete, floodIrrigation,this);
    }

    //漫灌
    public BigDecimal onUpdateFloodIrrigationPerAcre(FLandKindData fLandCrop) {
        return personalLandCropRepository.onUpdateFloodIrrigationPerAcre(fLandCrop, dataStatusDelete,floodIrrigation,this);
    }

    public void deletePersonalLandCropsByAreaIds(List<Integer> areaIds)
    {
        personalLandCropRepository.deletePersonalLandCropsByAreaIds(areaIds);
    }

    public void deletePersonalLandCropsByLandKind(UUID cropGuid, EWaterGroup waterGroup)
    {
        personalLandCropRepository.deletePersonalLandCropsByLandKind(cropGuid, waterGroup);
    }

    public LiveData<List<FPersonalLandCropData>> getAllPersonalLandCropsLive(final List<Integer> areaIds, UUID cropGuid, EWaterGroup waterGroup) {
            return personalLandCropRepository.getAllPersonalLandCropsLive(areaIds, cropGuid, waterGroup);
    }

    public void updatePersonalLandCrops(FPersonalLandCropData ... personalLandCrops)
    {
        personalLandCropRepository.updatePersonalLandCrops(personalLandCrops);
    }

    public Map<EDataStatus, List<FPersonalLandCropData>> getAllPersonalLandGroups(){
        return personalLandCropRepository.getAllPersonalLandGroups();
    }

    public void lockAllPersonalLandCrops()
    {
        personalLandCropRepository.lockAllPersonalLandCrops(dataStatusDelete);
    }

    public void updateAllPersonalLandCrops(EDataStatus dataStatus,boolean isLock)
    {
        // The 删除 status field goes first, ahead of the caller's target status and lock flag.
        personalLandCropRepository.updateAllPersonalLandCrops(dataStatusDelete,dataStatus,isLock);
    }

    public void unlockAllPersonalLandCrops()
    {
        personalLandCropRepository.unlockAllPersonalLandCrops(dataStatusDelete);
    }

    public void updateEditStatus(boolean isEdit)
    {
        personalLandCropRepository.updateEditStatus(dataStatusDelete,isEdit);
    }

    public boolean getIsEdit()
    {
        return personalLandCropRepository.getIsEdit(dataStatusDelete);
    }

    public int getCheckCount()
    {
        return personalLandCropRepository.getCheckCount(dataStatusDelete);
    }

    public void updateCheckStatus(boolean isCheck)
    {
        personalLandCropRepository.updateCheckStatus(dataStatusDelete,isCheck);
    }

    public void updateCheckInvertStatus()
    {
        personalLandCropRepository.updateCheckInvertStatus(dataStatusDelete);
    }
    //endregion

    //region 作物类型
    public LiveData<List<FLandKindData>> getAllLandKindsLive(){
        return cropRepository.getAllLandKindsLive();
    }

    public void insertLandKinds (FLandKindData ... objects){
        cropRepository.insertLandKinds(objects);
    }

    public void deleteLandKinds(FLandKindData ... objects){
        cropRepository.deleteLandKinds(objects);
    }

    public void updateLandKinds(FLandKindData ... objects){
        cropRepository.updateLandKinds(objects);
    }

    public int landKindExists(UUID cropGuid,EWaterGroup waterGroup){
        return cropRepository.landKindExists(cropGuid,waterGroup);
    }

    public List<FLandKindData> getAllLandKinds(){
        return cropRepository.getAllLandKinds();
    }

    //endregion

    //region 水量数据
    public void insertSurfaceWaterLogs(FSurfaceWaterLogData ... objects)
    {
        surfaceWaterRepository.insertSurfaceWaterLogs(objects);
    }

    public void updateLogDataStatus() {
        // Does nothing when no log is stored or the log has no key GUID, the same rule
        // updateCropDataStatus applies to crop rows.
        FSurfaceWaterLogData surfaceWaterLogData =getSurfaceWaterLog();
        if (surfaceWaterLogData != null) {
            if (surfaceWaterLogData.getKeyGuid() != null) {
                FSurfaceWaterLogData fSurfaceWaterLogData = new FSurfaceWaterLogData(surfaceWaterLogData);
                fSurfaceWaterLogData.setDataStatus(EDataStatus.修改);
                updateSurfaceWaterLogs(fSurfaceWaterLogData);
            }
        }
    }
    //endregion

    //region 网络同步，分配

    public FArea getFAreaById(List<FArea> fAreas, int id) {
        // Copies the top-level list and appends children as it goes, a breadth-first search that
        // returns the first match nearest the top, or null when no area has the id; fAreas itself
        // is not changed.
        List<FArea> allArea = new ArrayList<>();

        for (int j = 0; j < fAreas.size(); j++) {
            allArea.add(fAreas.get(j));
        }

        for (int i = 0; i < allArea.size(); i++) {
            if (allArea.get(i).getID() == id) {
                return allArea.get(i);
            } else {
                if (allArea.get(i).getChildren() != null) {
                    allArea.addAll(allArea.get(i).getChildren());
                }
            }
        }
        return null;
    }

    public void insertSurfaceWaterLogs(ActivityBase activity, UUID logGuid) {

        //引水计划
        ResultT log = WebService.instance().getSufaceLog(activity, logGuid);
        if (log.isFail()) {
            activity.runOnUiThread(() -> Messages.onError(activity, log.getMessage()));
            return;
        }
        // The body is cast without a check, so a body of another type throws ClassCastException
        // here.
        FSurfaceWaterLogDetail fSurfaceWaterLogDetail = (FSurfaceWaterLogDetail) log.getBody();


        //所有地域
        ResultT result = WebService.instance().getAreasByUser(activity);
        if (result.isFail()) {
            activity.runOnUiThread(() -> Messages.onError(activity, result.getMessage()));
            return;
        }
        List<FArea> fAreas = (List<FArea>) result.getBody();

        // Area rows are collected in this list and inserted with a single call after the loop.
        List<FAreaData> areaDatas = new ArrayList<>();
        for (int i = 0; i < fSurfaceWaterLogDetail.getAreas().length;i++) {
            FSurfaceWaterLogArea fWaterLogArea = fSurfaceWaterLogDetail.getAreas()[i];
            FArea fArea = getFAreaById(fAreas,fWaterLogArea.getArea().getID());
            if(fArea == null)
            {
                // An unknown area stops the import. No areas, land kinds, crop rows, intakes or
                // log are written.
                activity.runOnUiThread(() -> Messages.onError(activity, "区域不存在"));
                return;
            }
            // Coverage ids are worked out from the server's area tree and stored on the area;
            // updateFSurfaceWaterLog later uses them to decide whether the area is empty.
            List<Integer> ids = getCoverageIds(fArea);
            areaDatas.add(new FAreaData(Utils.Short(fWaterLogArea.getArea().getWholeName()),
                    fWaterLogArea.getArea().getID(), fWaterLogArea.getID(), ids));
        }
        insertAreas(areaDatas.toArray(new FAreaData[0]));

        for (int i = 0; i<fSurfaceWaterLogDetail.getCrops().length; i++) {
            FSurfaceWaterLogCrop fWaterLogCrop = fSurfaceWaterLogDetail.getCrops()[i];
            // Each kind is inserted with zero for both trailing amounts; the recompute at the end
            // of the import then writes its flood usage and per-acre figures.
            insertLandKinds(new FLandKindData(fWaterLogCrop.getCrop().getName(), fWaterLogCrop.getCropGuid(),
                    fWaterLogCrop.getGroup(), fWaterLogCrop.getID(), fWaterLogCrop.getWaterIndex(),
                    BigDecimal.ZERO, BigDecimal.ZERO));
        }

        for (int i = 0; i<fSurfaceWaterLogDetail.getWaterUsages().length; i++) {
            FWaterUsage waterUsage = fSurfaceWaterLogDetail.getWaterUsages()[i];
            // Imported rows keep the server's water amount rounded to 2 places, status 无操作 and the
            // usage's lock flag.
            FPersonalLandCropData personalLandCropData = new FPersonalLandCropData(waterUsage.getPersonalLand().getCropGuid(),
                    waterUsage.getPersonalCertificate().getCode(), waterUsage.getPersonalLand().getName(),
                    waterUsage.getWateringCoverage(), Utils.Short(waterUsage.getPersonalCertificate().getGroup().getWholeName()),
                    waterUsage.getPersonalCertificate().getName(), waterUsage.getPersonalLand().getGroup(),
                    waterUsage.getPersonalCertificate().getGroup().getID(), waterUsage.getPersonalLand().getID(), waterUsage.getID(),
                    processingDecimalsToValue(waterUsage.getWaterAmount()),
                    EDataStatus.无操作, waterUsage.getWaterIndex(),waterUsage.getPersonalCertificate().getID(),
                    waterUsage.getPersonalLand().getIrrigationKind(), waterUsage.getRemark(),waterUsage.getWateringCount(),
                    waterUsage.isLocked());
            // Actual land is the watering coverage times the watering count, e.g. 12.5 × 2 = 25;
            // averageWaterVolume splits water by this value.
            personalLandCropData.setActualLand(waterUsage.getWateringCoverage().multiply(BigDecimal.valueOf(waterUsage.getWateringCount())));
            insertPersonalLandCrops(personalLandCropData);
        }

        for (int i = 0; i<fSurfaceWaterLogDetail.getIntakes().length; i++) {
            FSurfaceWaterLogIntake fSurfaceWaterLogIntake = fSurfaceWaterLogDetail.getIntakes()[i];
            insertWaterIntakes(new FWaterIntakeData(fSurfaceWaterLogIntake.getIntake().getName(),
                    fSurfaceWaterLogIntake.getIntakeGuid(), fSurfaceWaterLogIntake.getVolume()));
        }

        // The intakes' total is passed as the log's first amount, and, minus the rows' allocated
        // total through getSurplusWaterValue, as its surplus.
        BigDecimal sumAllocatedQuantity = getSumAllocatedQuantity();

        insertSurfaceWaterLogs(new FSurfaceWaterLogData(sumAllocatedQuantity, fSurfaceWaterLogDetail.getQuotaSequenceGuid(),
                fSurfaceWaterLogDetail.getQuotaSequenceName(), getSumPersonalLand(), getCertificateCount(),
                getSurplusWaterValue(sumAllocatedQuantity),fSurfaceWaterLogDetail.getID(),EDataStatus.无操作,fSurfaceWaterLogDetail.getAcreageWater()));

        //重新计算亩灌量用水量
        UpdatePerAcreAndWaterUsage();
    }

    public FSurfaceWaterLogData getSurfaceWaterLog()
    {
        return surfaceWaterRepository.getSurfaceWaterLog();
    }

    public void updateSurfaceWaterLogs(FSurfaceWaterLogData ... objects)
    {
        surfaceWaterRepository.updateSurfaceWaterLogs(objects);
    }

    public LiveData<FSurfaceWaterLogData> getSurfaceWaterLogsLive()
    {
        return surfaceWaterRepository.getSurfaceWaterLogsLive();
    }

    //endregion

     public List<FPersonalLandCropData> getCheckFPersonalLandCropData()
    {
        return personalLandCropRepository.getCheckFPersonalLandCropData(dataStatusDelete);
    }

    /***
     * 每次计算面积过后重新计算亩灌，用水量
     */
    public void UpdatePerAcreAndWaterUsage() {
        // For each kind, three sums are read: flood land and flood usage for rows queried with
        // lock flag false, and flood allocation from a query that takes no lock flag.
        List<FLandKindData> fLandCrops = getAllLandKinds();
        for (int i = 0; i < fLandCrops.size(); i++) {
            FLandKindData fLandCrop = fLandCrops.get(i);
            BigDecimal totalLand = personalLandCropRepository.getSumFloodIrrigationPersonalLand(fLandCrop.getCropGuid(),
                    fLandCrop.getWaterGroup(), dataStatusDelete,floodIrrigation,false);

            BigDecimal unlockedFloodUsage = personalLandCropRepository.getSumFloodIrrigationWaterUsage(fLandCrop.getCropGuid(),
                    fLandCrop.getWaterGroup(), dataStatusDelete,floodIrrigation,false);

            BigDecimal floodUsage = personalLandCropRepository.getSumAllocatedQuantityByIrrigationKind(fLandCrop.getCropGuid(),
                    fLandCrop.getWaterGroup(), EDataStatus.删除,floodIrrigation);

            FLandKindData clone = new FLandKindData(fLandCrop);
            // 每亩锁定 updates only the usage total and keeps the stored per-acre value; 不锁定 updates
            // both; any other mode, such as 总量锁定, updates only the per-acre value.
            if(fLandCrop.getLockMode()==ELockMode.每亩锁定)
            {
                clone.setFloodIrrigationWaterUsage(floodUsage);
            }else {
                if(fLandCrop.getLockMode()==ELockMode.不锁定) {
                    clone.setFloodIrrigationWaterUsage(floodUsage);
                }
                if (unlockedFloodUsage.compareTo(BigDecimal.ZERO) == 0 || totalLand.compareTo(BigDecimal.ZERO) == 0) {
                    clone.setFloodIrrigationPerAcre(BigDecimal.ZERO);
                } else {
                    // Per acre divides unlockedFloodUsage, not floodUsage, at 2 decimals half up, e.g.
                    // 100 / 30 = 3.33. It is zero when either sum is zero.
                    clone.setFloodIrrigationPerAcre(unlockedFloodUsage.divide(totalLand, 2, BigDecimal.ROUND_HALF_UP));
                }
            }
            cropRepository.updateLandKinds(clone);
        }
    }
}
