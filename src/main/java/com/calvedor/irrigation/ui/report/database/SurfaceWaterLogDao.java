/*
 * Declares the Room queries for the FSurfaceWaterLogData table. Batch insert and update abort on a
 * conflict, and one delete removes every row. Each read looks at a single row only, either the
 * whole entity (live or blocking) or one decimal column.
 */
package com.calvedor.irrigation.ui.report.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomWarnings;
import androidx.room.Update;

import com.calvedor.irrigation.models.EDataStatus;
import com.calvedor.irrigation.models.FSurfaceWaterLogData;

import java.math.BigDecimal;

@Dao
public interface SurfaceWaterLogDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertSurfaceWaterLogs(FSurfaceWaterLogData... waterLogs);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateSurfaceWaterLogs(FSurfaceWaterLogData... waterLogs);

    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("DELETE FROM FSurfaceWaterLogData")
    void deleteSurfaceWaterLogs();

    /**
     * The LiveData re-runs the query whenever the table changes, and holds null while the table is
     * empty.
     */
    @Query("SELECT * FROM FSurfaceWaterLogData LIMIT 1")
    LiveData<FSurfaceWaterLogData> getSurfaceWaterLogLive();

    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT 总水量 FROM FSurfaceWaterLogData LIMIT 1")
    BigDecimal getSurfaceWaterLogOriValue();

    //获得亩数
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT 总亩数 FROM FSurfaceWaterLogData LIMIT 1")
    BigDecimal getLand();

    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT `滴灌/每亩水量` FROM FSurfaceWaterLogData LIMIT 1")
    BigDecimal getSurfaceIrrigationKindValue();

    //这个不绑定LiveData
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT * FROM FSurfaceWaterLogData LIMIT 1")
    FSurfaceWaterLogData getSurfaceWaterLog();

    /**
     * Yields 1 when at least one row has a 数据状态 different from the given status, and 0 otherwise.
     * Rows whose status is NULL never match.
     */
    @Query("SELECT EXISTS(SELECT * FROM FSurfaceWaterLogData Where 数据状态!=:targetDataStatus)")
    int getSurfaceWaterLogByDataStatusExists(EDataStatus targetDataStatus);

}
