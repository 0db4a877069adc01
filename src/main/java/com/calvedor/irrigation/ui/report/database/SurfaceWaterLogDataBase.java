/*
 * Keeps one static Room database instance holding the FSurfaceWaterLogData table and hands out its
 * DAO. Callers reach it through the synchronized getter, which builds the database on first use.
 */
package com.calvedor.irrigation.ui.report.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calvedor.irrigation.models.FSurfaceWaterLogData;

//entities 其中的实体将映射到实身的表中。
//version 用于在你改变实体定义时，增量版本号。
//exportSchema 要求设置一个模式的文件夹。主要是在测试和单元测试时。
@Database(entities = {FSurfaceWaterLogData.class}, version = 5, exportSchema = false)
public abstract class SurfaceWaterLogDataBase extends RoomDatabase {   //数据库的类必须是抽象的并且继承RoomDatabase。

    private static SurfaceWaterLogDataBase INSTANCE;//用于保持该数据库唯一

    public abstract SurfaceWaterLogDao getSurfaceWaterLogDao(); //抽象类中的抽象方法，返回dao的类

    //单例获得数据库方法。
    synchronized static SurfaceWaterLogDataBase getSurfaceWaterLogDataBase(Context context) {
        if (INSTANCE == null) {
            // Built from the application context so the instance does not hold on to the caller's
            // context. When the version changes without a migration,
            // fallbackToDestructiveMigration drops and rebuilds the tables, discarding the stored
            // rows.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SurfaceWaterLogDataBase.class, "SurfaceWaterLog_DataBase")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }
}
