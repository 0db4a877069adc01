/*
 * Gives the UI one object for reading and changing water intake rows. The constructor opens the
 * process-wide database, takes its DAO and asks it once for the live list; every other method
 * passes its arguments straight to that DAO and returns its answer.
 */
package com.calvedor.irrigation.ui.report.database;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calvedor.irrigation.models.FWaterIntakeData;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

/**
 * Thin wrapper over WaterIntakeDao. Every call except getAllFWaterIntakesLive runs its DAO call on
 * the caller's thread.
 */
public class WaterIntakeRepository {

    /**
     * Fetched once in the constructor, so every caller of getAllFWaterIntakesLive shares the same
     * LiveData.
     */
    private LiveData<List<FWaterIntakeData>> allWaterIntakesLive;
    private WaterIntakeDao waterIntakeDao;

    /**
     * Only the application context is taken from the argument, so passing an Activity does not
     * keep it alive.
     */
    public WaterIntakeRepository(Context application) {
        WaterIntakeDataBase dataBase = WaterIntakeDataBase.getWaterIntakeDataBase(application.getApplicationContext());
        waterIntakeDao = dataBase.getWaterIntakeDao();
        allWaterIntakesLive = waterIntakeDao.getAllFWaterIntakesLive();
    }

    public LiveData<List<FWaterIntakeData>> getAllFWaterIntakesLive() {
        return allWaterIntakesLive;
    }

    public void insertWaterIntakes(FWaterIntakeData... intakes) {
        waterIntakeDao.insertWaterIntakes(intakes);
    }

    public void deleteWaterIntakes(FWaterIntakeData... intakes) {
        waterIntakeDao.deleteWaterIntakes(intakes);
    }

    public void updateWaterIntakes(FWaterIntakeData... intakes) {
        waterIntakeDao.updateWaterIntakes(intakes);
    }

    public void deleteAllWaterIntakes() {
        waterIntakeDao.deleteAllWaterIntakes();
    }

    /**
     * The lookup is by IntakeGuid, not by the row ID.
     */
    public boolean waterIntakeExists(UUID intakeGuid) {
        return waterIntakeDao.waterIntakeExists(intakeGuid);
    }

    public BigDecimal getSumAllocatedQuantity() {
        return waterIntakeDao.getSumAllocatedQuantity();
    }

    public FWaterIntakeData[] getAllFWaterIntakes() {
        return waterIntakeDao.getAllFWaterIntakes();
    }
}
