package com.calvedor.irrigation.ui.report.database;

import androidx.lifecycle.LiveData;

import com.calvedor.irrigation.models.FAreaData;

import java.util.List;

/**
 * Areas of the local report draft. AreaID is the server's area id; CoverageIds is kept as JSON text.
 */
public interface AreaDao {

    LiveData<List<FAreaData>> getAllAreasLive();

    void insertAreas(FAreaData... areas);

    void deleteAreas(FAreaData... areas);

    void deleteAllAreas();

    int[] getAllAreaIds();

    List<FAreaData> getAllAreas();

    FAreaData getAreaByAreaId(int areaId);

    //每行一个CoverageIds的JSON
    List<String> getAllCoverageIds();
}
