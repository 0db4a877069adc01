/*
 * Gives screens one place to read and change the surface water log. The constructor fetches the
 * shared database through SurfaceWaterLogDataBase, keeps its DAO, and asks that DAO once for a
 * LiveData of the log. That same LiveData is returned by every getSurfaceWaterLogsLive call.
 */
package com.calvedor.irrigation.ui.report.database;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calvedor.irrigation.models.EDataStatus;
import com.calvedor.irrigation.models.FSurfaceWaterLogData;

import java.math.BigDecimal;

/**
 * Thin wrapper over SurfaceWaterLogDao. Every call except getSurfaceWaterLogsLive runs its DAO call
 * on the caller's thread.
 */
public class SurfaceWaterRepository {

    /**
     * Created once in the constructor, so all observers of this repository share one LiveData and
     * one underlying query.
     */
    private LiveData<FSurfaceWaterLogData> surfaceWaterLogLive;
    private SurfaceWaterLogDao surfaceWaterLogDao;

    public SurfaceWaterRepository(Context application) {
        // The application context is passed on, so the shared database instance does not keep the
        // caller's Activity alive.
        SurfaceWaterLogDataBase dataBase = SurfaceWaterLogDataBase.getSurfaceWaterLogDataBase(application.getApplicationContext());
        surfaceWaterLogDao = dataBase.getSurfaceWaterLogDao();
        surfaceWaterLogLive = surfaceWaterLogDao.getSurfaceWaterLogLive();
    }

    public LiveData<FSurfaceWaterLogData> getSurfaceWaterLogsLive() {
        return surfaceWaterLogLive;
    }

    public void insertSurfaceWaterLogs(FSurfaceWaterLogData... logs) {
        surfaceWaterLogDao.insertSurfaceWaterLogs(logs);
    }

    public void updateSurfaceWaterLogs(FSurfaceWaterLogData... logs) {
        surfaceWaterLogDao.updateSurfaceWaterLogs(logs);
    }

    public void deleteSurfaceWaterLogs() {
        surfaceWaterLogDao.deleteSurfaceWaterLogs();
    }

    public FSurfaceWaterLogData getSurfaceWaterLog() {
        return surfaceWaterLogDao.getSurfaceWaterLog();
    }

    public BigDecimal getSurfaceWaterLogOriValue() {
        return surfaceWaterLogDao.getSurfaceWaterLogOriValue();
    }

    public BigDecimal getLand() {
        return surfaceWaterLogDao.getLand();
    }

    public BigDecimal getSurfaceIrrigationKindValue() {
        return surfaceWaterLogDao.getSurfaceIrrigationKindValue();
    }

    public int getSurfaceWaterLogByDataStatusExists(EDataStatus dataStatus) {
        return surfaceWaterLogDao.getSurfaceWaterLogByDataStatusExists(dataStatus);
    }
}
