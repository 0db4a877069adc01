/*
 * Opens the surface water log SQLite file through Room. createAllTables builds
 * FSurfaceWaterLogData, whose column names are written inside backticks. onValidateSchema checks
 * the table on disk, column by column, against the same eleven columns before any DAO call.
 * createInvalidationTracker watches that one table so live log queries rerun after writes.
 * getSurfaceWaterLogDao lazily creates a single SurfaceWaterLogDao_Impl bound to this database.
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
 * Room database for the single table FSurfaceWaterLogData at schema version 5 (the version its
 * @Database names). The columns are those SurfaceWaterLogDao_Impl binds and reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurfaceWaterLogDataBase_Impl extends SurfaceWaterLogDataBase {
  // volatile so the unsynchronized read in getSurfaceWaterLogDao sees a fully built DAO.
  private volatile SurfaceWaterLogDao _surfaceWaterLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // A file at an older version needs either a Migration from the builder or a destructive
    // fallback, both set outside this class. Otherwise opening it fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Backticks are required here, because names such as `滴灌/每亩水量` contain a slash that SQLite
        // would otherwise read as division. Only ID and `总人数` are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FSurfaceWaterLogData` (`KeyGuid` BLOB, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `总水量` TEXT, `期次` BLOB, `期次名称` TEXT, `总亩数` TEXT, `总人数` INTEGER NOT NULL, `剩余水量` TEXT, `数据状态` TEXT, `是否已提交` INTEGER, `滴灌/每亩水量` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first hash passed to RoomOpenHelper below. A stored hash that
        // differs on open means the file's schema differs from this class.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f74650065f76b1df5ac549988cd72471')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only FSurfaceWaterLogData, then tells each registered callback about the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `FSurfaceWaterLogData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // User callbacks see the database only after createAllTables has built the table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and invalidation tracking is set up on it before user callbacks
        // run, so their writes also reach observers.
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
        // Removes any FTS sync triggers before a migration changes tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Eleven expected columns. ID is primary key position 1 and NOT NULL, `总人数` is INTEGER NOT
        // NULL, KeyGuid and `期次` are nullable BLOBs, `是否已提交` is a nullable INTEGER, and the rest
        // are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsFSurfaceWaterLogData = new HashMap<String, TableInfo.Column>(11);
        _columnsFSurfaceWaterLogData.put("KeyGuid", new TableInfo.Column("KeyGuid", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFSurfaceWaterLogData.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFSurfaceWaterLogData.put("总水量", new TableInfo.Column("总水量", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFSurfaceWaterLogData.put("期次", new TableInfo.Column("期次", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFSurfaceWaterLogData.put("期次名称", new TableInfo.Column("期次名称", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFSurfaceWaterLogData.put("总亩数", new TableInfo.Column("总亩数", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFSurfaceWaterLogData.put("总人数", new TableInfo.Column("总人数", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFSurfaceWaterLogData.put("剩余水量", new TableInfo.Column("剩余水量", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFSurfaceWaterLogData.put("数据状态", new TableInfo.Column("数据状态", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFSurfaceWaterLogData.put("是否已提交", new TableInfo.Column("是否已提交", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFSurfaceWaterLogData.put("滴灌/每亩水量", new TableInfo.Column("滴灌/每亩水量", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFSurfaceWaterLogData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFSurfaceWaterLogData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFSurfaceWaterLogData = new TableInfo("FSurfaceWaterLogData", _columnsFSurfaceWaterLogData, _foreignKeysFSurfaceWaterLogData, _indicesFSurfaceWaterLogData);
        final TableInfo _existingFSurfaceWaterLogData = TableInfo.read(_db, "FSurfaceWaterLogData");
        // A mismatch in any column's name, type, nullability or key position, or any added foreign
        // key or index, fails validation, and opening aborts with the expected and found
        // descriptions.
        if (! _infoFSurfaceWaterLogData.equals(_existingFSurfaceWaterLogData)) {
          return new RoomOpenHelper.ValidationResult(false, "FSurfaceWaterLogData(com.calvedor.irrigation.models.FSurfaceWaterLogData).\n"
                  + " Expected:\n" + _infoFSurfaceWaterLogData + "\n"
                  + " Found:\n" + _existingFSurfaceWaterLogData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f74650065f76b1df5ac549988cd72471", "b0567fd554370ff52e7b308c4d2af064");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so a builder-supplied factory
    // replaces the default SQLite helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only FSurfaceWaterLogData is observed, and there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FSurfaceWaterLogData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FSurfaceWaterLogData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after commit so the deletion reaches the main file. VACUUM is
      // skipped while a transaction is still open, because SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SurfaceWaterLogDao maps to whatever converter classes its implementation reports.
    _typeConvertersMap.put(SurfaceWaterLogDao.class, SurfaceWaterLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are defined, so moving between schema versions depends on the builder's
    // Migrations or fallback.
    return new ArrayList<Migration>();
  }

  @Override
  public SurfaceWaterLogDao getSurfaceWaterLogDao() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and the inner
    // check keeps a second thread from creating another.
    if (_surfaceWaterLogDao != null) {
      return _surfaceWaterLogDao;
    } else {
      synchronized(this) {
        if(_surfaceWaterLogDao == null) {
          _surfaceWaterLogDao = new SurfaceWaterLogDao_Impl(this);
        }
        return _surfaceWaterLogDao;
      }
    }
  }
}
