/*
 * Builds the SQLite open helper for the water intake database at schema version 1, which creates,
 * checks and drops the FWaterIntakeData table, and hands out one lazily built DAO. Opening stores
 * the database handle and starts the invalidation tracker on that table, so queries observed
 * through it are told of writes. Registered callbacks hear of create, open and destructive
 * migration in list order.
 */
package com.calvedor.irrigation.ui.report.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the single table FWaterIntakeData at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterIntakeDataBase_Impl extends WaterIntakeDataBase {
  // Volatile so the unlocked first read in getWaterIntakeDao sees a DAO that was fully built under
  // the lock.
  private volatile WaterIntakeDao _waterIntakeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the identity hash stored in room_master_table with the first string
    // passed after this delegate, to tell whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ID autoincrements, so ids of deleted rows are not handed out again; the other columns
        // accept null. This statement and onValidateSchema must describe the same columns, or
        // opening an existing file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FWaterIntakeData` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `IntakeGuid` BLOB, `AllocatedQuantity` TEXT, `ViewName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56b2b42abfd4a69814e3160ab1f65783')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive migration; Room then calls createAllTables, so an empty table of
        // the current shape replaces the old one.
        _db.execSQL("DROP TABLE IF EXISTS `FWaterIntakeData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is set before the tracker and callbacks run, so both can already use the
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before a migration; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected table and compares it with the one read from the file; on a mismatch
      // Room refuses to open, reporting both versions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFWaterIntakeData = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type, not-null and position in the primary key; 0 on the other
        // columns means they are not part of the key.
        _columnsFWaterIntakeData.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFWaterIntakeData.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFWaterIntakeData.put("IntakeGuid", new TableInfo.Column("IntakeGuid", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFWaterIntakeData.put("AllocatedQuantity", new TableInfo.Column("AllocatedQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFWaterIntakeData.put("ViewName", new TableInfo.Column("ViewName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFWaterIntakeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFWaterIntakeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFWaterIntakeData = new TableInfo("FWaterIntakeData", _columnsFWaterIntakeData, _foreignKeysFWaterIntakeData, _indicesFWaterIntakeData);
        // If, for example, AllocatedQuantity had been stored as REAL, the two TableInfo objects
        // differ and the result is false.
        final TableInfo _existingFWaterIntakeData = TableInfo.read(_db, "FWaterIntakeData");
        if (! _infoFWaterIntakeData.equals(_existingFWaterIntakeData)) {
          return new RoomOpenHelper.ValidationResult(false, "FWaterIntakeData(com.calvedor.irrigation.models.FWaterIntakeData).\n"
                  + " Expected:\n" + _infoFWaterIntakeData + "\n"
                  + " Found:\n" + _existingFWaterIntakeData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "56b2b42abfd4a69814e3160ab1f65783", "31dbab41776024bf926812631aa3147b");
    // The name comes from the builder, so the file is the one named in getWaterIntakeDataBase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only this one table is watched: there are no FTS shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FWaterIntakeData");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row is disk work and must not run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FWaterIntakeData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after the transaction ends: the checkpoint moves the write-ahead log into
      // the main file so VACUUM can reclaim the freed pages. SQLite refuses VACUUM inside a
      // transaction, hence the check when an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Reports, per DAO class, the type converter classes that DAO needs, so Room can check that
    // they were registered.
    _typeConvertersMap.put(WaterIntakeDao.class, WaterIntakeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public WaterIntakeDao getWaterIntakeDao() {
    // The first check avoids the lock once the DAO exists; the second, under the lock, keeps two
    // threads from each building one.
    if (_waterIntakeDao != null) {
      return _waterIntakeDao;
    } else {
      synchronized(this) {
        if(_waterIntakeDao == null) {
          _waterIntakeDao = new WaterIntakeDao_Impl(this);
        }
        return _waterIntakeDao;
      }
    }
  }
}
