/*
 * Declares the land-kind operations that LandKindRepository forwards to. They cover live and
 * one-off reads, batch insert, update and delete, and lookup, deletion and counting by a crop UUID
 * together with a water group. Its implementation is obtained from LandKindDataBase.getCropDao.
 */
package com.calvedor.irrigation.ui.report.database;

import androidx.lifecycle.LiveData;

import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.FLandKindData;

import java.util.List;
import java.util.UUID;

/**
 * landKindExists returns an int count rather than a boolean.
 */
public interface LandKindDataDao {

    //取得LandKind Dao所有data(Livedata)
    LiveData<List<FLandKindData>> getAllLandKindsLive();

    //插入資料 LandKind
    void insertLandKinds(FLandKindData... FLandKindData);

    //刪除資料 LandKind
    void deleteLandKinds(FLandKindData... FLandKindData);

    //delete all data
    public void deleteAllLandKinds();

    //update資料 LandKind
    void updateLandKinds(FLandKindData... FLandKindData);

    //透過作物GUID與WaterGroup刪除資料
    void deleteLandKindsByCropGuidAndGroup(UUID cropGuid, EWaterGroup subWaterGroup);

    //透過作物GUID與WaterGroup查詢筆數
    int landKindExists(UUID cropGuid, EWaterGroup subWaterGroup);

    //取得所有資料
    List<FLandKindData> getAllLandKinds();

    //取得FLandKindData
    FLandKindData getFLandKindData(UUID cropGuid, EWaterGroup subWaterGroup);
}
