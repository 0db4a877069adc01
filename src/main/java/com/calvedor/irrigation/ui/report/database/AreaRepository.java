/*
 * Wraps the area DAO from the shared area database so callers reach area records through one
 * object. The constructor fetches the DAO and the live list of all areas once; later methods pass
 * their arguments straight to that DAO. getAllCoverageIds also converts each stored coverage value
 * into integers and joins them into one list.
 */
package com.calvedor.irrigation.ui.report.database;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calvedor.irrigation.models.CoverageIdsConverters;
import com.calvedor.irrigation.models.FAreaData;

import java.util.ArrayList;
import java.util.List;

public class AreaRepository {

    /**
     * Captured once in the constructor, so every caller of getAllAreasLive gets the same LiveData
     * object rather than a new query.
     */
    private LiveData<List<FAreaData>> allAreasLive;
    private AreaDao areaDao;

    //一開始抓取資料庫指令
    public AreaRepository(Context application) {
        AreaDataBase areaDataBase = AreaDataBase.getAreaDataBase(application.getApplicationContext());
        areaDao = areaDataBase.getAreaDao();
        allAreasLive = areaDao.getAllAreasLive();
    }

    //------------------------------------------------------------------------------------//
    //以下為Create delete datas function
    //LiveData透過Dao取得DataBase所有資料
    public LiveData<List<FAreaData>> getAllAreasLive(){
        return allAreasLive;
    }

    //插入資料 Area
    public void insertAreas(FAreaData... FAreaData) {
        areaDao.insertAreas(FAreaData);
    }

    //刪除資料 Area
    public void deleteAreas(FAreaData... FAreaData){
        areaDao.deleteAreas(FAreaData);
    }

    //刪除DataBase所有Area
    public void deleteAllAreas(){
        areaDao.deleteAllAreas();
    }

    //------------------------------------------------------------------------------------//
    //以下為Query DataBase Exist datas function
    //取得AreaIds 所有AreaId
    public int[] getAllAreaIds() {
        return areaDao.getAllAreaIds();
    }

    //取得Datas All Areas
    public List<FAreaData> getAllAreas() {
        return areaDao.getAllAreas();
    }

    //取得Areas 依AreaId
    public FAreaData getAreaByAreaId(int areaId) {
        return areaDao.getAreaByAreaId(areaId);
    }

    //取得Areas所有CoverageIds
    public List<Integer> getAllCoverageIds(){
        List<Integer> coverageIds = new ArrayList<>();
        // With no rows, this check fails and an empty list is returned, never null.
        if (areaDao.getAllCoverageIds().size() > 0){
            // The DAO's getAllCoverageIds is called again for each loop test and each element.
            // Converted ids are appended in row order, and duplicates across areas are kept; two
            // rows converting to [1,2] and [2,3] give [1,2,2,3].
            for (int i = 0 ; i < areaDao.getAllCoverageIds().size() ; i++){
                coverageIds.addAll(CoverageIdsConverters.toIntegerList(areaDao.getAllCoverageIds().get(i)));
            }
        }
        return coverageIds;
    }
}
