/*
 * Opens the area SQLite file through Room. On first creation it builds the FAreaData table and
 * writes an identity hash into room_master_table. On every open it compares the table on disk with
 * the expected columns before any DAO runs. createOpenHelper wires these callbacks into the helper
 * factory taken from the configuration. createInvalidationTracker registers FAreaData so that live
 * queries refresh after writes. getAreaDao lazily builds one AreaDao_Impl bound to this database.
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
 * Room database for the single table FAreaData at schema version 1. CoverageIds is stored as the
 * JSON text of CoverageIdsConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaDataBase_Impl extends AreaDataBase {
  // volatile so that the unsynchronized first read in getAreaDao sees a fully built DAO.
  private volatile AreaDao _areaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. A file at another version goes through migration, and
    // with the destructive fallback set in AreaDataBase that means dropAllTables followed by
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on ID is what lets the DAO's nullif(?, 0) turn an ID of 0 into a fresh
        // key. AreaID is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FAreaData` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AreaID` INTEGER NOT NULL, `KeyGuid` BLOB, `CoverageIds` TEXT, `Name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below. On open, a stored
        // hash that differs means the file's schema is not the one this class expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6045cec3fb9ad024cb00c4840ec8c8f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only FAreaData is dropped, and registered callbacks are then told of the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `FAreaData`");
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
        // The connection is stored and invalidation tracking is set up on it before user callbacks
        // run, so writes those callbacks make are tracked.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: ID is primary key position 1 and NOT NULL, AreaID is NOT NULL, the other
        // three columns are nullable, and there are no foreign keys or indices. Any difference
        // from what TableInfo.read finds makes opening fail, and the message shows both
        // descriptions.
        final HashMap<String, TableInfo.Column> _columnsFAreaData = new HashMap<String, TableInfo.Column>(5);
        _columnsFAreaData.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAreaData.put("AreaID", new TableInfo.Column("AreaID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAreaData.put("KeyGuid", new TableInfo.Column("KeyGuid", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAreaData.put("CoverageIds", new TableInfo.Column("CoverageIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAreaData.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFAreaData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFAreaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFAreaData = new TableInfo("FAreaData", _columnsFAreaData, _foreignKeysFAreaData, _indicesFAreaData);
        final TableInfo _existingFAreaData = TableInfo.read(_db, "FAreaData");
        if (! _infoFAreaData.equals(_existingFAreaData)) {
          return new RoomOpenHelper.ValidationResult(false, "FAreaData(com.calvedor.irrigation.models.FAreaData).\n"
                  + " Expected:\n" + _infoFAreaData + "\n"
                  + " Found:\n" + _existingFAreaData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e6045cec3fb9ad024cb00c4840ec8c8f", "117f38d36d3c3810123e0c173f7032bb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so a builder-supplied factory
    // replaces the default SQLite one.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only FAreaData is observed, and there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FAreaData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FAreaData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves the changes into the main file.
      // VACUUM then runs only when no outer transaction is open, because SQLite refuses VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AreaDao maps to an empty list, so no converter instances are needed.
    _typeConvertersMap.put(AreaDao.class, AreaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so any version step relies on builder Migrations or the destructive
    // fallback.
    return new ArrayList<Migration>();
  }

  @Override
  public AreaDao getAreaDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating one.
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }
}
