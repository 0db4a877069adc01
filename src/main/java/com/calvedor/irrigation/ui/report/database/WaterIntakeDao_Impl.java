/*
 * Stores and reads FWaterIntakeData rows through Room. Insert and update share one binder that
 * writes the five columns in the same order, and delete matches on ID alone. Each write runs
 * inside its own transaction. Reads run SQL directly and rebuild entities through the cursor
 * converter at the end. IntakeGuid is kept as a UUID blob and AllocatedQuantity as text through
 * BigDecimalConverter, converted back on read. The live query keeps one statement for all its
 * reruns, while blocking reads acquire and release a statement per call.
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
import com.calvedor.irrigation.models.FWaterIntakeData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterIntakeDao_Impl implements WaterIntakeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FWaterIntakeData> __insertionAdapterOfFWaterIntakeData;

  private final EntityDeletionOrUpdateAdapter<FWaterIntakeData> __deletionAdapterOfFWaterIntakeData;

  // Updates whole rows matched by ID, reusing __bind for the SET part.
  private final EntityDeletionOrUpdateAdapter<FWaterIntakeData> __updateAdapterOfFWaterIntakeData;

  // One pooled DELETE statement, reused by each deleteAllWaterIntakes call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWaterIntakes;

  public WaterIntakeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFWaterIntakeData = new EntityInsertionAdapter<FWaterIntakeData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds an ID of 0 as NULL, so SQLite assigns a fresh key, while a nonzero ID
        // is used as given. OR ABORT makes an existing ID throw rather than overwrite the row.
        return "INSERT OR ABORT INTO `FWaterIntakeData` (`ID`,`Name`,`IntakeGuid`,`AllocatedQuantity`,`ViewName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FWaterIntakeData value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfFWaterIntakeData = new EntityDeletionOrUpdateAdapter<FWaterIntakeData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `FWaterIntakeData` WHERE `ID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FWaterIntakeData value) {
        // Only the ID is bound, so any other field of the passed entity has no effect on which row
        // is deleted.
        stmt.bindLong(1, value.getID());
      }
    };
    this.__updateAdapterOfFWaterIntakeData = new EntityDeletionOrUpdateAdapter<FWaterIntakeData>(__db) {
      @Override
      protected String createQuery() {
        // Every column, ID included, is rewritten with the entity's values, and the row is chosen
        // by the trailing ID. Example: an entity with ID 7 runs SET `ID` = 7 and the other columns
        // WHERE `ID` = 7. If no row has ID 7, nothing changes and no error is raised.
        return "UPDATE OR ABORT `FWaterIntakeData` SET `ID` = ?,`Name` = ?,`IntakeGuid` = ?,`AllocatedQuantity` = ?,`ViewName` = ? WHERE `ID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FWaterIntakeData value) {
        __bind(stmt, value);
        // Position 6 follows the five SET parameters that __bind fills.
        stmt.bindLong(6, value.getID());
      }
    };
    this.__preparedStmtOfDeleteAllWaterIntakes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FWaterIntakeData";
        return _query;
      }
    };
  }

  // Binds positions 1 to 5 in the column order of the insert and update statements.
  private static void __bind(final SupportSQLiteStatement stmt, final FWaterIntakeData value) {
    stmt.bindLong(1, value.getID());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getIntakeGuid() == null) {
      stmt.bindNull(3);
    } else {
      // UUIDUtil packs the UUID into bytes, and the cursor converter reverses this with
      // convertByteToUUID.
      stmt.bindBlob(3, UUIDUtil.convertUUIDToByte(value.getIntakeGuid()));
    }
    // The amount is stored as TEXT via BigDecimalConverter, and a null result becomes SQL NULL.
    final String _tmp = BigDecimalConverter.bigDecimalToString(value.getAllocatedQuantity());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    // ViewName is read as a field rather than through a getter, and the cursor converter writes it
    // the same way.
    if (value.ViewName == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.ViewName);
    }
  }

  @Override
  public void insertWaterIntakes(final FWaterIntakeData... intakes) {
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch is one transaction: an insert that throws skips
    // setTransactionSuccessful, so endTransaction rolls back the earlier rows of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFWaterIntakeData.insert(intakes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWaterIntakes(final FWaterIntakeData... intakes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes once per entity inside the surrounding transaction, so a failure
      // undoes the whole batch.
      __deletionAdapterOfFWaterIntakeData.handleMultiple(intakes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWaterIntakes(final FWaterIntakeData... intakes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its ID within this one transaction, so either all rows of the
      // call change or none do.
      __updateAdapterOfFWaterIntakeData.handleMultiple(intakes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWaterIntakes() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it returns to the pool even when
    // the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWaterIntakes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWaterIntakes.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FWaterIntakeData>> getAllFWaterIntakesLive() {
    // Newest first by ID, whereas getAllFWaterIntakes orders ascending.
    final String _sql = "SELECT * FROM FWaterIntakeData ORDER BY ID DESC";
    // Acquired once and reused for every rerun of the callable below, and released only in
    // finalize when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns when the invalidation tracker reports a write to FWaterIntakeData while the LiveData
    // is active. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FWaterIntakeData"}, false, new Callable<List<FWaterIntakeData>>() {
      @Override
      public List<FWaterIntakeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FWaterIntakeData> _result = new ArrayList<FWaterIntakeData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comCalvedorIrrigationModelsFWaterIntakeData(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean waterIntakeExists(final UUID intakeGuid) {
    final String _sql = "SELECT EXISTS(SELECT * FROM FWaterIntakeData WHERE IntakeGuid=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null guid binds NULL, and IntakeGuid=NULL is never true in SQL, so a null argument always
    // yields false.
    if (intakeGuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindBlob(1, UUIDUtil.convertUUIDToByte(intakeGuid));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // EXISTS returns one row holding 0 or 1, and the moveToFirst check only guards the read.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BigDecimal getSumAllocatedQuantity() {
    // SQLite's SUM reads the TEXT amounts numerically and returns NULL when no row has a value,
    // including on an empty table. Example: rows "1.5" and "2" give 3.5, which is read back as the
    // string "3.5" and parsed by BigDecimalConverter.fromString.
    final String _sql = "SELECT Sum(AllocatedQuantity) FROM FWaterIntakeData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        _result = BigDecimalConverter.fromString(_cursor.isNull(0) ? null : _cursor.getString(0));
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
  public FWaterIntakeData[] getAllFWaterIntakes() {
    final String _sql = "SELECT * FROM FWaterIntakeData ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor count so the loop fills every slot, and an empty table returns a
      // zero-length array.
      final FWaterIntakeData[] _result = new FWaterIntakeData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        _result[_index] = __entityCursorConverter_comCalvedorIrrigationModelsFWaterIntakeData(_cursor);
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, so the database needs no converter instances from its builder, because
    // BigDecimalConverter is used through static methods.
    return Collections.emptyList();
  }

  // Finds each column by name, so it suits any SELECT * column order but throws if a column is
  // missing. Nullable columns are checked with isNull before conversion.
  private FWaterIntakeData __entityCursorConverter_comCalvedorIrrigationModelsFWaterIntakeData(Cursor cursor) {
    final FWaterIntakeData _entity = new FWaterIntakeData();
    _entity.setID(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "ID")));
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    final int _cursorIndexOfIntakeGuid = CursorUtil.getColumnIndexOrThrow(cursor, "IntakeGuid");
    _entity.setIntakeGuid(cursor.isNull(_cursorIndexOfIntakeGuid) ? null : UUIDUtil.convertByteToUUID(cursor.getBlob(_cursorIndexOfIntakeGuid)));
    final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "AllocatedQuantity");
    _entity.setAllocatedQuantity(BigDecimalConverter.fromString(cursor.isNull(_cursorIndexOfAllocatedQuantity) ? null : cursor.getString(_cursorIndexOfAllocatedQuantity)));
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndexOrThrow(cursor, "ViewName");
    _entity.ViewName = cursor.isNull(_cursorIndexOfViewName) ? null : cursor.getString(_cursorIndexOfViewName);
    return _entity;
  }
}
