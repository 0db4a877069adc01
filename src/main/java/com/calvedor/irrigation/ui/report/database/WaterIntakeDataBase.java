/*
 * Keeps one lazily built Room database per process and hands it to callers, which reach the DAO
 * through it; the first call fixes the file name and migration policy for the rest of the process.
 */
package com.calvedor.irrigation.ui.report.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database for FWaterIntakeData. getWaterIntakeDataBase keeps one shared instance per process.
 */
public abstract class WaterIntakeDataBase extends RoomDatabase {

    public abstract WaterIntakeDao getWaterIntakeDao();

    private static WaterIntakeDataBase INSTANCE;

    static synchronized WaterIntakeDataBase getWaterIntakeDataBase(Context context) {
        if (INSTANCE == null) {
            // Using the application context keeps the shared instance from holding an Activity.
            // When the schema version changes and no migration is given, the table is dropped and
            // recreated, and its stored rows are lost.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), WaterIntakeDataBase.class, "WaterIntake_DataBase")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }
}
