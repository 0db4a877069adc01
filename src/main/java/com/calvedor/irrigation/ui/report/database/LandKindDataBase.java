/*
 * Declares the Room database for land-kind records and keeps one shared instance of it.
 * getCropDataBase builds the instance on its first call, under the class lock, named
 * LandKind_DataBase and bound to the application context; later calls return that same object.
 * Destructive fallback is enabled and the builder is given no migrations, so a stored schema
 * version with no path to the current one is dropped and rebuilt, and its rows are lost.
 */
package com.calvedor.irrigation.ui.report.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class LandKindDataBase extends RoomDatabase {

    //LandKind DataBase 
    public abstract LandKindDataDao getCropDao();

    private static LandKindDataBase INSTANCE;

    //LandKindDataBase 指令
    static synchronized LandKindDataBase getCropDataBase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), LandKindDataBase.class
                            , "LandKind_DataBase")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }

    //------------------------------------------------------------------------------------//
    //以下為Room migrate內容

    //第1次migrate，新增 吃吃吃吃 欄位內容
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // The builder in getCropDataBase does not add this migration or MIGRATION_2_3.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column is NOT NULL with default 0, so rows already in the table get 0 rather
            // than breaking the constraint.
            database.execSQL("ALTER TABLE FLandKindData ADD COLUMN  吃吃吃吃 INTEGER Not NUll  DEFAULT 0");
        }
    };

    //第2次migrate，新增 呜呜呜呜呜 欄位內容
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE FLandKindData ADD COLUMN  呜呜呜呜呜 INTEGER Not NUll  DEFAULT 0");
        }
    };
}
