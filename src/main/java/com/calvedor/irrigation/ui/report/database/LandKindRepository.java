/*
 * Gives the UI layer one entry point to land-kind storage. The constructor opens the shared
 * LandKindDataBase, takes its DAO and captures the live list of all records, and every other
 * method passes its arguments straight to the matching DAO call. Nothing here switches threads,
 * and the database builder does not allow main-thread queries, so the write and one-off read
 * methods must be called from a background thread.
 */
package com.calvedor.irrigation.ui.report.database;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.FLandKindData;

import java.util.List;
import java.util.UUID;

public class LandKindRepository {

    /**
     * Created once per repository; because FLandKindData is tracked for invalidation, observers
     * get new lists when that table changes.
     */
    private LiveData<List<FLandKindData>> allLandKindsLive;
    /**
     * Holds the land-kind DAO despite its name.
     */
    private LandKindDataDao cropDao;

    //一開始抓取資料庫指令
    public LandKindRepository(Context application) {
        // Using the application context keeps the shared singleton database from holding on to an
        // Activity.
        LandKindDataBase landKindDataBase = LandKindDataBase.getCropDataBase(application.getApplicationContext());
        cropDao = landKindDataBase.getCropDao();
        allLandKindsLive = cropDao.getAllLandKindsLive();
    }

    //------------------------------------------------------------------------------------//
    //以下為Create update delete datas function
    //LiveData透過Dao取得DataBase所有資料
    public LiveData<List<FLandKindData>> getAllLandKindsLive(){
        return allLandKindsLive;
    }

    //插入資料 LandKind
    public void insertLandKinds(FLandKindData... FLandKindData) {
        cropDao.insertLandKinds(FLandKindData);
    }

    //刪除資料 LandKind
    public void deleteLandKinds(FLandKindData... FLandKindData){
        cropDao.deleteLandKinds(FLandKindData);
    }

    //更新資料 LandKind
    public void updateLandKinds(FLandKindData... FLandKindData){
        cropDao.updateLandKinds(FLandKindData);
    }

    //delete all data
    public void deleteAllLandKinds(){
        cropDao.deleteAllLandKinds();
    }

    //透過作物GUID與WaterGroup刪除資料
    public void deleteLandKindsByCropGuidAndGroup(UUID cropGuid , EWaterGroup subWaterGroup){
        cropDao.deleteLandKindsByCropGuidAndGroup(cropGuid,subWaterGroup);
    }

    //------------------------------------------------------------------------------------//
    //以下為Query DataBase Exist datas function
    //透過作物GUID與WaterGroup查詢筆數
    public int landKindExists(UUID cropGuid , EWaterGroup subWaterGroup){
        // Returns the number of matching rows; 0 means no record exists for that crop and water
        // group.
        return cropDao.landKindExists(cropGuid,subWaterGroup);
    }

    //取得所有資料
    public List<FLandKindData> getAllLandKinds(){
        return cropDao.getAllLandKinds();
    }

    //取得FLandKindData
    public FLandKindData getFLandKindData(UUID cropGuid , EWaterGroup subWaterGroup){
        return cropDao.getFLandKindData(cropGuid, subWaterGroup);
    }
}
