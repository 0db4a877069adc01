/*
 * Keeps one process-wide Room database named FPersonalLandCrop_DataBase and exposes its personal
 * land-crop DAO. getFPersonalLandCropDataBase builds it on first call, under the class lock, from
 * the application context. With destructive fallback, a version change that has no migration drops
 * and recreates its tables.
 */
package com.calvedor.irrigation.ui.report.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class PersonalLandCropDataBase extends RoomDatabase {

    //PersonalLandCrop DataBase
    public abstract PersonalLandCropDao getPersonalLandCropDao();

    private static PersonalLandCropDataBase INSTANCE;

    //PersonalLandCropDataBase 指令
    static synchronized PersonalLandCropDataBase getFPersonalLandCropDataBase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(),PersonalLandCropDataBase.class, "FPersonalLandCrop_DataBase")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }



}
