/*
 * Sits between the report screens and the land-crop DAO. It picks which live query to expose from
 * the filters given, turns a delete into either row removal or a status change, and splits
 * irrigation water across crop records. Both allocation methods read the matching unlocked
 * records, write each changed copy back through updatePersonalLandCrops and then pass it to the
 * ViewMode so its state follows the stored row. The other methods hand their arguments straight to
 * the DAO, and the repository itself starts no threads.
 */
package com.calvedor.irrigation.ui.report.database;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calvedor.irrigation.models.EDataStatus;
import com.calvedor.irrigation.models.EIrrigationKind;
import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.FLandKindData;
import com.calvedor.irrigation.models.FPersonalLandCropData;
import com.calvedor.irrigation.ui.report.ViewMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PersonalLandCropRepository {

    private PersonalLandCropDao personalLandCropDao;

    /**
     * Built once in the constructor and returned whenever getAllPersonalLandCropsLive gets no
     * filters, so repeated unfiltered calls share one LiveData.
     */
    private LiveData<List<FPersonalLandCropData>> allPersonalLandCropsLive;

    public PersonalLandCropRepository(Context context) {
        // Passes the application context to the database getter, so the repository keeps no
        // reference to the caller's context.
        PersonalLandCropDataBase dataBase = PersonalLandCropDataBase.getFPersonalLandCropDataBase(context.getApplicationContext());
        personalLandCropDao = dataBase.getPersonalLandCropDao();
        allPersonalLandCropsLive = personalLandCropDao.getAllPersonalLandCropsLive(EDataStatus.删除);
    }

    /**
     * Chooses the query by which filters are null. With crop only, it filters by land kind and
     * water group. With area ids only, waterGroup is ignored. With both, it uses the combined
     * query. With neither, it returns the cached list. Every query is given EDataStatus.删除 as its
     * status argument.
     */
    public LiveData<List<FPersonalLandCropData>> getAllPersonalLandCropsLive(List<Integer> coverageIds, UUID cropGuid, EWaterGroup waterGroup) {
        if (coverageIds == null && cropGuid != null) {
            return personalLandCropDao.getPersonalLandCropsLiveByLandKind(EDataStatus.删除, cropGuid, waterGroup);
        }
        if (coverageIds != null && cropGuid == null) {
            return personalLandCropDao.getPersonalLandCropsLiveByAreaId(EDataStatus.删除, coverageIds);
        }
        if (coverageIds != null && cropGuid != null) {
            return personalLandCropDao.getPersonalLandCropsLive(EDataStatus.删除, coverageIds, cropGuid, waterGroup);
        }
        return allPersonalLandCropsLive;
    }

    public void lockAllPersonalLandCrops(EDataStatus dataStatus) {
        personalLandCropDao.lockAllPersonalLandCrops(dataStatus);
    }

    public void updateAllPersonalLandCrops(EDataStatus dataStatus, EDataStatus updateDataStatus, boolean isLock) {
        personalLandCropDao.updateAllPersonalLandCrops(dataStatus, updateDataStatus, isLock);
    }

    public void unlockAllPersonalLandCrops(EDataStatus dataStatus) {
        personalLandCropDao.unlockAllPersonalLandCrops(dataStatus);
    }

    public void insertPersonalLandCrops(FPersonalLandCropData... fPersonalLandCropData) {
        personalLandCropDao.insertPersonalLandCrops(fPersonalLandCropData);
    }

    public void updatePersonalLandCrops(FPersonalLandCropData... fPersonalLandCropData) {

        personalLandCropDao.updatePersonalLandCrops(fPersonalLandCropData);
    }

    public void deleteAllPersonalLandCrops() {

        personalLandCropDao.deleteAllPersonalLandCrops();
    }

    public void deletePersonalLandCrops(FPersonalLandCropData fPersonalLandCropData) {
        // A record with no KeyGuid is removed from the table. Any other record is kept and
        // rewritten with status EDataStatus.删除.
        if (fPersonalLandCropData.getKeyGuid() == null) {
            personalLandCropDao.deletePersonalLandCrops(fPersonalLandCropData);
        } else {
            // Works on a copy, so the caller's object keeps its old status.
            FPersonalLandCropData data = new FPersonalLandCropData(fPersonalLandCropData);
            data.setDataStatus(EDataStatus.删除);
            personalLandCropDao.updatePersonalLandCrops(data);
        }
    }

    public void deletePersonalLandCropsByLandKind(UUID keyGuid, EWaterGroup waterGroup) {
        // Each fetched record goes through deletePersonalLandCrops, so one call can mix row
        // removals and status changes depending on each record's KeyGuid.
        FPersonalLandCropData[] fPersonalLandCropDatas = personalLandCropDao.getPersonalLandCropsByLandKind(keyGuid, waterGroup);
        for (int i = 0; i < fPersonalLandCropDatas.length; i++) {
            deletePersonalLandCrops(fPersonalLandCropDatas[i]);
        }
    }

    /**
     * Gives every unlocked record of this crop, water group, status and irrigation kind an
     * allocation of actual land times the flood-irrigation amount per acre. It returns the sum of
     * the stored allocations, which is zero when no record matches.
     */
    public BigDecimal onUpdateFloodIrrigationPerAcre(FLandKindData landKindData, EDataStatus currentEDS,
                                                     EIrrigationKind irrigationKind, ViewMode viewModel) {
        BigDecimal totalAllocatedQuantity = BigDecimal.ZERO;
        FPersonalLandCropData[] landCropDatas = personalLandCropDao.getPersonalLandCropsByLandKinds(
                landKindData.getCropGuid(), landKindData.getWaterGroup(), currentEDS, irrigationKind, false);
        for (int j = 0; j < landCropDatas.length; j++) {
            FPersonalLandCropData landCropData = new FPersonalLandCropData(landCropDatas[j]);
            // For example, 2.5 actual acres at 40 per acre gives 100 before
            // processingDecimalsToValue shapes the value, and the shaped value is what is stored
            // and summed.
            landCropData.setAllocatedQuantity(ViewMode.processingDecimalsToValue(landCropData.getActualLand().multiply(landKindData.getFloodIrrigationPerAcre())));
            updatePersonalLandCrops(landCropData);
            viewModel.updateCropDataStatus(landCropData);
            totalAllocatedQuantity = totalAllocatedQuantity.add(landCropData.getAllocatedQuantity());
        }
        return totalAllocatedQuantity;
    }


    /**
     * Shares what is left of the land kind's flood-irrigation water usage, after the amount
     * already held by locked records, across the unlocked records in proportion to their actual
     * land. The last record takes the exact remainder, so whenever at least one record matches,
     * the returned total equals that leftover.
     */
    public BigDecimal onUpdateFloodIrrigationWaterUsage(FLandKindData landKindData, EDataStatus currentEDS,
                                                        EIrrigationKind irrigationKind, ViewMode viewModel) {
        BigDecimal totalAllocatedQuantity = BigDecimal.ZERO;
        // The DAO sum uses isLock true, so this is the target usage minus what locked records
        // already hold. It can be negative.
        BigDecimal subAllocatedQuantity =
                landKindData.getFloodIrrigationWaterUsage().subtract(
                        personalLandCropDao.getSumFloodIrrigationWaterUsage(
                                landKindData.getCropGuid(), landKindData.getWaterGroup(), currentEDS, irrigationKind, true));
        BigDecimal sumPersonalLand = getSumFloodIrrigationPersonalLand(
                landKindData.getCropGuid(), landKindData.getWaterGroup(), currentEDS, irrigationKind, false);
        BigDecimal subIrrigationPerAcre = BigDecimal.ZERO;
        // With no unlocked land, the rate stays zero and every record gets zero except the last,
        // which still receives the whole remainder.
        if (sumPersonalLand.compareTo(BigDecimal.ZERO) <= 0) {
            subIrrigationPerAcre = BigDecimal.ZERO;
        } else {
            // Keeps 128 digits and rounds toward zero, so the rate never overshoots. For example,
            // 60 to share over 3 plus 2 acres gives 12 per acre.
            subIrrigationPerAcre = subAllocatedQuantity.divide(sumPersonalLand, 128, BigDecimal.ROUND_DOWN);
        }
        FPersonalLandCropData[] landCropDatas = personalLandCropDao.getPersonalLandCropsByLandKinds(
                landKindData.getCropGuid(), landKindData.getWaterGroup(), currentEDS, irrigationKind, false);
        for (int j = 0; j < landCropDatas.length; j++) {
            FPersonalLandCropData landCropData = new FPersonalLandCropData(landCropDatas[j]);
            // Continuing the example, if processing leaves 36 unchanged, the 3-acre record takes
            // 36 and 24 remains for the 2-acre record.
            BigDecimal allocatedQuantity = ViewMode.processingDecimalsToValue(landCropData.getActualLand().multiply(subIrrigationPerAcre));
            //残余量过滤
            if (allocatedQuantity.abs().compareTo(subAllocatedQuantity.abs()) > 0) {
                // Caps one share at what is still left, compared by absolute value so a negative
                // leftover is capped the same way.
                allocatedQuantity = subAllocatedQuantity;
            }

            // The last record gets everything still left, absorbing the rounding dust from earlier
            // shares.
            if (j == landCropDatas.length - 1) {
                //最后一个，设定剩余全部
                allocatedQuantity = subAllocatedQuantity;
            }
            landCropData.setAllocatedQuantity(allocatedQuantity);
            updatePersonalLandCrops(landCropData);
            viewModel.updateCropDataStatus(landCropData);
            // The running remainder shrinks after each record, so later caps and the final share
            // see only what is still unassigned.
            subAllocatedQuantity = subAllocatedQuantity.subtract(allocatedQuantity);
            totalAllocatedQuantity = totalAllocatedQuantity.add(allocatedQuantity);
        }
        return totalAllocatedQuantity;
    }

    public void deletePersonalLandCropsByAreaIds(List<Integer> coverageIds) {
        // Each record in the given areas goes through deletePersonalLandCrops, so KeyGuid decides
        // removal or a status change per record.
        FPersonalLandCropData[] fPersonalLandCropDatas = personalLandCropDao.getPersonalLandCropsByAreaId(coverageIds);
        for (int i = 0; i < fPersonalLandCropDatas.length; i++) {
            deletePersonalLandCrops(fPersonalLandCropDatas[i]);
        }
    }

    public int getPersonalLandCropsByCropGuidAndGroupExists(UUID cropGuid, EWaterGroup group, EDataStatus currentEDS) {
        return personalLandCropDao.getPersonalLandCropsByCropGuidAndGroupExists(cropGuid, group, currentEDS);
    }

    public int getPersonalLandCropsByAreaIdsExists(List<Integer> coverageIds, EDataStatus currentEDS) {
        return personalLandCropDao.getPersonalLandCropsByAreaIdsExists(coverageIds, currentEDS);
    }

    public FPersonalLandCropData[] getAllPersonalLandsByIsLock(Boolean isLock, EDataStatus currentEDS) {
        return personalLandCropDao.getAllPersonalLandsByIsLock(isLock, currentEDS);
    }

    public FPersonalLandCropData[] getAllPersonalLandsByIrrigationKind(Boolean isLock, EDataStatus currentEDS, EIrrigationKind irrigationKind) {
        return personalLandCropDao.getAllPersonalLandsByIrrigationKind(isLock, currentEDS, irrigationKind);
    }

    public Map<EDataStatus, List<FPersonalLandCropData>> getAllPersonalLandGroups() {
        // Hashtable rejects null keys, so every record read here must have a non-null data status.
        Map<EDataStatus, List<FPersonalLandCropData>> map = new Hashtable<>();
        List<FPersonalLandCropData> list = personalLandCropDao.getAllPersonalLands();
        for (int i = 0; i < list.size(); i++) {
            FPersonalLandCropData fPersonalLandCropData = list.get(i);
            if (map.containsKey(fPersonalLandCropData.getDataStatus())) {
                // The status already has a list, so the record is appended and read order is kept
                // within each group.
                map.get(fPersonalLandCropData.getDataStatus()).add(fPersonalLandCropData);
            } else {
                //map中的key，将当前数据的datastatus类型作为key，新建一个集合
                //如果map中不存在key为当前数据的datastatus的数据，则建立对应的key，并创建指定的集合
                map.put(fPersonalLandCropData.getDataStatus(), new ArrayList<FPersonalLandCropData>() {{
                    // The anonymous list subclass starts the new group already holding this first
                    // record.
                    add(fPersonalLandCropData);
                }});
            }
        }
        return map;
    }

    public BigDecimal getSumPersonalLandByIsLock(Boolean isLock, EDataStatus currentEDS, EIrrigationKind irrigationKind) {
        return personalLandCropDao.getSumPersonalLandByIsLock(isLock, currentEDS, irrigationKind);
    }

    public BigDecimal getSumAllocatedQuantityByIsLock(Boolean isLock, EDataStatus currentEDS) {
        return personalLandCropDao.getSumAllocatedQuantityByIsLock(isLock, currentEDS);
    }

    public BigDecimal getSumAllocatedQuantity(EDataStatus currentEDS) {
        return personalLandCropDao.getSumAllocatedQuantity(currentEDS);
    }

    public BigDecimal getSumAllocatedQuantityByIrrigationKind(UUID cropGuid, EWaterGroup group, EDataStatus currentEDS, EIrrigationKind irrigationKind) {
        return personalLandCropDao.getSumAllocatedQuantityByIrrigationKind(cropGuid, group, currentEDS, irrigationKind);
    }

    public BigDecimal getSumPersonalLand(EDataStatus currentEDS) {
        return personalLandCropDao.getSumPersonalLand(currentEDS);
    }

    public int getCertificateCount(EDataStatus currentEDS) {
        return personalLandCropDao.getCertificateCount(currentEDS);
    }

    public int getAllocatedQuantityExists(EDataStatus currentEDS) {
        return personalLandCropDao.getAllocatedQuantityExists(currentEDS);
    }

    public int getPersonalLandCropsByDataStatusExists(EDataStatus currentEDS) {
        return personalLandCropDao.getPersonalLandCropsByDataStatusExists(currentEDS);
    }

    public void updateEditStatus(EDataStatus currentEDS, boolean isEdit) {
        personalLandCropDao.updateEditStatus(currentEDS, isEdit);
    }

    public void updateCheckStatus(EDataStatus currentEDS, boolean isCheck) {
        personalLandCropDao.updateCheckStatus(currentEDS, isCheck);
    }

    public void updateCheckInvertStatus(EDataStatus currentEDS) {
        personalLandCropDao.updateCheckInvertStatus(currentEDS);
    }

    public boolean getIsEdit(EDataStatus currentEDS) {
        // Answers through the DAO's dataStatusDelete query for the given status.
        return personalLandCropDao.dataStatusDelete(currentEDS);
    }

    public int getCheckCount(EDataStatus currentEDS) {
        return personalLandCropDao.getCheckCount(currentEDS);
    }

    public List<FPersonalLandCropData> getCheckFPersonalLandCropData(EDataStatus currentEDS) {
        return personalLandCropDao.getCheckFPersonalLandCropData(currentEDS);
    }

    public BigDecimal getSumFloodIrrigationPersonalLand(UUID cropGuid, EWaterGroup group, EDataStatus currentEDS,
                                                        EIrrigationKind irrigationKind, boolean isLock) {
        return personalLandCropDao.getSumFloodIrrigationPersonalLand(cropGuid, group, currentEDS, irrigationKind, isLock);
    }

    public BigDecimal getSumFloodIrrigationWaterUsage(UUID cropGuid, EWaterGroup group, EDataStatus currentEDS,
                                                      EIrrigationKind irrigationKind, boolean isLock) {
        return personalLandCropDao.getSumFloodIrrigationWaterUsage(cropGuid, group, currentEDS, irrigationKind, isLock);
    }

    public FPersonalLandCropData[] getPersonalLandCropsByLandKinds(UUID cropGuid, EWaterGroup group, EDataStatus currentEDS,
                                                                   EIrrigationKind irrigationKind, boolean isLock) {
        return personalLandCropDao.getPersonalLandCropsByLandKinds(cropGuid, group, currentEDS, irrigationKind, isLock);
    }
}
