/*
 * Room contract for the FWaterIntakeData table, implemented by WaterIntakeDao_Impl. Its deletes
 * and updates match rows by ID.
 */
package com.calvedor.irrigation.ui.report.database;

import androidx.lifecycle.LiveData;

import com.calvedor.irrigation.models.FWaterIntakeData;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

/**
 * Water intakes of the local report draft, each with its allocated volume.
 */
public interface WaterIntakeDao {

    LiveData<List<FWaterIntakeData>> getAllFWaterIntakesLive();

    void insertWaterIntakes(FWaterIntakeData... intakes);

    void deleteWaterIntakes(FWaterIntakeData... intakes);

    void updateWaterIntakes(FWaterIntakeData... intakes);

    void deleteAllWaterIntakes();

    /**
     * Looks up by IntakeGuid, not by ID.
     */
    boolean waterIntakeExists(UUID intakeGuid);

    /**
     * Summed in SQL over every stored row.
     */
    BigDecimal getSumAllocatedQuantity();

    FWaterIntakeData[] getAllFWaterIntakes();
}
