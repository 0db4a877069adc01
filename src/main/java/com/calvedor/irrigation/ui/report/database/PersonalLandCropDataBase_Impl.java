/*
 * Keeps a single-table Room database for land-crop records. It builds the open helper, which
 * creates the FPersonalLandCropData table plus Room's master table on first open and checks on
 * every open that the stored schema matches the expected column list. The invalidation tracker
 * watches that one table, so live queries on it refresh after writes. clearAllTables empties the
 * table and compacts the file. The DAO is created lazily once per database instance and then
 * shared.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalLandCropDataBase_Impl extends PersonalLandCropDataBase {
  // Volatile so that a DAO published inside the synchronized block in getPersonalLandCropDao is
  // seen fully built by threads that read it on the unlocked fast path.
  private volatile PersonalLandCropDao _personalLandCropDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two hash strings passed after the delegate are
    // checked against room_master_table on open, so they must change together with the table
    // definition.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list, types and NOT NULL flags here must match the map built in
        // onValidateSchema exactly, or a freshly created file would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FPersonalLandCropData` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `作物Id` BLOB, `证书编号` TEXT, `作物名称` TEXT, `作物面积` TEXT, `区域名称` TEXT, `编辑` INTEGER NOT NULL, `选中` INTEGER NOT NULL, `证书名称` TEXT, `锁定分配` INTEGER NOT NULL, `分配量` TEXT, `土地类型` TEXT, `区域id` INTEGER NOT NULL, `PersonalLandGuid` BLOB, `KeyGuid` BLOB, `数据状态` TEXT, `WaterIndex` TEXT, `水卡ID` BLOB, `IrrigationKind` TEXT, `备注` TEXT, `灌溉次数` INTEGER NOT NULL, `实际亩数` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string as the first hash passed to RoomOpenHelper
        // below. Room reads it back on later opens to detect a schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4ad684a813fac4c58ec3a32d5cb23a6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: the table is dropped and then every registered callback
        // is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `FPersonalLandCropData`");
        // mCallbacks stays null when no callbacks were added to the builder, so each loop is
        // guarded.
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
        // mDatabase is set before the invalidation tracker is initialised, because the tracker
        // works on this open database, and before user callbacks run so they see a ready instance.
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
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 22 matches the 22 columns created above.
        final HashMap<String, TableInfo.Column> _columnsFPersonalLandCropData = new HashMap<String, TableInfo.Column>(22);
        // Only ID has primary-key position 1 and is not null; every other column has position 0,
        // and only the INTEGER NOT NULL columns are marked not null.
        _columnsFPersonalLandCropData.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("作物Id", new TableInfo.Column("作物Id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("证书编号", new TableInfo.Column("证书编号", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("作物名称", new TableInfo.Column("作物名称", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("作物面积", new TableInfo.Column("作物面积", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("区域名称", new TableInfo.Column("区域名称", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("编辑", new TableInfo.Column("编辑", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("选中", new TableInfo.Column("选中", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("证书名称", new TableInfo.Column("证书名称", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("锁定分配", new TableInfo.Column("锁定分配", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("分配量", new TableInfo.Column("分配量", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("土地类型", new TableInfo.Column("土地类型", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("区域id", new TableInfo.Column("区域id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("PersonalLandGuid", new TableInfo.Column("PersonalLandGuid", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("KeyGuid", new TableInfo.Column("KeyGuid", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("数据状态", new TableInfo.Column("数据状态", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("WaterIndex", new TableInfo.Column("WaterIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("水卡ID", new TableInfo.Column("水卡ID", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("IrrigationKind", new TableInfo.Column("IrrigationKind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("备注", new TableInfo.Column("备注", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("灌溉次数", new TableInfo.Column("灌溉次数", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFPersonalLandCropData.put("实际亩数", new TableInfo.Column("实际亩数", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table found on disk must also have no foreign keys and no indices to
        // be accepted.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFPersonalLandCropData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFPersonalLandCropData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFPersonalLandCropData = new TableInfo("FPersonalLandCropData", _columnsFPersonalLandCropData, _foreignKeysFPersonalLandCropData, _indicesFPersonalLandCropData);
        // Reads the actual table shape from the open file so it can be compared field by field
        // with the expected TableInfo.
        final TableInfo _existingFPersonalLandCropData = TableInfo.read(_db, "FPersonalLandCropData");
        if (! _infoFPersonalLandCropData.equals(_existingFPersonalLandCropData)) {
          // An invalid result carries both descriptions. RoomOpenHelper then refuses to open the
          // database instead of running queries against a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "FPersonalLandCropData(com.calvedor.irrigation.models.FPersonalLandCropData).\n"
                  + " Expected:\n" + _infoFPersonalLandCropData + "\n"
                  + " Found:\n" + _existingFPersonalLandCropData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d4ad684a813fac4c58ec3a32d5cb23a6", "86a523a8355290ff0d2978d8eab17079");
    // The file name comes from the Room configuration, and the callback built above drives
    // creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker observes only FPersonalLandCropData.
    final HashMap<String, String> _shadowsMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowsMap, _viewTables, "FPersonalLandCropData");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM below block on
    // disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction so observers are notified once it commits.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FPersonalLandCropData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints only after the transaction has ended, so the deleted pages are flushed out of
      // the write-ahead log; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs so Room can check that they were supplied when the
    // database was built.
    _typeConvertersMap.put(PersonalLandCropDao.class, PersonalLandCropDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations exist; only migrations added on the builder apply.
    return new ArrayList<Migration>();
  }

  @Override
  public PersonalLandCropDao getPersonalLandCropDao() {
    // Fast path without locking once the DAO exists.
    if (_personalLandCropDao != null) {
      return _personalLandCropDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check still create
        // only one DAO.
        if(_personalLandCropDao == null) {
          _personalLandCropDao = new PersonalLandCropDao_Impl(this);
        }
        return _personalLandCropDao;
      }
    }
  }
}
