/*
 * Concrete Room database behind LandKindDataBase. It builds the SQLite open helper that creates,
 * checks and drops the single FLandKindData table, tracks changes to that table for live queries,
 * and creates one shared DAO on first request. RoomOpenHelper calls the delegate's hooks as the
 * file opens: createAllTables on first creation, onValidateSchema to compare the table on disk
 * with the expected columns, and dropAllTables when a destructive migration is taken. The identity
 * hash written into room_master_table has to equal the first hash passed to RoomOpenHelper, or the
 * open is treated as a schema mismatch.
 */
package com.calvedor.irrigation.ui.report.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class LandKindDataBase_Impl extends LandKindDataBase {
  // volatile so a DAO set by one thread is seen by another on the unlocked fast path in
  // getCropDao.
  private volatile LandKindDataDao _landKindDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; a stored database at another version is migrated or,
    // with the destructive fallback, rebuilt.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ID is the only NOT NULL column and is auto-assigned; the other nine columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FLandKindData` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `作物名称` TEXT, `作物ID` BLOB, `土地类型` TEXT, `KeyGuid` BLOB, `EWaterIndex` TEXT, `ViewName` TEXT, `漫灌每亩` TEXT, `漫灌总用量` TEXT, `锁定模式` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash, and INSERT OR REPLACE keeps it a single row across
        // repeated creation.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e2705a5e373b7a0c2e6c7ddf50a6c9c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FLandKindData`");
        // Registered callbacks are told after the table is dropped, so they see the emptied
        // schema.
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
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker works through the open database.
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
        // Runs before any migration step, ahead of schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, NOT NULL flag, primary key position, default and source.
        // ID is NOT NULL at key position 1; all other columns are nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsFLandKindData = new HashMap<String, TableInfo.Column>(10);
        _columnsFLandKindData.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLandKindData.put("作物名称", new TableInfo.Column("作物名称", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLandKindData.put("作物ID", new TableInfo.Column("作物ID", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLandKindData.put("土地类型", new TableInfo.Column("土地类型", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLandKindData.put("KeyGuid", new TableInfo.Column("KeyGuid", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLandKindData.put("EWaterIndex", new TableInfo.Column("EWaterIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLandKindData.put("ViewName", new TableInfo.Column("ViewName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLandKindData.put("漫灌每亩", new TableInfo.Column("漫灌每亩", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLandKindData.put("漫灌总用量", new TableInfo.Column("漫灌总用量", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFLandKindData.put("锁定模式", new TableInfo.Column("锁定模式", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFLandKindData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFLandKindData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFLandKindData = new TableInfo("FLandKindData", _columnsFLandKindData, _foreignKeysFLandKindData, _indicesFLandKindData);
        final TableInfo _existingFLandKindData = TableInfo.read(_db, "FLandKindData");
        // Any difference fails validation, for example one extra column or a changed type or
        // nullability. The message prints both the expected and the found table.
        if (! _infoFLandKindData.equals(_existingFLandKindData)) {
          return new RoomOpenHelper.ValidationResult(false, "FLandKindData(com.calvedor.irrigation.models.FLandKindData).\n"
                  + " Expected:\n" + _infoFLandKindData + "\n"
                  + " Found:\n" + _existingFLandKindData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6e2705a5e373b7a0c2e6c7ddf50a6c9c", "a03f7969cc6ec80eec838586e17fb9e2");
    // The file name comes from the configuration, which getCropDataBase sets to LandKind_DataBase.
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
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only FLandKindData is tracked, with no shadow or view tables, so live queries re-run when
    // that table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FLandKindData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; the finally block ends it even if the delete throws, and
      // it then rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FLandKindData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint runs first. VACUUM runs only outside a transaction, since SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the type converters its implementation reports as required.
    _typeConvertersMap.put(LandKindDataDao.class, LandKindDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, as is the list below: the database declares no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LandKindDataDao getCropDao() {
    // Checks once without the lock, then again inside it, so concurrent first calls still create a
    // single LandKindDataDao_Impl.
    if (_landKindDataDao != null) {
      return _landKindDataDao;
    } else {
      synchronized(this) {
        if(_landKindDataDao == null) {
          _landKindDataDao = new LandKindDataDao_Impl(this);
        }
        return _landKindDataDao;
      }
    }
  }
}
