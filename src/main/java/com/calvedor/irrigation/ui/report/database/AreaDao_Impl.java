/*
 * Stores and reads FAreaData rows through Room. Writes go through an insertion adapter, a deletion
 * adapter and one shared DELETE statement, and each write runs in its own transaction. Reads run
 * SQL directly and turn each row into an FAreaData with the cursor converter at the bottom.
 * KeyGuid is kept as a UUID blob and CoverageIds as text from CoverageIdsConverters, and the
 * converter applies the same conversions in reverse on read. The live query reuses one acquired
 * statement across its reruns, while each blocking read acquires and releases its own.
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

import com.calvedor.irrigation.models.CoverageIdsConverters;
import com.calvedor.irrigation.models.FAreaData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaDao_Impl implements AreaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FAreaData> __insertionAdapterOfFAreaData;

  private final EntityDeletionOrUpdateAdapter<FAreaData> __deletionAdapterOfFAreaData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAreas;

  public AreaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFAreaData = new EntityInsertionAdapter<FAreaData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds an ID of 0 as NULL, so SQLite's AUTOINCREMENT key picks a fresh ID,
        // while a nonzero ID is used as given. Example: getID() 0 inserts under the next key.
        // getID() 5 when row 5 exists makes OR ABORT throw rather than replace the row.
        return "INSERT OR ABORT INTO `FAreaData` (`ID`,`AreaID`,`KeyGuid`,`CoverageIds`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FAreaData value) {
        stmt.bindLong(1, value.getID());
        stmt.bindLong(2, value.getAreaID());
        if (value.getKeyGuid() == null) {
          stmt.bindNull(3);
        } else {
          // UUIDUtil packs the UUID into bytes, and the cursor converter reverses this with
          // convertByteToUUID, so the two calls must stay paired.
          stmt.bindBlob(3, UUIDUtil.convertUUIDToByte(value.getKeyGuid()));
        }
        // The integer list becomes text through CoverageIdsConverters. A null result is stored as
        // SQL NULL and is read back through toIntegerList(null).
        final String _tmp = CoverageIdsConverters.fromIntegerList(value.getCoverageIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    this.__deletionAdapterOfFAreaData = new EntityDeletionOrUpdateAdapter<FAreaData>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on ID alone, so every other field of the passed entity is ignored, and
        // an ID with no row deletes nothing.
        return "DELETE FROM `FAreaData` WHERE `ID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FAreaData value) {
        stmt.bindLong(1, value.getID());
      }
    };
    this.__preparedStmtOfDeleteAllAreas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FAreaData";
        return _query;
      }
    };
  }

  @Override
  public void insertAreas(final FAreaData... areas) {
    // The whole varargs batch shares one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted
    // in this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFAreaData.insert(areas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAreas(final FAreaData... areas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFAreaData.handleMultiple(areas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAreas() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAreas.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAreas.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FAreaData>> getAllAreasLive() {
    // Newest first by ID, whereas getAllAreaIds and getAllCoverageIds order ascending.
    final String _sql = "SELECT * FROM FAreaData ORDER BY ID DESC";
    // Acquired once and reused by every rerun of the callable below. It is released only in
    // finalize, when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns whenever the invalidation tracker reports a write to FAreaData while the
    // LiveData is active. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FAreaData"}, false, new Callable<List<FAreaData>>() {
      @Override
      public List<FAreaData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FAreaData> _result = new ArrayList<FAreaData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comCalvedorIrrigationModelsFAreaData(_cursor));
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
  public int[] getAllAreaIds() {
    final String _sql = "SELECT AreaID FROM FAreaData ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor count so the loop fills it exactly, and an empty table gives a
      // zero-length array.
      final int[] _result = new int[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        // Column 0 is AreaID, which is declared NOT NULL, so getInt needs no null check.
        _result[_index] = _cursor.getInt(0);
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FAreaData> getAllAreas() {
    final String _sql = "SELECT * FROM FAreaData ORDER BY ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FAreaData> _result = new ArrayList<FAreaData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCalvedorIrrigationModelsFAreaData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FAreaData getAreaByAreaId(final int areaId) {
    // LIMIT 1 has no ORDER BY, so when several rows share an AreaID SQLite picks which one comes
    // back. No match returns null.
    final String _sql = "SELECT * FROM FAreaData WHERE AreaID=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comCalvedorIrrigationModelsFAreaData(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllCoverageIds() {
    final String _sql = "SELECT CoverageIds FROM FAreaData ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Returns the stored text as is, not integer lists. A NULL column adds a null entry, so
        // the list stays aligned with row order.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, so the database needs no converter instances from its builder, because
    // CoverageIdsConverters is called through static methods.
    return Collections.emptyList();
  }

  // Looks up each column by name, so it suits any SELECT * column order but throws if a column is
  // missing. Nullable columns are checked with isNull before conversion.
  private FAreaData __entityCursorConverter_comCalvedorIrrigationModelsFAreaData(Cursor cursor) {
    final FAreaData _entity = new FAreaData();
    _entity.setID(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "ID")));
    _entity.setAreaID(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "AreaID")));
    final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(cursor, "KeyGuid");
    final UUID _tmpKeyGuid = cursor.isNull(_cursorIndexOfKeyGuid) ? null : UUIDUtil.convertByteToUUID(cursor.getBlob(_cursorIndexOfKeyGuid));
    _entity.setKeyGuid(_tmpKeyGuid);
    final int _cursorIndexOfCoverageIds = CursorUtil.getColumnIndexOrThrow(cursor, "CoverageIds");
    _entity.setCoverageIds(CoverageIdsConverters.toIntegerList(cursor.isNull(_cursorIndexOfCoverageIds) ? null : cursor.getString(_cursorIndexOfCoverageIds)));
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    return _entity;
  }
}
