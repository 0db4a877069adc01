/*
 * Implements SurfaceWaterLogDao on a RoomDatabase by binding FSurfaceWaterLogData fields into SQL
 * statements and reading cursor rows back into new entities. Each write runs inside its own
 * transaction, so a failure part way through a batch leaves the table unchanged. The blocking
 * reads acquire a pooled RoomSQLiteQuery and release it in finally; the live read keeps its
 * statement until its callable is finalized. UUIDs are stored as blobs, BigDecimals as text
 * through BigDecimalConverter, the Boolean as 0/1, and EDataStatus as its constant name through
 * the two private mappers at the end. The insert and update bind methods and both row readers must
 * list the same eleven columns in the same order as the SQL.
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
import com.calvedor.irrigation.models.EDataStatus;
import com.calvedor.irrigation.models.FSurfaceWaterLogData;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurfaceWaterLogDao_Impl implements SurfaceWaterLogDao {
  // The database every statement runs against; it also supplies the transactions and the
  // invalidation tracker behind the live query.
  private final RoomDatabase __db;

  // Holds the INSERT statement, bound anew for each entity passed to insertSurfaceWaterLogs.
  private final EntityInsertionAdapter<FSurfaceWaterLogData> __insertionAdapterOfFSurfaceWaterLogData;

  // Holds the UPDATE statement used by updateSurfaceWaterLogs; each entity in a batch is bound and
  // executed in turn.
  private final EntityDeletionOrUpdateAdapter<FSurfaceWaterLogData> __updateAdapterOfFSurfaceWaterLogData;

  // The shared DELETE statement. Every acquire must be paired with a release so that later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSurfaceWaterLogs;

  // Creates the three write adapters over the given database. The SQL each one returns must keep
  // its placeholder order in step with its bind method.
  public SurfaceWaterLogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFSurfaceWaterLogData = new EntityInsertionAdapter<FSurfaceWaterLogData>(__db) {
      @Override
      protected String createQuery() {
        // With ABORT, a constraint violation such as a duplicate key throws and stops the batch.
        // nullif(?, 0) writes NULL for an ID of 0 and keeps any other ID: ID 0 is stored as NULL,
        // while ID 7 stays 7.
        return "INSERT OR ABORT INTO `FSurfaceWaterLogData` (`KeyGuid`,`ID`,`总水量`,`期次`,`期次名称`,`总亩数`,`总人数`,`剩余水量`,`数据状态`,`是否已提交`,`滴灌/每亩水量`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FSurfaceWaterLogData value) {
        // Placeholders are 1-based and follow the column list, from KeyGuid at 1 to 滴灌/每亩水量 at 11.
        // Each nullable reference is bound as SQL NULL before any conversion is attempted.
        if (value.getKeyGuid() == null) {
          stmt.bindNull(1);
        } else {
          // The UUID is written as a byte blob through UUIDUtil, so it is compared by its bytes
          // rather than as text.
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getKeyGuid()));
        }
        stmt.bindLong(2, value.getID());
        // BigDecimals are written as the string returned by BigDecimalConverter. A null string
        // from the converter binds NULL.
        final String _tmp = BigDecimalConverter.bigDecimalToString(value.getOriValue());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getQuotaSequenceGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, UUIDUtil.convertUUIDToByte(value.getQuotaSequenceGuid()));
        }
        if (value.getQuotaSequenceName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuotaSequenceName());
        }
        final String _tmp_1 = BigDecimalConverter.bigDecimalToString(value.getTotalLand());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        stmt.bindLong(7, value.getTotalNumberPeople());
        final String _tmp_2 = BigDecimalConverter.bigDecimalToString(value.getSurplusWater());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getDataStatus() == null) {
          stmt.bindNull(9);
        } else {
          // The status is stored as the enum constant's name via dataStatusToString, which throws
          // for any constant it does not list.
          stmt.bindString(9, SurfaceWaterLogDao_Impl.this.dataStatusToString(value.getDataStatus()));
        }
        // The nullable Boolean keeps three states: null stays NULL, true becomes 1, and false
        // becomes 0.
        final Integer _tmp_3;
        if (value.getIsSubmit() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsSubmit() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final String _tmp_4 = BigDecimalConverter.bigDecimalToString(value.getIrrigationKindValue());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
      }
    };
    // Binds the same eleven values as the insert, plus the ID again as the twelfth value for the
    // WHERE clause. An entity whose ID matches no row changes nothing and raises no error.
    this.__updateAdapterOfFSurfaceWaterLogData = new EntityDeletionOrUpdateAdapter<FSurfaceWaterLogData>(__db) {
      @Override
      protected String createQuery() {
        // With ABORT, an update that breaks a constraint throws. Because the transaction is then
        // never marked successful, every earlier update in the same batch is undone as well.
        return "UPDATE OR ABORT `FSurfaceWaterLogData` SET `KeyGuid` = ?,`ID` = ?,`总水量` = ?,`期次` = ?,`期次名称` = ?,`总亩数` = ?,`总人数` = ?,`剩余水量` = ?,`数据状态` = ?,`是否已提交` = ?,`滴灌/每亩水量` = ? WHERE `ID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FSurfaceWaterLogData value) {
        if (value.getKeyGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getKeyGuid()));
        }
        stmt.bindLong(2, value.getID());
        final String _tmp = BigDecimalConverter.bigDecimalToString(value.getOriValue());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getQuotaSequenceGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, UUIDUtil.convertUUIDToByte(value.getQuotaSequenceGuid()));
        }
        if (value.getQuotaSequenceName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuotaSequenceName());
        }
        final String _tmp_1 = BigDecimalConverter.bigDecimalToString(value.getTotalLand());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        stmt.bindLong(7, value.getTotalNumberPeople());
        final String _tmp_2 = BigDecimalConverter.bigDecimalToString(value.getSurplusWater());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getDataStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, SurfaceWaterLogDao_Impl.this.dataStatusToString(value.getDataStatus()));
        }
        final Integer _tmp_3;
        if (value.getIsSubmit() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsSubmit() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final String _tmp_4 = BigDecimalConverter.bigDecimalToString(value.getIrrigationKindValue());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // The row is found by the entity's current ID, and placeholder 2 sets ID to that same
        // value, so the key itself never changes through this path.
        stmt.bindLong(12, value.getID());
      }
    };
    // The statement has no parameters, so one shared instance can serve every delete call.
    this.__preparedStmtOfDeleteSurfaceWaterLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FSurfaceWaterLogData";
        return _query;
      }
    };
  }

  @Override
  public void insertSurfaceWaterLogs(final FSurfaceWaterLogData... waterLogs) {
    // Rejects the call when a suspending transaction is active, before any statement runs or any
    // transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction. If the second of three entities conflicts, ABORT
      // throws and setTransactionSuccessful is skipped, so endTransaction rolls back the first one
      // too and none are stored.
      __insertionAdapterOfFSurfaceWaterLogData.insert(waterLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSurfaceWaterLogs(final FSurfaceWaterLogData... waterLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the update once per entity. The count of changed rows it
      // reports is dropped here.
      __updateAdapterOfFSurfaceWaterLogData.handleMultiple(waterLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSurfaceWaterLogs() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. That way
    // it returns to the shared slot even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurfaceWaterLogs.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row. On an empty table this changes nothing and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSurfaceWaterLogs.release(_stmt);
    }
  }

  @Override
  public LiveData<FSurfaceWaterLogData> getSurfaceWaterLogLive() {
    final String _sql = "SELECT * FROM FSurfaceWaterLogData LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker to re-run the callable after a committed write
    // to FSurfaceWaterLogData. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FSurfaceWaterLogData"}, false, new Callable<FSurfaceWaterLogData>() {
      @Override
      public FSurfaceWaterLogData call() throws Exception {
        // Runs each time the LiveData is active and the table has been invalidated, and it reuses
        // the same statement on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order of SELECT *. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfOriValue = CursorUtil.getColumnIndexOrThrow(_cursor, "总水量");
          final int _cursorIndexOfQuotaSequenceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "期次");
          final int _cursorIndexOfQuotaSequenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "期次名称");
          final int _cursorIndexOfTotalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "总亩数");
          final int _cursorIndexOfTotalNumberPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "总人数");
          final int _cursorIndexOfSurplusWater = CursorUtil.getColumnIndexOrThrow(_cursor, "剩余水量");
          final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "是否已提交");
          final int _cursorIndexOfIrrigationKindValue = CursorUtil.getColumnIndexOrThrow(_cursor, "滴灌/每亩水量");
          final FSurfaceWaterLogData _result;
          // Only the first row is read. With no row, the LiveData receives null rather than an
          // empty entity.
          if(_cursor.moveToFirst()) {
            _result = new FSurfaceWaterLogData();
            final UUID _tmpKeyGuid;
            if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
              _tmpKeyGuid = null;
            } else {
              _tmpKeyGuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfKeyGuid));
            }
            _result.setKeyGuid(_tmpKeyGuid);
            // ID and the people count are read with getInt without the null check used for the
            // reference columns.
            _result.setID(_cursor.getInt(_cursorIndexOfID));
            final BigDecimal _tmpOriValue;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOriValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOriValue);
            }
            _tmpOriValue = BigDecimalConverter.fromString(_tmp);
            _result.setOriValue(_tmpOriValue);
            final UUID _tmpQuotaSequenceGuid;
            if (_cursor.isNull(_cursorIndexOfQuotaSequenceGuid)) {
              _tmpQuotaSequenceGuid = null;
            } else {
              _tmpQuotaSequenceGuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuotaSequenceGuid));
            }
            _result.setQuotaSequenceGuid(_tmpQuotaSequenceGuid);
            final String _tmpQuotaSequenceName;
            if (_cursor.isNull(_cursorIndexOfQuotaSequenceName)) {
              _tmpQuotaSequenceName = null;
            } else {
              _tmpQuotaSequenceName = _cursor.getString(_cursorIndexOfQuotaSequenceName);
            }
            _result.setQuotaSequenceName(_tmpQuotaSequenceName);
            final BigDecimal _tmpTotalLand;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTotalLand)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTotalLand);
            }
            _tmpTotalLand = BigDecimalConverter.fromString(_tmp_1);
            _result.setTotalLand(_tmpTotalLand);
            _result.setTotalNumberPeople(_cursor.getInt(_cursorIndexOfTotalNumberPeople));
            final BigDecimal _tmpSurplusWater;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSurplusWater)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSurplusWater);
            }
            _tmpSurplusWater = BigDecimalConverter.fromString(_tmp_2);
            _result.setSurplusWater(_tmpSurplusWater);
            final EDataStatus _tmpDataStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDataStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDataStatus);
            }
            // A status string other than the four known names throws here, which fails the whole
            // read instead of yielding a null status.
            _tmpDataStatus = SurfaceWaterLogDao_Impl.this.stringToDataStatus(_tmp_3);
            _result.setDataStatus(_tmpDataStatus);
            final Boolean _tmpIsSubmit;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubmit);
            }
            if (_tmp_4 == null) {
              _tmpIsSubmit = null;
            } else {
              // Any nonzero value reads back as true, so 1 and 2 both give true while 0 gives
              // false.
              _tmpIsSubmit = _tmp_4 != 0;
            }
            _result.setIsSubmit(_tmpIsSubmit);
            final BigDecimal _tmpIrrigationKindValue;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIrrigationKindValue)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIrrigationKindValue);
            }
            _tmpIrrigationKindValue = BigDecimalConverter.fromString(_tmp_5);
            _result.setIrrigationKindValue(_tmpIrrigationKindValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays acquired because the
          // next invalidation runs it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is garbage-collected, after the
        // LiveData holding it is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public BigDecimal getSurfaceWaterLogOriValue() {
    // A blocking single-column read. It returns null when the table has no row; a NULL cell in 总水量
    // is passed to BigDecimalConverter as a null string.
    final String _sql = "SELECT 总水量 FROM FSurfaceWaterLogData LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Column index 0 is used directly because the query selects exactly one column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = BigDecimalConverter.fromString(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, and both steps run even if the
      // conversion throws.
      _statement.release();
    }
  }

  @Override
  public BigDecimal getLand() {
    // Reads 总亩数 from the first row SQLite returns. With no ORDER BY, which row that is is not
    // fixed when the table holds more than one.
    final String _sql = "SELECT 总亩数 FROM FSurfaceWaterLogData LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = BigDecimalConverter.fromString(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BigDecimal getSurfaceIrrigationKindValue() {
    // The column name contains a slash, so it must stay quoted in backticks inside the SQL.
    final String _sql = "SELECT `滴灌/每亩水量` FROM FSurfaceWaterLogData LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = BigDecimalConverter.fromString(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FSurfaceWaterLogData getSurfaceWaterLog() {
    // Maps the row with the same eleven columns as the live query, but runs once and blocks the
    // calling thread until the cursor is read.
    final String _sql = "SELECT * FROM FSurfaceWaterLogData LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfOriValue = CursorUtil.getColumnIndexOrThrow(_cursor, "总水量");
      final int _cursorIndexOfQuotaSequenceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "期次");
      final int _cursorIndexOfQuotaSequenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "期次名称");
      final int _cursorIndexOfTotalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "总亩数");
      final int _cursorIndexOfTotalNumberPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "总人数");
      final int _cursorIndexOfSurplusWater = CursorUtil.getColumnIndexOrThrow(_cursor, "剩余水量");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "是否已提交");
      final int _cursorIndexOfIrrigationKindValue = CursorUtil.getColumnIndexOrThrow(_cursor, "滴灌/每亩水量");
      final FSurfaceWaterLogData _result;
      if(_cursor.moveToFirst()) {
        _result = new FSurfaceWaterLogData();
        final UUID _tmpKeyGuid;
        if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
          _tmpKeyGuid = null;
        } else {
          _tmpKeyGuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfKeyGuid));
        }
        _result.setKeyGuid(_tmpKeyGuid);
        _result.setID(_cursor.getInt(_cursorIndexOfID));
        final BigDecimal _tmpOriValue;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOriValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOriValue);
        }
        _tmpOriValue = BigDecimalConverter.fromString(_tmp);
        _result.setOriValue(_tmpOriValue);
        final UUID _tmpQuotaSequenceGuid;
        if (_cursor.isNull(_cursorIndexOfQuotaSequenceGuid)) {
          _tmpQuotaSequenceGuid = null;
        } else {
          _tmpQuotaSequenceGuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuotaSequenceGuid));
        }
        _result.setQuotaSequenceGuid(_tmpQuotaSequenceGuid);
        final String _tmpQuotaSequenceName;
        if (_cursor.isNull(_cursorIndexOfQuotaSequenceName)) {
          _tmpQuotaSequenceName = null;
        } else {
          _tmpQuotaSequenceName = _cursor.getString(_cursorIndexOfQuotaSequenceName);
        }
        _result.setQuotaSequenceName(_tmpQuotaSequenceName);
        final BigDecimal _tmpTotalLand;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTotalLand)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTotalLand);
        }
        _tmpTotalLand = BigDecimalConverter.fromString(_tmp_1);
        _result.setTotalLand(_tmpTotalLand);
        _result.setTotalNumberPeople(_cursor.getInt(_cursorIndexOfTotalNumberPeople));
        final BigDecimal _tmpSurplusWater;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSurplusWater)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSurplusWater);
        }
        _tmpSurplusWater = BigDecimalConverter.fromString(_tmp_2);
        _result.setSurplusWater(_tmpSurplusWater);
        final EDataStatus _tmpDataStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDataStatus);
        }
        _tmpDataStatus = SurfaceWaterLogDao_Impl.this.stringToDataStatus(_tmp_3);
        _result.setDataStatus(_tmpDataStatus);
        final Boolean _tmpIsSubmit;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        if (_tmp_4 == null) {
          _tmpIsSubmit = null;
        } else {
          _tmpIsSubmit = _tmp_4 != 0;
        }
        _result.setIsSubmit(_tmpIsSubmit);
        final BigDecimal _tmpIrrigationKindValue;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIrrigationKindValue)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfIrrigationKindValue);
        }
        _tmpIrrigationKindValue = BigDecimalConverter.fromString(_tmp_5);
        _result.setIrrigationKindValue(_tmpIrrigationKindValue);
      } else {
        // Returns null, not an empty entity, when the table has no row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSurfaceWaterLogByDataStatusExists(final EDataStatus targetDataStatus) {
    // Rows whose 数据状态 is NULL are excluded, because NULL != x is never true in SQL. For example,
    // with rows holding 增加 and NULL and a target of 增加, the result is 0.
    final String _sql = "SELECT EXISTS(SELECT * FROM FSurfaceWaterLogData Where 数据状态!=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument goes through dataStatusToString. A null argument makes that switch throw
    // NullPointerException before the query runs.
    _statement.bindString(_argIndex, dataStatusToString(targetDataStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // EXISTS always produces exactly one row holding 0 or 1, so the else branch is only a
        // fallback.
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

  // No converter classes need registering, because the BigDecimal, UUID, Boolean and status
  // mappings are all called directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to the text of its own name, which is the form stored in 数据状态 and matched
  // by stringToDataStatus. A constant added to EDataStatus later reaches the default and throws.
  private String dataStatusToString(final EDataStatus _value) {
    switch (_value) {
      case 无操作: return "无操作";

      case 删除: return "删除";

      case 增加: return "增加";

      case 修改: return "修改";

      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private EDataStatus stringToDataStatus(final String _value) {
    // A NULL column maps to a null status rather than an exception.
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "无操作": return EDataStatus.无操作;

      case "删除": return EDataStatus.删除;

      case "增加": return EDataStatus.增加;

      case "修改": return EDataStatus.修改;

      // Any other text throws, so a row holding it cannot be read by either row mapper.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
