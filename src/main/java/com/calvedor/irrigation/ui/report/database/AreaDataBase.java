/*
 * Declares the Room database for areas and the accessor for its AreaDao.
 */
package com.calvedor.irrigation.ui.report.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database for FAreaData. getAreaDataBase keeps one shared instance per process.
 */
public abstract class AreaDataBase extends RoomDatabase {

    public abstract AreaDao getAreaDao();

    private static AreaDataBase INSTANCE;

    static synchronized AreaDataBase getAreaDataBase(Context context) {
        if (INSTANCE == null) {
            // The application context keeps the shared instance from holding an Activity. A
            // version change with no Migration drops and recreates the tables, losing stored rows.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AreaDataBase.class, "Area_DataBase")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }
}
