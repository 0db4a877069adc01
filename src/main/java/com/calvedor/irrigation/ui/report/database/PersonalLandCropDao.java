/*
 * Declares the reads and writes for personal land-crop records. These are status-filtered counts
 * and sums; live lists filtered by view names, area ids, or a crop UUID with a water group; batch
 * insert, update and delete; and bulk changes such as locking, unlocking and setting check or edit
 * flags. Many reads take an EDataStatus filter, and several use the same crop UUID and water group
 * pair that LandKindDataDao uses. Sums come back as BigDecimal, and the methods named Exists
 * return int counts.
 */
package com.calvedor.irrigation.ui.report.database;

import androidx.lifecycle.LiveData;

import com.calvedor.irrigation.models.EDataStatus;
import com.calvedor.irrigation.models.EIrrigationKind;
import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.FPersonalLandCropData;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public interface PersonalLandCropDao {

    //取得DB的所有Check狀態筆數
    int getCheckCount(EDataStatus dataStatus);

    int getCertificateCount(EDataStatus dataStatus);

    //取得DB的所有Delete狀態
    boolean dataStatusDelete(EDataStatus dataStatus);

    List<FPersonalLandCropData> getAllPersonalLands();

    LiveData<List<FPersonalLandCropData>> getAllPersonalLandCropsLive(EDataStatus dataStatus);

    /**
     * Takes a list of view-name integers, so a single call can match several values at once.
     */
    LiveData<List<FPersonalLandCropData>> getPersonalLandCropsLive(EDataStatus dataStatus , List<Integer> getViewNames , UUID getCropGuid , EWaterGroup subWaterGroup);

    /**
     * Takes a list of area ids rather than a single id.
     */
    LiveData<List<FPersonalLandCropData>> getPersonalLandCropsLiveByAreaId(EDataStatus dataStatus, List<Integer> getAreaIds);

    LiveData<List<FPersonalLandCropData>> getPersonalLandCropsLiveByLandKind(EDataStatus dataStatus, UUID getCropGuid, EWaterGroup subWaterGroup);

    void deletePersonalLandCrops(FPersonalLandCropData... FPersonalLandCropData);

    void deleteAllPersonalLandCrops();

    void updatePersonalLandCrops(FPersonalLandCropData... FPersonalLandCropData);

    void insertPersonalLandCrops(FPersonalLandCropData... FPersonalLandCropData);

    /**
     * Returns a count, not a boolean; zero means no matching rows.
     */
    int getPersonalLandCropsByCropGuidAndGroupExists(UUID getCropGuid , EWaterGroup subWaterGroup , EDataStatus dataStatus);

    int getAllocatedQuantityExists(EDataStatus dataStatus);

    /**
     * BigDecimal keeps summed quantities exact rather than rounding them as floating point would.
     */
    BigDecimal getSumAllocatedQuantityByIrrigationKind(UUID getCropGuid ,EWaterGroup subWaterGroup,EDataStatus dataStatus,EIrrigationKind irrigationKind);

    BigDecimal getSumAllocatedQuantityByIsLock(boolean isLock, EDataStatus dataStatus);

    BigDecimal getSumPersonalLandByIsLock(boolean isLock, EDataStatus dataStatus, EIrrigationKind irrigationKind);

    //漫灌總使用量
    BigDecimal getSumFloodIrrigationWaterUsage(UUID cropGuid , EWaterGroup subWaterGroup , EDataStatus dataStatus, EIrrigationKind irrigationKind, boolean irrigationMode);

    //漫灌總地畝數
    BigDecimal getSumFloodIrrigationPersonalLand(UUID cropGuid , EWaterGroup subWaterGroup , EDataStatus dataStatus, EIrrigationKind irrigationKind, boolean irrigationMode);

    void lockAllPersonalLandCrops(EDataStatus dataStatus);

    void unlockAllPersonalLandCrops(EDataStatus dataStatus);

    /**
     * Takes the status to match, the status to set and a dirty flag.
     */
    void updateAllPersonalLandCrops(EDataStatus dataStatus, EDataStatus newDataStatus , boolean isDirty);

    void updateCheckStatus(EDataStatus dataStatus, boolean isCheck);

    void updateCheckInvertStatus(EDataStatus dataStatus);

    void updateEditStatus(EDataStatus dataStatus,boolean isEdit);

    List<FPersonalLandCropData> getCheckFPersonalLandCropData(EDataStatus dataStatus);

    /**
     * Returns an array, which can be passed directly to the varargs insert, update and delete
     * methods.
     */
    FPersonalLandCropData[] getAllPersonalLandsByIrrigationKind(boolean irrigationMode,EDataStatus dataStatus,EIrrigationKind irrigationKind);

    FPersonalLandCropData[] getAllPersonalLandsByIsLock(boolean getIsLock , EDataStatus dataStatus);

    /**
     * Unlike the live variant above, this takes no data status filter.
     */
    FPersonalLandCropData[] getPersonalLandCropsByAreaId(List<Integer> getAreaIds);

    FPersonalLandCropData[] getPersonalLandCropsByLandKind(UUID getCropGuid, EWaterGroup subWaterGroup);

    FPersonalLandCropData[] getPersonalLandCropsByLandKinds(UUID getCropGuid, EWaterGroup subWaterGroup, EDataStatus dataStatus, EIrrigationKind irrigationKind, boolean irrigationMode);

    int getPersonalLandCropsByDataStatusExists(EDataStatus dataStatus);

    /**
     * Returns a count of rows in the given areas with that status.
     */
    int getPersonalLandCropsByAreaIdsExists(List<Integer> getAreaIds , EDataStatus dataStatus);

    BigDecimal getSumAllocatedQuantity(EDataStatus dataStatus);

    BigDecimal getSumPersonalLand(EDataStatus dataStatus);

}
