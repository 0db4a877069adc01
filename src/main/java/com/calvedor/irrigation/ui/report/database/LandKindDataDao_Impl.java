/*
 * Maps FLandKindData objects to and from the FLandKindData table through Room, as the
 * implementation of LandKindDataDao. The constructor builds the insert, delete and update adapters
 * and two shared delete statements once. The write methods then run them inside a transaction. The
 * query methods instead acquire a RoomSQLiteQuery for each call, copy each cursor row into a new
 * FLandKindData and release the query afterwards. UUIDs are stored as blobs via UUIDUtil, the
 * three enums as text via the private switch converters, and the two BigDecimal fields as text via
 * BigDecimalConverter. Stored rows only read back correctly if writes and reads use these same
 * conversions.
 */
package com.calvedor.irrigation.ui.report.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvedor.irrigation.models.BigDecimalConverter;
import com.calvedor.irrigation.models.ELockMode;
import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.EWaterIndex;
import com.calvedor.irrigation.models.FLandKindData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class LandKindDataDao_Impl implements LandKindDataDao {
  /**
   * Database that every statement here runs against; it also supplies the transactions and the
   * invalidation tracker that drives the live query.
   */
  private final RoomDatabase __db;

  /**
   * Binds all ten columns of one object; inserting an array runs the compiled statement once per
   * element.
   */
  private final EntityInsertionAdapter<FLandKindData> __insertionAdapterOfFLandKindData;

  /**
   * Matches rows by ID alone, so the other fields of the objects passed in play no part in which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<FLandKindData> __deletionAdapterOfFLandKindData;

  /**
   * Rewrites every column of the row whose ID equals the object's ID.
   */
  private final EntityDeletionOrUpdateAdapter<FLandKindData> __updateAdapterOfFLandKindData;

  /**
   * Holder of a compiled statement: acquire() hands one out, and it must be returned with
   * release(), which deleteAllLandKinds does in its outer finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  /**
   * Same acquire/release contract as the holder above, used by deleteLandKindsByCropGuidAndGroup
   * with two bound parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCropGuidAndGroupStatement;

  public LandKindDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFLandKindData = new EntityInsertionAdapter<FLandKindData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, FLandKindData value) {
        // Parameter indices 1 to 10 follow the column order in createQuery below. Reordering or
        // adding a column means changing both, and the update adapter's bind as well.
        stmt.bindLong(1, value.getID());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCropGuid() == null) {
          stmt.bindNull(3);
        } else {
          // The UUID is written as a blob, so the read paths must call convertByteToUUID and any
          // WHERE on this column must bind a blob too.
          final byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getCropGuid());
          stmt.bindBlob(3, _tmp);
        }
        if (value.getWaterGroup() == null) {
          stmt.bindNull(4);
        } else {
          // The enum is stored as the text of its constant name, as produced by the private switch
          // converter.
          final String _tmp_1 = __EWaterGroup_enumToString(value.getWaterGroup());
          stmt.bindString(4, _tmp_1);
        }
        if (value.getKeyGuid() == null) {
          stmt.bindNull(5);
        } else {
          final byte[] _tmp_2 = UUIDUtil.convertUUIDToByte(value.getKeyGuid());
          stmt.bindBlob(5, _tmp_2);
        }
        if (value.getEWaterIndex() == null) {
          stmt.bindNull(6);
        } else {
          final String _tmp_3 = __EWaterIndex_enumToString(value.getEWaterIndex());
          stmt.bindString(6, _tmp_3);
        }
        if (value.ViewName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ViewName);
        }
        // Only the converter's result is null-checked, so the string it returns decides whether
        // column 8 gets NULL or text.
        final String _tmp_4 = BigDecimalConverter.bigDecimalToString(value.FloodIrrigationPerAcre);
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5 = BigDecimalConverter.bigDecimalToString(value.FloodIrrigationWaterUsage);
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        if (value.LockMode == null) {
          stmt.bindNull(10);
        } else {
          final String _tmp_6 = __ELockMode_enumToString(value.LockMode);
          stmt.bindString(10, _tmp_6);
        }
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an ID of 0 into NULL, and any other ID is written as given. For
        // example, 0 becomes NULL and 7 stays 7. When ID is an INTEGER PRIMARY KEY, a NULL lets
        // SQLite assign the next rowid. OR ABORT makes a constraint conflict throw instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `FLandKindData` (`ID`,`作物名称`,`作物ID`,`土地类型`,`KeyGuid`,`EWaterIndex`,`ViewName`,`漫灌每亩`,`漫灌总用量`,`锁定模式`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfFLandKindData = new EntityDeletionOrUpdateAdapter<FLandKindData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, FLandKindData value) {
        // Only the WHERE parameter is bound, since the delete statement needs nothing else.
        stmt.bindLong(1, value.getID());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `FLandKindData` WHERE `ID` = ?";
      }
    };
    this.__updateAdapterOfFLandKindData = new EntityDeletionOrUpdateAdapter<FLandKindData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, FLandKindData value) {
        // Indices 1 to 10 are the SET values in the same order as the insert adapter's bind.
        stmt.bindLong(1, value.getID());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCropGuid() == null) {
          stmt.bindNull(3);
        } else {
          final byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getCropGuid());
          stmt.bindBlob(3, _tmp);
        }
        if (value.getWaterGroup() == null) {
          stmt.bindNull(4);
        } else {
          final String _tmp_1 = __EWaterGroup_enumToString(value.getWaterGroup());
          stmt.bindString(4, _tmp_1);
        }
        if (value.getKeyGuid() == null) {
          stmt.bindNull(5);
        } else {
          final byte[] _tmp_2 = UUIDUtil.convertUUIDToByte(value.getKeyGuid());
          stmt.bindBlob(5, _tmp_2);
        }
        if (value.getEWaterIndex() == null) {
          stmt.bindNull(6);
        } else {
          final String _tmp_3 = __EWaterIndex_enumToString(value.getEWaterIndex());
          stmt.bindString(6, _tmp_3);
        }
        if (value.ViewName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ViewName);
        }
        final String _tmp_4 = BigDecimalConverter.bigDecimalToString(value.FloodIrrigationPerAcre);
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5 = BigDecimalConverter.bigDecimalToString(value.FloodIrrigationWaterUsage);
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        if (value.LockMode == null) {
          stmt.bindNull(10);
        } else {
          final String _tmp_6 = __ELockMode_enumToString(value.LockMode);
          stmt.bindString(10, _tmp_6);
        }
        // Index 11 feeds the WHERE clause with the same ID as index 1, so an update can't move a
        // row to a new ID. An object whose ID matches no row changes nothing.
        stmt.bindLong(11, value.getID());
      }

      @Override
      protected String createQuery() {
        // OR ABORT turns a constraint violation into an exception, and the surrounding transaction
        // in updateLandKinds then rolls back the whole call.
        return "UPDATE OR ABORT `FLandKindData` SET `ID` = ?,`作物名称` = ?,`作物ID` = ?,`土地类型` = ?,`KeyGuid` = ?,`EWaterIndex` = ?,`ViewName` = ?,`漫灌每亩` = ?,`漫灌总用量` = ?,`锁定模式` = ? WHERE `ID` = ?";
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the table.
        final String _query = "DELETE FROM FLandKindData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCropGuidAndGroupStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is compared with the blob form of a UUID and parameter 2 with the enum's
        // name text, matching how the insert adapter stores these columns.
        final String _query = "DELETE FROM FLandKindData Where 作物ID=? and 土地类型=?";
        return _query;
      }
    };
  }

  /**
   * Inserts every given object in one transaction. If one row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already inserted by this call. An empty array
   * commits an empty transaction.
   */
  @Override
  public void insertLandKinds(FLandKindData... landKinds) {
    // Throws if the thread is inside a Room transaction run by suspending code, where this
    // blocking call would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFLandKindData.insert(landKinds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes, in one transaction, the rows whose IDs match the given objects. An object whose ID
   * matches no row is passed over without error.
   */
  @Override
  public void deleteLandKinds(FLandKindData... landKinds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFLandKindData.handleMultiple(landKinds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each object's row by ID in one transaction, so a failure on any element undoes the
   * earlier elements of the same call.
   */
  @Override
  public void updateLandKinds(FLandKindData... landKinds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFLandKindData.handleMultiple(landKinds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row inside a transaction. The compiled statement is acquired before the
   * transaction opens and is released in the outer finally, so it is returned to its holder even
   * when the delete or the commit throws.
   */
  @Override
  public void deleteAllLandKinds() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllStatement.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose crop-ID blob and 土地类型 text both equal the converted arguments. A null
   * waterGroup throws NullPointerException from the enum switch before anything runs.
   */
  @Override
  public void deleteLandKindsByCropGuidAndGroup(UUID cropGuid, EWaterGroup waterGroup) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCropGuidAndGroupStatement.acquire();
    // Parameters are bound before the transaction starts. The holder hands the statement out for
    // this call only, so the bound values aren't seen by other callers.
    int _argIndex = 1;
    final byte[] _tmp = UUIDUtil.convertUUIDToByte(cropGuid);
    _stmt.bindBlob(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __EWaterGroup_enumToString(waterGroup);
    _stmt.bindString(_argIndex, _tmp_1);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByCropGuidAndGroupStatement.release(_stmt);
    }
  }

  /**
   * Returns LiveData that re-reads the whole table, newest ID first, whenever the table changes.
   */
  @Override
  public LiveData<List<FLandKindData>> getAllLandKindsLive() {
    final String _sql = "SELECT * FROM FLandKindData ORDER BY ID DESC";
    // Acquired once and reused on every re-run of the callable below. It can therefore only be
    // released in finalize and not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming FLandKindData makes any write to that table through this database invalidate the
    // LiveData and run call() again. The false flag means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FLandKindData"}, false, new Callable<List<FLandKindData>>() {
      @Override
      public List<FLandKindData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query instead of once per row.
          // getColumnIndexOrThrow throws if the table lacks one of them, for example after a
          // column rename in the entity.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
          final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物ID");
          final int _cursorIndexOfWaterGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
          final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
          final int _cursorIndexOfEWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "EWaterIndex");
          final int _cursorIndexOfViewName = CursorUtil.getColumnIndexOrThrow(_cursor, "ViewName");
          final int _cursorIndexOfFloodIrrigationPerAcre = CursorUtil.getColumnIndexOrThrow(_cursor, "漫灌每亩");
          final int _cursorIndexOfFloodIrrigationWaterUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "漫灌总用量");
          final int _cursorIndexOfLockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定模式");
          // Presized to the row count, e.g. 12 rows give a backing array of 12 so the loop never
          // grows it.
          final List<FLandKindData> _result = new ArrayList<FLandKindData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FLandKindData _item;
            _item = new FLandKindData();
            final int _tmpID;
            // ID is read with getInt, so values stored beyond the int range would not come back
            // intact.
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _item.setID(_tmpID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final UUID _tmpCropGuid;
            if (_cursor.isNull(_cursorIndexOfCropGuid)) {
              _tmpCropGuid = null;
            } else {
              // Reverses the blob encoding used by the insert and update adapters.
              _tmpCropGuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCropGuid));
            }
            _item.setCropGuid(_tmpCropGuid);
            final EWaterGroup _tmpWaterGroup;
            if (_cursor.isNull(_cursorIndexOfWaterGroup)) {
              _tmpWaterGroup = null;
            } else {
              // Stored text that matches no constant name throws IllegalArgumentException, which
              // aborts the whole read rather than skipping the row.
              _tmpWaterGroup = __EWaterGroup_stringToWaterGroup(_cursor.getString(_cursorIndexOfWaterGroup));
            }
            _item.setWaterGroup(_tmpWaterGroup);
            final UUID _tmpKeyGuid;
            if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
              _tmpKeyGuid = null;
            } else {
              _tmpKeyGuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfKeyGuid));
            }
            _item.setKeyGuid(_tmpKeyGuid);
            final EWaterIndex _tmpEWaterIndex;
            if (_cursor.isNull(_cursorIndexOfEWaterIndex)) {
              _tmpEWaterIndex = null;
            } else {
              _tmpEWaterIndex = __EWaterIndex_stringToWaterIndex(_cursor.getString(_cursorIndexOfEWaterIndex));
            }
            _item.setEWaterIndex(_tmpEWaterIndex);
            final String _tmpViewName;
            if (_cursor.isNull(_cursorIndexOfViewName)) {
              _tmpViewName = null;
            } else {
              _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
            }
            _item.ViewName = _tmpViewName;
            final BigDecimal _tmpFloodIrrigationPerAcre;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFloodIrrigationPerAcre)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFloodIrrigationPerAcre);
            }
            // The NULL check only decides which string reaches fromString. What a NULL column
            // becomes is up to that converter.
            _tmpFloodIrrigationPerAcre = BigDecimalConverter.fromString(_tmp_4);
            _item.FloodIrrigationPerAcre = _tmpFloodIrrigationPerAcre;
            final BigDecimal _tmpFloodIrrigationWaterUsage;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFloodIrrigationWaterUsage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFloodIrrigationWaterUsage);
            }
            _tmpFloodIrrigationWaterUsage = BigDecimalConverter.fromString(_tmp_5);
            _item.FloodIrrigationWaterUsage = _tmpFloodIrrigationWaterUsage;
            final ELockMode _tmpLockMode;
            if (_cursor.isNull(_cursorIndexOfLockMode)) {
              _tmpLockMode = null;
            } else {
              // Same rule as the other enum columns: unknown text throws and fails the whole list.
              _tmpLockMode = __ELockMode_stringToLockMode(_cursor.getString(_cursorIndexOfLockMode));
            }
            _item.LockMode = _tmpLockMode;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query once the callable is finalized, because every run of call()
      // before that reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns 1 when at least one row matches both the crop ID and the group, and 0 otherwise. Two
   * matching rows still give 1, because EXISTS stops at the first match.
   */
  @Override
  public int landKindExists(UUID cropGuid, EWaterGroup waterGroup) {
    final String _sql = "SELECT EXISTS(SELECT * FROM FLandKindData Where 作物ID=? and 土地类型=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final byte[] _tmp = UUIDUtil.convertUUIDToByte(cropGuid);
    _statement.bindBlob(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __EWaterGroup_enumToString(waterGroup);
    _statement.bindString(_argIndex, _tmp_1);
    // Checked after binding but before querying, so the statement is already acquired when this
    // throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // EXISTS always yields one row, so the 0 fallback only applies if the cursor comes back
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row matching both the crop ID and the group, or null when none does. If
   * several rows match, only the one the cursor yields first is returned, and no ORDER BY fixes
   * which one that is.
   */
  @Override
  public FLandKindData getFLandKindData(UUID cropGuid, EWaterGroup waterGroup) {
    final String _sql = "SELECT * FROM FLandKindData Where 作物ID=? and 土地类型=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final byte[] _tmp = UUIDUtil.convertUUIDToByte(cropGuid);
    _statement.bindBlob(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __EWaterGroup_enumToString(waterGroup);
    _statement.bindString(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    // The cursor and the acquired query are both released in the finally below, on success and on
    // exception alike.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
      final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物ID");
      final int _cursorIndexOfWaterGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
      final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
      final int _cursorIndexOfEWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "EWaterIndex");
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndexOrThrow(_cursor, "ViewName");
      final int _cursorIndexOfFloodIrrigationPerAcre = CursorUtil.getColumnIndexOrThrow(_cursor, "漫灌每亩");
      final int _cursorIndexOfFloodIrrigationWaterUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "漫灌总用量");
      final int _cursorIndexOfLockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定模式");
      final FLandKindData _result;
      // Only the first row is read, so the column-to-field copy below runs at most once.
      if(_cursor.moveToFirst()) {
        _result = new FLandKindData();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _result.setID(_tmpID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final UUID _tmpCropGuid;
        if (_cursor.isNull(_cursorIndexOfCropGuid)) {
          _tmpCropGuid = null;
        } else {
          _tmpCropGuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCropGuid));
        }
        _result.setCropGuid(_tmpCropGuid);
        final EWaterGroup _tmpWaterGroup;
        if (_cursor.isNull(_cursorIndexOfWaterGroup)) {
          _tmpWaterGroup = null;
        } else {
          _tmpWaterGroup = __EWaterGroup_stringToWaterGroup(_cursor.getString(_cursorIndexOfWaterGroup));
        }
        _result.setWaterGroup(_tmpWaterGroup);
        final UUID _tmpKeyGuid;
        if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
          _tmpKeyGuid = null;
        } else {
          _tmpKeyGuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfKeyGuid));
        }
        _result.setKeyGuid(_tmpKeyGuid);
        final EWaterIndex _tmpEWaterIndex;
        if (_cursor.isNull(_cursorIndexOfEWaterIndex)) {
          _tmpEWaterIndex = null;
        } else {
          _tmpEWaterIndex = __EWaterIndex_stringToWaterIndex(_cursor.getString(_cursorIndexOfEWaterIndex));
        }
        _result.setEWaterIndex(_tmpEWaterIndex);
        final String _tmpViewName;
        if (_cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
        }
        _result.ViewName = _tmpViewName;
        final BigDecimal _tmpFloodIrrigationPerAcre;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFloodIrrigationPerAcre)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFloodIrrigationPerAcre);
        }
        _tmpFloodIrrigationPerAcre = BigDecimalConverter.fromString(_tmp_6);
        _result.FloodIrrigationPerAcre = _tmpFloodIrrigationPerAcre;
        final BigDecimal _tmpFloodIrrigationWaterUsage;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFloodIrrigationWaterUsage)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFloodIrrigationWaterUsage);
        }
        _tmpFloodIrrigationWaterUsage = BigDecimalConverter.fromString(_tmp_7);
        _result.FloodIrrigationWaterUsage = _tmpFloodIrrigationWaterUsage;
        final ELockMode _tmpLockMode;
        if (_cursor.isNull(_cursorIndexOfLockMode)) {
          _tmpLockMode = null;
        } else {
          _tmpLockMode = __ELockMode_stringToLockMode(_cursor.getString(_cursorIndexOfLockMode));
        }
        _result.LockMode = _tmpLockMode;
      } else {
        // No matching row is reported as null rather than as an exception, so callers must check
        // for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One-off counterpart of getAllLandKindsLive: same query, ordering and row mapping, but it reads
   * once on the calling thread and releases the query right away.
   */
  @Override
  public List<FLandKindData> getAllLandKinds() {
    // Descending ID order puts the highest ID first, e.g. rows 3, 9 and 5 come back as 9, 5, 3.
    final String _sql = "SELECT * FROM FLandKindData  ORDER BY ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
      final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物ID");
      final int _cursorIndexOfWaterGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
      final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
      final int _cursorIndexOfEWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "EWaterIndex");
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndexOrThrow(_cursor, "ViewName");
      final int _cursorIndexOfFloodIrrigationPerAcre = CursorUtil.getColumnIndexOrThrow(_cursor, "漫灌每亩");
      final int _cursorIndexOfFloodIrrigationWaterUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "漫灌总用量");
      final int _cursorIndexOfLockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定模式");
      final List<FLandKindData> _result = new ArrayList<FLandKindData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FLandKindData _item;
        _item = new FLandKindData();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final UUID _tmpCropGuid;
        if (_cursor.isNull(_cursorIndexOfCropGuid)) {
          _tmpCropGuid = null;
        } else {
          _tmpCropGuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCropGuid));
        }
        _item.setCropGuid(_tmpCropGuid);
        final EWaterGroup _tmpWaterGroup;
        if (_cursor.isNull(_cursorIndexOfWaterGroup)) {
          _tmpWaterGroup = null;
        } else {
          _tmpWaterGroup = __EWaterGroup_stringToWaterGroup(_cursor.getString(_cursorIndexOfWaterGroup));
        }
        _item.setWaterGroup(_tmpWaterGroup);
        final UUID _tmpKeyGuid;
        if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
          _tmpKeyGuid = null;
        } else {
          _tmpKeyGuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfKeyGuid));
        }
        _item.setKeyGuid(_tmpKeyGuid);
        final EWaterIndex _tmpEWaterIndex;
        if (_cursor.isNull(_cursorIndexOfEWaterIndex)) {
          _tmpEWaterIndex = null;
        } else {
          _tmpEWaterIndex = __EWaterIndex_stringToWaterIndex(_cursor.getString(_cursorIndexOfEWaterIndex));
        }
        _item.setEWaterIndex(_tmpEWaterIndex);
        final String _tmpViewName;
        if (_cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
        }
        _item.ViewName = _tmpViewName;
        final BigDecimal _tmpFloodIrrigationPerAcre;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFloodIrrigationPerAcre)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFloodIrrigationPerAcre);
        }
        _tmpFloodIrrigationPerAcre = BigDecimalConverter.fromString(_tmp_4);
        _item.FloodIrrigationPerAcre = _tmpFloodIrrigationPerAcre;
        final BigDecimal _tmpFloodIrrigationWaterUsage;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFloodIrrigationWaterUsage)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFloodIrrigationWaterUsage);
        }
        _tmpFloodIrrigationWaterUsage = BigDecimalConverter.fromString(_tmp_5);
        _item.FloodIrrigationWaterUsage = _tmpFloodIrrigationWaterUsage;
        final ELockMode _tmpLockMode;
        if (_cursor.isNull(_cursorIndexOfLockMode)) {
          _tmpLockMode = null;
        } else {
          _tmpLockMode = __ELockMode_stringToLockMode(_cursor.getString(_cursorIndexOfLockMode));
        }
        _item.LockMode = _tmpLockMode;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query follows the same order as the other one-off
      // reads.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps each constant to the text of its own name. This text is what gets stored, so renaming a
   * constant stops existing rows from reading back.
   */
  private String __EWaterGroup_enumToString(EWaterGroup value) {
    switch (value) {
      case 通用水价:return "通用水价";
      case 承包用地:return "承包用地";
      case 非承包用地:return "非承包用地";
      case 一档水价:return "一档水价";
      case 二档水价:return "二档水价";
      case 三档水价:return "三档水价";
      case 四档水价:return "四档水价";
      case 水价下限:return "水价下限";
      case 水价上限:return "水价上限";
      // Reached by any constant not listed above. A null value never gets here, because the switch
      // itself throws NullPointerException first.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /**
   * Same name-as-text rule for the EWaterIndex column. Its output must stay identical to the
   * strings accepted by __EWaterIndex_stringToWaterIndex.
   */
  private String __EWaterIndex_enumToString(EWaterIndex value) {
    switch (value) {
      case 播前水:return "播前水";
      case 扎根水:return "扎根水";
      case 一水:return "一水";
      case 二水:return "二水";
      case 三水:return "三水";
      case 四水:return "四水";
      case 五水:return "五水";
      case 六水:return "六水";
      case 七水:return "七水";
      case 八水:return "八水";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /**
   * Same name-as-text rule for the LockMode column, covering three constants.
   */
  private String __ELockMode_enumToString(ELockMode value) {
    switch (value) {
      case 每亩锁定:return "每亩锁定";
      case 总量锁定:return "总量锁定";
      case 不锁定:return "不锁定";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /**
   * Inverse of __EWaterGroup_enumToString. The read paths call it only after checking the column
   * isn't NULL, because a null string would make this switch throw NullPointerException.
   */
  private EWaterGroup __EWaterGroup_stringToWaterGroup(String value) {
    switch (value) {
      case "通用水价": {
        return EWaterGroup.通用水价;
      }
      case "承包用地": {
        return EWaterGroup.承包用地;
      }
      case "非承包用地": {
        return EWaterGroup.非承包用地;
      }
      case "一档水价": {
        return EWaterGroup.一档水价;
      }
      case "二档水价": {
        return EWaterGroup.二档水价;
      }
      case "三档水价": {
        return EWaterGroup.三档水价;
      }
      case "四档水价": {
        return EWaterGroup.四档水价;
      }
      case "水价下限": {
        return EWaterGroup.水价下限;
      }
      case "水价上限": {
        return EWaterGroup.水价上限;
      }
      // Text written by anything other than the enum converter, or by a renamed constant, fails
      // here. That aborts the whole query that is mapping the row.
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  /**
   * Inverse of __EWaterIndex_enumToString; every case string must equal the matching constant's
   * name.
   */
  private EWaterIndex __EWaterIndex_stringToWaterIndex(String value) {
    switch (value) {
      case "播前水": {
        return EWaterIndex.播前水;
      }
      case "扎根水": {
        return EWaterIndex.扎根水;
      }
      case "一水": {
        return EWaterIndex.一水;
      }
      case "二水": {
        return EWaterIndex.二水;
      }
      case "三水": {
        return EWaterIndex.三水;
      }
      case "四水": {
        return EWaterIndex.四水;
      }
      case "五水": {
        return EWaterIndex.五水;
      }
      case "六水": {
        return EWaterIndex.六水;
      }
      case "七水": {
        return EWaterIndex.七水;
      }
      case "八水": {
        return EWaterIndex.八水;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  /**
   * Inverse of __ELockMode_enumToString, applied to the 锁定模式 column.
   */
  private ELockMode __ELockMode_stringToLockMode(String value) {
    switch (value) {
      case "每亩锁定": {
        return ELockMode.每亩锁定;
      }
      case "总量锁定": {
        return ELockMode.总量锁定;
      }
      case "不锁定": {
        return ELockMode.不锁定;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  /**
   * Returns an empty list, so no type-converter instances need to be supplied to the database for
   * this DAO. BigDecimalConverter is only called through static methods here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
