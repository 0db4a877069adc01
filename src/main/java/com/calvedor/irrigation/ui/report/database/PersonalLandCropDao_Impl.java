/*
 * Stores and reads FPersonalLandCropData objects in the FPersonalLandCropData table through Room,
 * mapping each object field to one column. UUIDs are kept as blobs, BigDecimal amounts as text
 * through BigDecimalConverter, booleans as 1 or 0, and the four enum types as the text of their
 * constant names. Writes go one of two ways: entity adapters bind a whole object (insert, delete
 * by ID, update by ID), or shared statements change flags or status on many rows at once; each
 * write runs in its own transaction. Reads bind their arguments into a pooled RoomSQLiteQuery and
 * build a new object from each cursor row, and the LiveData reads rerun that same bound query
 * whenever the table changes. Most filters use 数据状态!=?, which skips rows holding the passed status
 * and also every row whose 数据状态 is NULL.
 */
package com.calvedor.irrigation.ui.report.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvedor.irrigation.models.BigDecimalConverter;
import com.calvedor.irrigation.models.EDataStatus;
import com.calvedor.irrigation.models.EIrrigationKind;
import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.EWaterIndex;
import com.calvedor.irrigation.models.FPersonalLandCropData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Implements PersonalLandCropDao on a single RoomDatabase. The write helpers are built once in the
 * constructor and shared by every caller of one instance. The read methods take a fresh argument
 * holder from Room's query pool on each call, so reads hold no state between calls.
 */
@SuppressWarnings("unchecked")
public final class PersonalLandCropDao_Impl implements PersonalLandCropDao {
  /**
   * Database behind every method. It opens and ends the transactions around writes, runs the
   * cursors for reads, and provides the invalidation tracker that reruns the LiveData queries
   * after a committed write to FPersonalLandCropData.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 22 mapped fields of an object into one INSERT. For a batch, the adapter reuses its
   * one compiled statement and rebinds it for each object in turn, so a batch of ten objects runs
   * the same statement ten times.
   */
  private final EntityInsertionAdapter<FPersonalLandCropData> __insertionAdapterOfFPersonalLandCropData;

  /**
   * Deletes by the ID column only. The other fields of the passed object play no part in choosing
   * the row, so an object holding nothing but the right ID is enough.
   */
  private final EntityDeletionOrUpdateAdapter<FPersonalLandCropData> __deletionAdapterOfFPersonalLandCropData;

  /**
   * Overwrites every mapped column of the row whose ID equals the object's ID. Fields left at
   * their defaults on the passed object replace whatever the row held, so callers should load the
   * row first if they mean to change only some fields.
   */
  private final EntityDeletionOrUpdateAdapter<FPersonalLandCropData> __updateAdapterOfFPersonalLandCropData;

  /**
   * Reusable UPDATE that sets the lock flag 锁定分配. Only lockAllPersonalLandCrops uses it, acquiring
   * it before the run and releasing it afterwards so the compiled form can serve the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfLockAllPersonalLandCrops;

  /**
   * Reusable UPDATE that rewrites 数据状态 on rows that have a KeyGuid; only
   * updateAllPersonalLandCrops uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllPersonalLandCrops;

  /**
   * Counterpart of the lock statement that clears 锁定分配 again; only unlockAllPersonalLandCrops uses
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnlockAllPersonalLandCrops;

  /**
   * DELETE with no WHERE clause; only deleteAllPersonalLandCrops uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPersonalLandCrops;

  /**
   * Sets 编辑 on every row outside one status; only updateEditStatus uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEditStatus;

  /**
   * Sets 选中 to one given value on every row outside one status; only updateCheckStatus uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckStatus;

  /**
   * Flips 选中 row by row instead of setting a value; only updateCheckInvertStatus uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInvertStatus;

  /**
   * Wires every helper to the same database. No SQL is compiled here: each helper supplies its
   * text through createQuery only when its statement is first acquired, so building this object
   * does not touch the database file.
   */
  public PersonalLandCropDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL text and the binding of one object. Reusing the
    // statement, executing it and looping over a batch are left to the EntityInsertionAdapter base
    // class.
    this.__insertionAdapterOfFPersonalLandCropData = new EntityInsertionAdapter<FPersonalLandCropData>(__db) {
      @Override
      public String createQuery() {
        // Lists the 22 columns in the same order that bind below fills positions 1 to 22, so a new
        // field means changing both together. INSERT OR ABORT makes a constraint clash, such as a
        // duplicate ID, throw and roll back the whole batch. nullif turns an ID of 0 into NULL, so
        // a new object still at 0 never stores a literal 0.
        return "INSERT OR ABORT INTO `FPersonalLandCropData` (`ID`,`作物Id`,`证书编号`,`作物名称`,`作物面积`,`区域名称`,`编辑`,`选中`,`证书名称`,`锁定分配`,`分配量`,`土地类型`,`区域id`,`PersonalLandGuid`,`KeyGuid`,`数据状态`,`WaterIndex`,`水卡ID`,`IrrigationKind`,`备注`,`灌溉次数`,`实际亩数`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FPersonalLandCropData value) {
        // ID always goes to position 1 as a long; with the nullif in the query, an ID of 0 reaches
        // the table as NULL.
        stmt.bindLong(1, value.getID());
        // Each nullable reference field gets its own null branch that binds SQL NULL, because
        // bindString and bindBlob do not accept a null value.
        if (value.getCropGuid() == null) {
          stmt.bindNull(2);
        } else {
          // UUIDs are stored as the byte array from UUIDUtil, not as text. Any query that compares
          // 作物Id must therefore bind a blob made the same way, as the read methods below do.
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getCropGuid()));
        }
        if (value.getPersonalCertificate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonalCertificate());
        }
        if (value.getCropName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCropName());
        }
        // The BigDecimal is turned into text first and the null test is made on that text, so
        // BigDecimalConverter's result for a null amount decides between a NULL column and a
        // stored string.
        final String _tmp = BigDecimalConverter.bigDecimalToString(value.getPersonalLand());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAreaName());
        }
        // Booleans go in as 1 or 0. The bulk statements further down match exactly these values
        // with conditions such as 锁定分配=0 or 选中 = 1.
        final int _tmp_1 = value.getIsEdit() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getIsCheck() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getCertificateName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCertificateName());
        }
        final int _tmp_3 = value.getIsLock() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final String _tmp_4 = BigDecimalConverter.bigDecimalToString(value.getAllocatedQuantity());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // Enum columns hold the constant's own name as text, so EWaterGroup.承包用地 is stored as
        // "承包用地". The null test has to come first because the converter switch cannot take a null
        // value.
        if (value.getGroup() == null) {
          stmt.bindNull(12);
        } else {
          final String _tmp_5 = __EWaterGroup_enumToString(value.getGroup());
          stmt.bindString(12, _tmp_5);
        }
        // areaId is read as a primitive int, so position 13 is always bound and never NULL; the
        // same holds for IrrigationTimes at position 21.
        stmt.bindLong(13, value.getAreaId());
        if (value.getPersonalLandGuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindBlob(14, UUIDUtil.convertUUIDToByte(value.getPersonalLandGuid()));
        }
        if (value.getKeyGuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindBlob(15, UUIDUtil.convertUUIDToByte(value.getKeyGuid()));
        }
        if (value.getDataStatus() == null) {
          stmt.bindNull(16);
        } else {
          final String _tmp_6 = __EDataStatus_enumToString(value.getDataStatus());
          stmt.bindString(16, _tmp_6);
        }
        if (value.getWaterIndex() == null) {
          stmt.bindNull(17);
        } else {
          final String _tmp_7 = __EWaterIndex_enumToString(value.getWaterIndex());
          stmt.bindString(17, _tmp_7);
        }
        // 水卡ID is filled from getCertificateId and, like 作物Id, PersonalLandGuid and KeyGuid,
        // stored as a UUID blob.
        if (value.getCertificateId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindBlob(18, UUIDUtil.convertUUIDToByte(value.getCertificateId()));
        }
        // IrrigationKind is stored as the constant name; the queries that filter on this column
        // bind the name the same way.
        if (value.getIrrigationKind() == null) {
          stmt.bindNull(19);
        } else {
          final String _tmp_8 = __EIrrigationKind_enumToString(value.getIrrigationKind());
          stmt.bindString(19, _tmp_8);
        }
        if (value.getRemark() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRemark());
        }
        stmt.bindLong(21, value.getIrrigationTimes());
        final String _tmp_9 = BigDecimalConverter.bigDecimalToString(value.getActualLand());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_9);
        }
      }
    };
    this.__deletionAdapterOfFPersonalLandCropData = new EntityDeletionOrUpdateAdapter<FPersonalLandCropData>(__db) {
      @Override
      public String createQuery() {
        // Matches on ID alone. An object whose ID has no row deletes nothing and raises no error.
        return "DELETE FROM `FPersonalLandCropData` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FPersonalLandCropData value) {
        // Only position 1 exists in this statement, so getID() is the sole value read from the
        // object.
        stmt.bindLong(1, value.getID());
      }
    };
    this.__updateAdapterOfFPersonalLandCropData = new EntityDeletionOrUpdateAdapter<FPersonalLandCropData>(__db) {
      @Override
      public String createQuery() {
        // ID appears both in SET at position 1 and in WHERE at position 23. Both take getID(), so
        // this update never changes a row's key. OR ABORT makes a constraint failure throw and
        // undo the whole batch.
        return "UPDATE OR ABORT `FPersonalLandCropData` SET `ID` = ?,`作物Id` = ?,`证书编号` = ?,`作物名称` = ?,`作物面积` = ?,`区域名称` = ?,`编辑` = ?,`选中` = ?,`证书名称` = ?,`锁定分配` = ?,`分配量` = ?,`土地类型` = ?,`区域id` = ?,`PersonalLandGuid` = ?,`KeyGuid` = ?,`数据状态` = ?,`WaterIndex` = ?,`水卡ID` = ?,`IrrigationKind` = ?,`备注` = ?,`灌溉次数` = ?,`实际亩数` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FPersonalLandCropData value) {
        // Positions 1 to 22 follow the insert binding exactly; the only extra value is the WHERE
        // key at position 23.
        stmt.bindLong(1, value.getID());
        if (value.getCropGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getCropGuid()));
        }
        if (value.getPersonalCertificate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonalCertificate());
        }
        if (value.getCropName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCropName());
        }
        final String _tmp = BigDecimalConverter.bigDecimalToString(value.getPersonalLand());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAreaName());
        }
        // The 1 or 0 written for 编辑, 选中 and 锁定分配 here is what the bulk statements below compare
        // against, so a row updated from an object keeps working with those statements.
        final int _tmp_1 = value.getIsEdit() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getIsCheck() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getCertificateName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCertificateName());
        }
        final int _tmp_3 = value.getIsLock() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final String _tmp_4 = BigDecimalConverter.bigDecimalToString(value.getAllocatedQuantity());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getGroup() == null) {
          stmt.bindNull(12);
        } else {
          final String _tmp_5 = __EWaterGroup_enumToString(value.getGroup());
          stmt.bindString(12, _tmp_5);
        }
        stmt.bindLong(13, value.getAreaId());
        if (value.getPersonalLandGuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindBlob(14, UUIDUtil.convertUUIDToByte(value.getPersonalLandGuid()));
        }
        if (value.getKeyGuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindBlob(15, UUIDUtil.convertUUIDToByte(value.getKeyGuid()));
        }
        if (value.getDataStatus() == null) {
          stmt.bindNull(16);
        } else {
          final String _tmp_6 = __EDataStatus_enumToString(value.getDataStatus());
          stmt.bindString(16, _tmp_6);
        }
        if (value.getWaterIndex() == null) {
          stmt.bindNull(17);
        } else {
          final String _tmp_7 = __EWaterIndex_enumToString(value.getWaterIndex());
          stmt.bindString(17, _tmp_7);
        }
        if (value.getCertificateId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindBlob(18, UUIDUtil.convertUUIDToByte(value.getCertificateId()));
        }
        if (value.getIrrigationKind() == null) {
          stmt.bindNull(19);
        } else {
          final String _tmp_8 = __EIrrigationKind_enumToString(value.getIrrigationKind());
          stmt.bindString(19, _tmp_8);
        }
        if (value.getRemark() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRemark());
        }
        stmt.bindLong(21, value.getIrrigationTimes());
        final String _tmp_9 = BigDecimalConverter.bigDecimalToString(value.getActualLand());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_9);
        }
        // The WHERE ID takes position 23, the last placeholder; if the column list grows, this
        // index has to move with it.
        stmt.bindLong(23, value.getID());
      }
    };
    this.__preparedStmtOfLockAllPersonalLandCrops = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the lock flag on each unlocked row whose 数据状态 differs from the bound status. Rows
        // already at 1 fall outside the WHERE, and rows whose status is NULL are never matched
        // because NULL != x is not true.
        final String _query = "Update  FPersonalLandCropData Set 锁定分配=1 Where 锁定分配=0 And 数据状态!=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllPersonalLandCrops = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are, in order, the new status, the lock flag to match, and the status to
        // skip. Only rows with a non-NULL KeyGuid are changed, so rows without one keep their
        // status whatever the other values are.
        final String _query = "Update  FPersonalLandCropData Set 数据状态=? Where 锁定分配=? And 数据状态!=? And KeyGuid IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfUnlockAllPersonalLandCrops = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirror of the lock statement: only rows currently at 1 and outside the bound status are
        // set back to 0.
        final String _query = "Update  FPersonalLandCropData Set 锁定分配=0 Where 锁定分配=1 And 数据状态!=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPersonalLandCrops = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, whatever its status, lock or edit flag.
        final String _query = "DELETE FROM FPersonalLandCropData";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEditStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets 编辑 to the bound value on every row whose status differs from the second argument,
        // including rows already holding that value.
        final String _query = "UPDATE FPersonalLandCropData Set 编辑 = ? where 数据状态!=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the 编辑 statement, but for 选中.
        final String _query = "UPDATE FPersonalLandCropData Set 选中 = ? where 数据状态!=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckInvertStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOT turns 1 into 0 and 0 into 1 in a single statement. A NULL 选中 stays NULL, and any
        // other nonzero value becomes 0; for example a row holding 2 becomes 0.
        final String _query = "UPDATE FPersonalLandCropData Set 选中 = Not 选中 where 数据状态!=?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given objects in one transaction. A failure on any object skips
   * setTransactionSuccessful, so none of the batch is kept. An empty array inserts nothing and
   * commits an empty transaction.
   */
  @Override
  public void insertPersonalLandCrops(final FPersonalLandCropData... cropData) {
    // Room's check that this blocking method is not called inside a suspending transaction. It
    // runs before any transaction is opened, so a failed check leaves nothing to close.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs one object at a time on the same statement, in array order.
      __insertionAdapterOfFPersonalLandCropData.insert(cropData);
      // Marking success must follow every insert. If insert threw, this line is skipped, and
      // endTransaction rolls the batch back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each passed object's row by ID inside one transaction. Only the ID decides the match,
   * so partly filled objects work as long as their ID is right.
   */
  @Override
  public void deletePersonalLandCrops(final FPersonalLandCropData... personalLand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows affected, but the count is dropped here, so
      // callers cannot tell whether any row matched.
      __deletionAdapterOfFPersonalLandCropData.handleMultiple(personalLand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of each passed object over the row with the same ID, all in one
   * transaction. Objects whose ID has no row change nothing.
   */
  @Override
  public void updatePersonalLandCrops(final FPersonalLandCropData... personalLand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handleMultiple is not passed back; a throw
      // from any object rolls back the updates already made.
      __updateAdapterOfFPersonalLandCropData.handleMultiple(personalLand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets 锁定分配 to 1 on every unlocked row whose 数据状态 is not dataStatusDelete, in a single UPDATE.
   * The status is converted before the try block, so a null status throws NullPointerException at
   * the converter switch before any transaction opens.
   */
  @Override
  public void lockAllPersonalLandCrops(final EDataStatus dataStatusDelete) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The outer finally returns it even when the
    // update throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfLockAllPersonalLandCrops.acquire();
    int _argIndex = 1;
    // The WHERE compares against the enum's stored text, so the bound value has to come from the
    // same converter the write side uses.
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _stmt.bindString(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows changed, but the count is not returned to the
        // caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release happens after endTransaction, so the statement stays held for the whole
      // transaction.
      __preparedStmtOfLockAllPersonalLandCrops.release(_stmt);
    }
  }

  /**
   * Moves rows to updateDataStatus when their lock flag equals isLock, their current status
   * differs from dataStatus, and KeyGuid is set. Parameter order differs from placeholder order:
   * updateDataStatus fills position 1, isLock 2, dataStatus 3. Example:
   * updateAllPersonalLandCrops(A, B, true) gives locked rows with a KeyGuid and a status other
   * than A the status B.
   */
  @Override
  public void updateAllPersonalLandCrops(final EDataStatus dataStatus, final EDataStatus updateDataStatus,
      final boolean isLock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllPersonalLandCrops.acquire();
    int _argIndex = 1;
    // Position 1 is the SET value, so the second parameter, not the first, becomes the new status.
    final String _tmp = __EDataStatus_enumToString(updateDataStatus);
    _stmt.bindString(_argIndex, _tmp);
    _argIndex = 2;
    // true binds as 1 and false as 0, matching the values the adapters write into 锁定分配.
    final int _tmp_1 = isLock ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    // Position 3 is the status to skip; passing the same value as updateDataStatus leaves rows
    // already at that status out of the update.
    final String _tmp_2 = __EDataStatus_enumToString(dataStatus);
    _stmt.bindString(_argIndex, _tmp_2);
    try {
      __db.beginTransaction();
      try {
        // The whole change lands in one statement, so observers see either every matching row
        // moved or none.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAllPersonalLandCrops.release(_stmt);
    }
  }

  /**
   * Sets 锁定分配 back to 0 on every locked row whose 数据状态 is not dataStatusDelete; rows holding that
   * status keep their lock.
   */
  @Override
  public void unlockAllPersonalLandCrops(final EDataStatus dataStatusDelete) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release sequence as the lock method, on its own shared
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnlockAllPersonalLandCrops.acquire();
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _stmt.bindString(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUnlockAllPersonalLandCrops.release(_stmt);
    }
  }

  /**
   * Empties the table inside a transaction. The LiveData queries over FPersonalLandCropData are
   * told of the change through the invalidation tracker once it commits.
   */
  @Override
  public void deleteAllPersonalLandCrops() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPersonalLandCrops.acquire();
    try {
      __db.beginTransaction();
      try {
        // No arguments are bound because the DELETE has no placeholders.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPersonalLandCrops.release(_stmt);
    }
  }

  /**
   * Sets 编辑 for every row outside dataStatusDelete; isEdit binds as 1 or 0 at position 1 and the
   * status fills the WHERE at position 2.
   */
  @Override
  public void updateEditStatus(final EDataStatus dataStatusDelete, final boolean isEdit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEditStatus.acquire();
    int _argIndex = 1;
    final int _tmp = isEdit ? 1 : 0;
    // The flag is bound before the status because SET comes before WHERE in the SQL text.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __EDataStatus_enumToString(dataStatusDelete);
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
      __preparedStmtOfUpdateEditStatus.release(_stmt);
    }
  }

  /**
   * Sets 选中 on every row outside dataStatusDelete to isCheck, as 1 or 0; rows already holding that
   * value are rewritten as well.
   */
  @Override
  public void updateCheckStatus(final EDataStatus dataStatusDelete, final boolean isCheck) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckStatus.acquire();
    int _argIndex = 1;
    final int _tmp = isCheck ? 1 : 0;
    // isCheck fills the SET slot at position 1; the status fills position 2.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __EDataStatus_enumToString(dataStatusDelete);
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
      __preparedStmtOfUpdateCheckStatus.release(_stmt);
    }
  }

  /**
   * Inverts 选中 on every row outside dataStatusDelete. Calling it twice returns rows holding 0 or 1
   * to their first state, but a row that started at another nonzero value ends at 1.
   */
  @Override
  public void updateCheckInvertStatus(final EDataStatus dataStatusDelete) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckInvertStatus.acquire();
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _stmt.bindString(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        // Only one placeholder exists, the status, since the new value is computed from each row's
        // own 选中.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCheckInvertStatus.release(_stmt);
    }
  }

  /**
   * LiveData of all rows whose 数据状态 is not dataStatusDelete, highest ID first. The status is bound
   * once here, so the LiveData keeps that filter for its whole life; a different status needs a
   * new call.
   */
  @Override
  public LiveData<List<FPersonalLandCropData>> getAllPersonalLandCropsLive(
      final EDataStatus dataStatusDelete) {
    // ORDER BY ID DESC puts the most recently keyed rows first: IDs 5, 9 and 2 come out as 9, 5,
    // 2.
    final String _sql = "SELECT * FROM FPersonalLandCropData Where 数据状态!=?  ORDER BY ID DESC";
    // acquire takes a query object from Room's pool sized for one argument. It is handed back only
    // in finalize below, because each rerun of call() needs the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    // A null status would throw NullPointerException here, when the LiveData is created rather
    // than when it is first observed.
    _statement.bindString(_argIndex, _tmp);
    // The table name tells the invalidation tracker which writes rerun call(). false means each
    // run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FPersonalLandCropData"}, false, new Callable<List<FPersonalLandCropData>>() {
      @Override
      public List<FPersonalLandCropData> call() throws Exception {
        // false asks for the cursor as it is, without copying it into memory first; null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter; a missing column throws IllegalArgumentException and ends the run.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
          final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
          final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
          final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
          final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
          final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
          final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
          final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
          final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
          final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
          final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
          final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
          final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
          final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
          final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
          // Capacity is the row count, so the list does not grow during the loop. No rows give an
          // empty list, never null.
          final List<FPersonalLandCropData> _result = new ArrayList<FPersonalLandCropData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FPersonalLandCropData _item;
            final int _tmpID;
            // Primitive columns are read with no null test; a NULL stored in ID, 区域id or 灌溉次数
            // reads as 0.
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final UUID _tmpCropGuid;
            // A NULL blob becomes a null UUID; any other value goes through UUIDUtil, the reverse
            // of the write side.
            if (_cursor.isNull(_cursorIndexOfCropGuid)) {
              _tmpCropGuid = null;
            } else {
              final byte[] _tmp = _cursor.getBlob(_cursorIndexOfCropGuid);
              _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp);
            }
            final String _tmpPersonalCertificate;
            if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
              _tmpPersonalCertificate = null;
            } else {
              _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
            }
            final String _tmpCropName;
            if (_cursor.isNull(_cursorIndexOfCropName)) {
              _tmpCropName = null;
            } else {
              _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
            }
            final BigDecimal _tmpPersonalLand;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPersonalLand);
            }
            // The text of 作物面积, or null, passes through BigDecimalConverter.fromString, which
            // therefore decides what a NULL column becomes.
            _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_1);
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final boolean _tmpIsEdit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdit);
            // Any nonzero value reads as true, so a 2 stored by other means still shows as edited.
            _tmpIsEdit = _tmp_2 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_3 != 0;
            final String _tmpCertificateName;
            if (_cursor.isNull(_cursorIndexOfCertificateName)) {
              _tmpCertificateName = null;
            } else {
              _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
            }
            final boolean _tmpIsLock;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLock);
            _tmpIsLock = _tmp_4 != 0;
            final BigDecimal _tmpAllocatedQuantity;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
            }
            _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_5);
            final EWaterGroup _tmpGroup;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGroup);
            }
            // Enum text is converted only when present. Text that matches no constant throws
            // IllegalArgumentException from the converter, and the whole run fails rather than
            // skipping that row.
            _tmpGroup = _tmp_6 == null ? null : __EWaterGroup_stringToEnum(_tmp_6);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final UUID _tmpPersonalLandGuid;
            if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
              _tmpPersonalLandGuid = null;
            } else {
              final byte[] _tmp_7 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
              _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_7);
            }
            final UUID _tmpKeyGuid;
            if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
              _tmpKeyGuid = null;
            } else {
              final byte[] _tmp_8 = _cursor.getBlob(_cursorIndexOfKeyGuid);
              _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_8);
            }
            final EDataStatus _tmpDataStatus;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDataStatus)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDataStatus);
            }
            // 数据状态 is read back into the object even though it was used for filtering, so callers
            // see the row's actual status.
            _tmpDataStatus = _tmp_9 == null ? null : __EDataStatus_stringToEnum(_tmp_9);
            final EWaterIndex _tmpWaterIndex;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfWaterIndex);
            }
            _tmpWaterIndex = _tmp_10 == null ? null : __EWaterIndex_stringToEnum(_tmp_10);
            final UUID _tmpCertificateId;
            if (_cursor.isNull(_cursorIndexOfCertificateId)) {
              _tmpCertificateId = null;
            } else {
              final byte[] _tmp_11 = _cursor.getBlob(_cursorIndexOfCertificateId);
              _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_11);
            }
            final EIrrigationKind _tmpIrrigationKind;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfIrrigationKind);
            }
            _tmpIrrigationKind = _tmp_12 == null ? null : __EIrrigationKind_stringToEnum(_tmp_12);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpIrrigationTimes;
            _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
            final BigDecimal _tmpActualLand;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfActualLand)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfActualLand);
            }
            _tmpActualLand = BigDecimalConverter.fromString(_tmp_13);
            // Each row is copied through setters into a fresh object, so every emission holds new
            // instances with no link to earlier lists.
            _item = new FPersonalLandCropData();
            _item.setID(_tmpID);
            _item.setCropGuid(_tmpCropGuid);
            _item.setPersonalCertificate(_tmpPersonalCertificate);
            _item.setCropName(_tmpCropName);
            _item.setPersonalLand(_tmpPersonalLand);
            _item.setAreaName(_tmpAreaName);
            _item.setIsEdit(_tmpIsEdit);
            _item.setIsCheck(_tmpIsCheck);
            _item.setCertificateName(_tmpCertificateName);
            _item.setIsLock(_tmpIsLock);
            _item.setAllocatedQuantity(_tmpAllocatedQuantity);
            _item.setGroup(_tmpGroup);
            _item.setAreaId(_tmpAreaId);
            _item.setPersonalLandGuid(_tmpPersonalLandGuid);
            _item.setKeyGuid(_tmpKeyGuid);
            _item.setDataStatus(_tmpDataStatus);
            _item.setWaterIndex(_tmpWaterIndex);
            _item.setCertificateId(_tmpCertificateId);
            _item.setIrrigationKind(_tmpIrrigationKind);
            _item.setRemark(_tmpRemark);
            _item.setIrrigationTimes(_tmpIrrigationTimes);
            _item.setActualLand(_tmpActualLand);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws. The query object stays alive for later
          // reruns and is not released here.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected, which can only happen
      // after the LiveData holding it is gone; until then every rerun uses the same bound
      // arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of rows that have a status other than dataStatusDelete, a 区域id in the given list, the
   * given crop and the given group, highest ID first. The SQL text depends on the list size, so it
   * is assembled here rather than kept as a constant.
   */
  @Override
  public LiveData<List<FPersonalLandCropData>> getPersonalLandCropsLive(
      final EDataStatus dataStatusDelete, final List<Integer> areaId, final UUID cropId,
      final EWaterGroup group) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The status placeholder is added as a separate piece, so it sits at position 1 ahead of the
    // area list.
    _stringBuilder.append("SELECT * FROM FPersonalLandCropData Where 数据状态!=");
    _stringBuilder.append("?");
    _stringBuilder.append(" And 区域id in (");
    final int _inputSize = areaId.size();
    // appendPlaceholders writes one ? per list entry, comma-separated; for [3, 7] the clause reads
    // 区域id in (?,?). An empty list gives in (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") And 作物Id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" And 土地类型=");
    _stringBuilder.append("?");
    _stringBuilder.append("  ORDER BY ID DESC");
    final String _sql = _stringBuilder.toString();
    // One slot for the status, one per area, one for the crop and one for the group. Two areas
    // give 1 + 2 + 1 + 1 = 5 arguments.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp);
    // Area ids start right after the status at position 2 and advance by one per entry.
    _argIndex = 2;
    for (Integer _item : areaId) {
      // A null entry binds NULL, and 区域id in (NULL) is never true, so that entry matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Recomputed from the list size rather than taken from the loop counter; for two areas the
    // crop lands at position 4.
    _argIndex = 1 + _inputSize + 1;
    // cropId is bound as a blob with no null branch, in the same byte form used when 作物Id is
    // written.
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(cropId));
    _argIndex = 1 + _inputSize + 1 + 1;
    final String _tmp_1 = __EWaterGroup_enumToString(group);
    // The group takes the last slot, position 5 for two areas, as its stored constant name.
    _statement.bindString(_argIndex, _tmp_1);
    // All arguments are fixed before the LiveData exists; changing the area list means calling
    // again and observing the new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FPersonalLandCropData"}, false, new Callable<List<FPersonalLandCropData>>() {
      @Override
      public List<FPersonalLandCropData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
          final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
          final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
          final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
          final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
          final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
          final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
          final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
          final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
          final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
          final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
          final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
          final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
          final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
          final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
          // Rows arrive already ordered by ID DESC, and the list keeps that order because items
          // are appended as read.
          final List<FPersonalLandCropData> _result = new ArrayList<FPersonalLandCropData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FPersonalLandCropData _item_1;
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final UUID _tmpCropGuid;
            if (_cursor.isNull(_cursorIndexOfCropGuid)) {
              _tmpCropGuid = null;
            } else {
              final byte[] _tmp_2 = _cursor.getBlob(_cursorIndexOfCropGuid);
              _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp_2);
            }
            final String _tmpPersonalCertificate;
            if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
              _tmpPersonalCertificate = null;
            } else {
              _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
            }
            final String _tmpCropName;
            if (_cursor.isNull(_cursorIndexOfCropName)) {
              _tmpCropName = null;
            } else {
              _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
            }
            final BigDecimal _tmpPersonalLand;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPersonalLand);
            }
            _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_3);
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final boolean _tmpIsEdit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEdit);
            _tmpIsEdit = _tmp_4 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_5 != 0;
            final String _tmpCertificateName;
            if (_cursor.isNull(_cursorIndexOfCertificateName)) {
              _tmpCertificateName = null;
            } else {
              _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
            }
            final boolean _tmpIsLock;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsLock);
            _tmpIsLock = _tmp_6 != 0;
            final BigDecimal _tmpAllocatedQuantity;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
            }
            _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_7);
            final EWaterGroup _tmpGroup;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfGroup);
            }
            _tmpGroup = _tmp_8 == null ? null : __EWaterGroup_stringToEnum(_tmp_8);
            final int _tmpAreaId;
            // 区域id is read back into each object, so callers can tell which of the requested areas
            // a row belongs to.
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final UUID _tmpPersonalLandGuid;
            if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
              _tmpPersonalLandGuid = null;
            } else {
              final byte[] _tmp_9 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
              _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_9);
            }
            final UUID _tmpKeyGuid;
            if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
              _tmpKeyGuid = null;
            } else {
              final byte[] _tmp_10 = _cursor.getBlob(_cursorIndexOfKeyGuid);
              _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_10);
            }
            final EDataStatus _tmpDataStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDataStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDataStatus);
            }
            // The status read back can be any value except dataStatusDelete, since only that one
            // was filtered out.
            _tmpDataStatus = _tmp_11 == null ? null : __EDataStatus_stringToEnum(_tmp_11);
            final EWaterIndex _tmpWaterIndex;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfWaterIndex);
            }
            _tmpWaterIndex = _tmp_12 == null ? null : __EWaterIndex_stringToEnum(_tmp_12);
            final UUID _tmpCertificateId;
            if (_cursor.isNull(_cursorIndexOfCertificateId)) {
              _tmpCertificateId = null;
            } else {
              final byte[] _tmp_13 = _cursor.getBlob(_cursorIndexOfCertificateId);
              _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_13);
            }
            final EIrrigationKind _tmpIrrigationKind;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfIrrigationKind);
            }
            _tmpIrrigationKind = _tmp_14 == null ? null : __EIrrigationKind_stringToEnum(_tmp_14);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpIrrigationTimes;
            _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
            final BigDecimal _tmpActualLand;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfActualLand)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfActualLand);
            }
            _tmpActualLand = BigDecimalConverter.fromString(_tmp_15);
            _item_1 = new FPersonalLandCropData();
            _item_1.setID(_tmpID);
            _item_1.setCropGuid(_tmpCropGuid);
            _item_1.setPersonalCertificate(_tmpPersonalCertificate);
            _item_1.setCropName(_tmpCropName);
            _item_1.setPersonalLand(_tmpPersonalLand);
            _item_1.setAreaName(_tmpAreaName);
            _item_1.setIsEdit(_tmpIsEdit);
            _item_1.setIsCheck(_tmpIsCheck);
            _item_1.setCertificateName(_tmpCertificateName);
            _item_1.setIsLock(_tmpIsLock);
            _item_1.setAllocatedQuantity(_tmpAllocatedQuantity);
            _item_1.setGroup(_tmpGroup);
            _item_1.setAreaId(_tmpAreaId);
            _item_1.setPersonalLandGuid(_tmpPersonalLandGuid);
            _item_1.setKeyGuid(_tmpKeyGuid);
            _item_1.setDataStatus(_tmpDataStatus);
            _item_1.setWaterIndex(_tmpWaterIndex);
            _item_1.setCertificateId(_tmpCertificateId);
            _item_1.setIrrigationKind(_tmpIrrigationKind);
            _item_1.setRemark(_tmpRemark);
            _item_1.setIrrigationTimes(_tmpIrrigationTimes);
            _item_1.setActualLand(_tmpActualLand);
            _result.add(_item_1);
          }
          // A run that matches nothing still emits an empty list, so observers can tell "no rows"
          // apart from "not loaded yet".
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as the other LiveData queries: the pooled query lives as long as this
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of rows for one crop and one group, excluding dataStatusDelete. Unlike the
   * area-filtered variant it has no ORDER BY, so row order is whatever SQLite returns.
   */
  @Override
  public LiveData<List<FPersonalLandCropData>> getPersonalLandCropsLiveByLandKind(
      final EDataStatus dataStatusDelete, final UUID cropId, final EWaterGroup group) {
    // Three fixed placeholders, so the SQL is a constant and needs no builder.
    final String _sql = "Select * FROM FPersonalLandCropData Where 数据状态!=? And 作物Id=? And 土地类型=?";
    // The pool hands out a query sized for exactly three arguments: status, crop blob and group
    // text, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    // The crop is bound as a blob, so it matches only rows whose 作物Id was written from a UUID
    // through UUIDUtil.
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(cropId));
    _argIndex = 3;
    final String _tmp_1 = __EWaterGroup_enumToString(group);
    _statement.bindString(_argIndex, _tmp_1);
    // Any write to FPersonalLandCropData reruns this query, even one that touches rows of another
    // crop or group.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FPersonalLandCropData"}, false, new Callable<List<FPersonalLandCropData>>() {
      @Override
      public List<FPersonalLandCropData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
          final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
          final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
          final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
          final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
          final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
          final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
          final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
          final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
          final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
          final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
          final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
          final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
          final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
          final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
          // The list is sized from the cursor before mapping, and an empty result produces an
          // empty list.
          final List<FPersonalLandCropData> _result = new ArrayList<FPersonalLandCropData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FPersonalLandCropData _item;
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final UUID _tmpCropGuid;
            if (_cursor.isNull(_cursorIndexOfCropGuid)) {
              _tmpCropGuid = null;
            } else {
              final byte[] _tmp_2 = _cursor.getBlob(_cursorIndexOfCropGuid);
              _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp_2);
            }
            final String _tmpPersonalCertificate;
            if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
              _tmpPersonalCertificate = null;
            } else {
              _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
            }
            final String _tmpCropName;
            if (_cursor.isNull(_cursorIndexOfCropName)) {
              _tmpCropName = null;
            } else {
              _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
            }
            final BigDecimal _tmpPersonalLand;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPersonalLand);
            }
            _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_3);
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final boolean _tmpIsEdit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEdit);
            _tmpIsEdit = _tmp_4 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_5 != 0;
            final String _tmpCertificateName;
            if (_cursor.isNull(_cursorIndexOfCertificateName)) {
              _tmpCertificateName = null;
            } else {
              _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
            }
            final boolean _tmpIsLock;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsLock);
            _tmpIsLock = _tmp_6 != 0;
            final BigDecimal _tmpAllocatedQuantity;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
            }
            _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_7);
            final EWaterGroup _tmpGroup;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfGroup);
            }
            _tmpGroup = _tmp_8 == null ? null : __EWaterGroup_stringToEnum(_tmp_8);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final UUID _tmpPersonalLandGuid;
            if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
              _tmpPersonalLandGuid = null;
            } else {
              final byte[] _tmp_9 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
              _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_9);
            }
            final UUID _tmpKeyGuid;
            if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
              _tmpKeyGuid = null;
            } else {
              final byte[] _tmp_10 = _cursor.getBlob(_cursorIndexOfKeyGuid);
              _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_10);
            }
            final EDataStatus _tmpDataStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDataStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDataStatus);
            }
            // Because 数据状态!=? drops NULL statuses, every object in this list has a non-null data
            // status.
            _tmpDataStatus = _tmp_11 == null ? null : __EDataStatus_stringToEnum(_tmp_11);
            final EWaterIndex _tmpWaterIndex;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfWaterIndex);
            }
            _tmpWaterIndex = _tmp_12 == null ? null : __EWaterIndex_stringToEnum(_tmp_12);
            final UUID _tmpCertificateId;
            if (_cursor.isNull(_cursorIndexOfCertificateId)) {
              _tmpCertificateId = null;
            } else {
              final byte[] _tmp_13 = _cursor.getBlob(_cursorIndexOfCertificateId);
              _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_13);
            }
            final EIrrigationKind _tmpIrrigationKind;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfIrrigationKind);
            }
            _tmpIrrigationKind = _tmp_14 == null ? null : __EIrrigationKind_stringToEnum(_tmp_14);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpIrrigationTimes;
            _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
            final BigDecimal _tmpActualLand;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfActualLand)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfActualLand);
            }
            // 实际亩数 is converted independently of 作物面积, so the two amounts can differ on the same
            // row.
            _tmpActualLand = BigDecimalConverter.fromString(_tmp_15);
            _item = new FPersonalLandCropData();
            _item.setID(_tmpID);
            _item.setCropGuid(_tmpCropGuid);
            _item.setPersonalCertificate(_tmpPersonalCertificate);
            _item.setCropName(_tmpCropName);
            _item.setPersonalLand(_tmpPersonalLand);
            _item.setAreaName(_tmpAreaName);
            _item.setIsEdit(_tmpIsEdit);
            _item.setIsCheck(_tmpIsCheck);
            _item.setCertificateName(_tmpCertificateName);
            _item.setIsLock(_tmpIsLock);
            _item.setAllocatedQuantity(_tmpAllocatedQuantity);
            _item.setGroup(_tmpGroup);
            _item.setAreaId(_tmpAreaId);
            _item.setPersonalLandGuid(_tmpPersonalLandGuid);
            _item.setKeyGuid(_tmpKeyGuid);
            _item.setDataStatus(_tmpDataStatus);
            _item.setWaterIndex(_tmpWaterIndex);
            _item.setCertificateId(_tmpCertificateId);
            _item.setIrrigationKind(_tmpIrrigationKind);
            _item.setRemark(_tmpRemark);
            _item.setIrrigationTimes(_tmpIrrigationTimes);
            _item.setActualLand(_tmpActualLand);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the query here, not after each run, lets the tracker rerun call() with the
      // original arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of rows whose 区域id is in the list and whose status is not dataStatusDelete, with no
   * crop or group filter and no ORDER BY.
   */
  @Override
  public LiveData<List<FPersonalLandCropData>> getPersonalLandCropsLiveByAreaId(
      final EDataStatus dataStatusDelete, final List<Integer> areaId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * FROM FPersonalLandCropData Where 数据状态!=");
    _stringBuilder.append("?");
    // The status comes before the list in the SQL text, so it keeps position 1 however many areas
    // are given.
    _stringBuilder.append(" And 区域id in (");
    final int _inputSize = areaId.size();
    // For a single area [4] the SQL ends in 区域id in (?), and the argument count below is 1 + 1 =
    // 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the status slot is fixed; the rest grows with the list.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    // Entries are bound in list order from position 2; duplicate ids simply repeat a placeholder
    // and do not duplicate rows.
    for (Integer _item : areaId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData reruns on any change to the table, even for areas outside the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FPersonalLandCropData"}, false, new Callable<List<FPersonalLandCropData>>() {
      @Override
      public List<FPersonalLandCropData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
          final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
          final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
          final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
          final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
          final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
          final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
          final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
          final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
          final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
          final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
          final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
          final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
          final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
          final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
          // The result is built anew on each rerun, so observers get a complete replacement list
          // each time.
          final List<FPersonalLandCropData> _result = new ArrayList<FPersonalLandCropData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FPersonalLandCropData _item_1;
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final UUID _tmpCropGuid;
            if (_cursor.isNull(_cursorIndexOfCropGuid)) {
              _tmpCropGuid = null;
            } else {
              final byte[] _tmp_1 = _cursor.getBlob(_cursorIndexOfCropGuid);
              _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp_1);
            }
            final String _tmpPersonalCertificate;
            if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
              _tmpPersonalCertificate = null;
            } else {
              _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
            }
            final String _tmpCropName;
            if (_cursor.isNull(_cursorIndexOfCropName)) {
              _tmpCropName = null;
            } else {
              _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
            }
            final BigDecimal _tmpPersonalLand;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPersonalLand);
            }
            _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_2);
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final boolean _tmpIsEdit;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdit);
            _tmpIsEdit = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            final String _tmpCertificateName;
            if (_cursor.isNull(_cursorIndexOfCertificateName)) {
              _tmpCertificateName = null;
            } else {
              _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
            }
            final boolean _tmpIsLock;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsLock);
            _tmpIsLock = _tmp_5 != 0;
            final BigDecimal _tmpAllocatedQuantity;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
            }
            _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_6);
            final EWaterGroup _tmpGroup;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfGroup);
            }
            _tmpGroup = _tmp_7 == null ? null : __EWaterGroup_stringToEnum(_tmp_7);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final UUID _tmpPersonalLandGuid;
            if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
              _tmpPersonalLandGuid = null;
            } else {
              final byte[] _tmp_8 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
              _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_8);
            }
            final UUID _tmpKeyGuid;
            if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
              _tmpKeyGuid = null;
            } else {
              final byte[] _tmp_9 = _cursor.getBlob(_cursorIndexOfKeyGuid);
              _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_9);
            }
            final EDataStatus _tmpDataStatus;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDataStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDataStatus);
            }
            // A status read back as text that matches no EDataStatus constant throws here and
            // aborts the run.
            _tmpDataStatus = _tmp_10 == null ? null : __EDataStatus_stringToEnum(_tmp_10);
            final EWaterIndex _tmpWaterIndex;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfWaterIndex);
            }
            _tmpWaterIndex = _tmp_11 == null ? null : __EWaterIndex_stringToEnum(_tmp_11);
            final UUID _tmpCertificateId;
            if (_cursor.isNull(_cursorIndexOfCertificateId)) {
              _tmpCertificateId = null;
            } else {
              final byte[] _tmp_12 = _cursor.getBlob(_cursorIndexOfCertificateId);
              _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_12);
            }
            final EIrrigationKind _tmpIrrigationKind;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfIrrigationKind);
            }
            _tmpIrrigationKind = _tmp_13 == null ? null : __EIrrigationKind_stringToEnum(_tmp_13);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpIrrigationTimes;
            _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
            final BigDecimal _tmpActualLand;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfActualLand)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfActualLand);
            }
            _tmpActualLand = BigDecimalConverter.fromString(_tmp_14);
            _item_1 = new FPersonalLandCropData();
            _item_1.setID(_tmpID);
            _item_1.setCropGuid(_tmpCropGuid);
            _item_1.setPersonalCertificate(_tmpPersonalCertificate);
            _item_1.setCropName(_tmpCropName);
            _item_1.setPersonalLand(_tmpPersonalLand);
            _item_1.setAreaName(_tmpAreaName);
            _item_1.setIsEdit(_tmpIsEdit);
            _item_1.setIsCheck(_tmpIsCheck);
            _item_1.setCertificateName(_tmpCertificateName);
            _item_1.setIsLock(_tmpIsLock);
            _item_1.setAllocatedQuantity(_tmpAllocatedQuantity);
            _item_1.setGroup(_tmpGroup);
            _item_1.setAreaId(_tmpAreaId);
            _item_1.setPersonalLandGuid(_tmpPersonalLandGuid);
            _item_1.setKeyGuid(_tmpKeyGuid);
            _item_1.setDataStatus(_tmpDataStatus);
            _item_1.setWaterIndex(_tmpWaterIndex);
            _item_1.setCertificateId(_tmpCertificateId);
            _item_1.setIrrigationKind(_tmpIrrigationKind);
            _item_1.setRemark(_tmpRemark);
            _item_1.setIrrigationTimes(_tmpIrrigationTimes);
            _item_1.setActualLand(_tmpActualLand);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pool release rule as the other LiveData readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every row for the crop and group with no status filter, so rows in any 数据状态,
   * including NULL, are returned. It runs on the calling thread and returns the pooled query when
   * done.
   */
  @Override
  public FPersonalLandCropData[] getPersonalLandCropsByLandKind(final UUID cropId,
      final EWaterGroup group) {
    // No ORDER BY and no status condition; this is the only crop-and-group read that ignores 数据状态.
    final String _sql = "Select * FROM FPersonalLandCropData Where 作物Id=? And 土地类型=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The crop blob goes to position 1 and the group text to position 2, matching the order in the
    // WHERE clause.
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(cropId));
    _argIndex = 2;
    final String _tmp = __EWaterGroup_enumToString(group);
    _statement.bindString(_argIndex, _tmp);
    // The suspending-transaction check runs after binding but before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on the calling thread, unlike the LiveData variants.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
      final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
      final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
      final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
      final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
      final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
      final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
      final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
      final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
      final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
      final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
      // An array sized from getCount is filled in cursor order through _index. No rows give an
      // empty array, never null.
      final FPersonalLandCropData[] _result = new FPersonalLandCropData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FPersonalLandCropData _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final UUID _tmpCropGuid;
        if (_cursor.isNull(_cursorIndexOfCropGuid)) {
          _tmpCropGuid = null;
        } else {
          final byte[] _tmp_1 = _cursor.getBlob(_cursorIndexOfCropGuid);
          _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp_1);
        }
        final String _tmpPersonalCertificate;
        if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
          _tmpPersonalCertificate = null;
        } else {
          _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
        }
        final String _tmpCropName;
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _tmpCropName = null;
        } else {
          _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        }
        final BigDecimal _tmpPersonalLand;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPersonalLand);
        }
        _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_2);
        final String _tmpAreaName;
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        final boolean _tmpIsEdit;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdit);
        _tmpIsEdit = _tmp_3 != 0;
        final boolean _tmpIsCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_4 != 0;
        final String _tmpCertificateName;
        if (_cursor.isNull(_cursorIndexOfCertificateName)) {
          _tmpCertificateName = null;
        } else {
          _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
        }
        final boolean _tmpIsLock;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_5 != 0;
        final BigDecimal _tmpAllocatedQuantity;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
        }
        _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_6);
        final EWaterGroup _tmpGroup;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = _tmp_7 == null ? null : __EWaterGroup_stringToEnum(_tmp_7);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final UUID _tmpPersonalLandGuid;
        if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
          _tmpPersonalLandGuid = null;
        } else {
          final byte[] _tmp_8 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
          _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_8);
        }
        final UUID _tmpKeyGuid;
        if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
          _tmpKeyGuid = null;
        } else {
          final byte[] _tmp_9 = _cursor.getBlob(_cursorIndexOfKeyGuid);
          _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_9);
        }
        final EDataStatus _tmpDataStatus;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDataStatus);
        }
        _tmpDataStatus = _tmp_10 == null ? null : __EDataStatus_stringToEnum(_tmp_10);
        final EWaterIndex _tmpWaterIndex;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfWaterIndex);
        }
        _tmpWaterIndex = _tmp_11 == null ? null : __EWaterIndex_stringToEnum(_tmp_11);
        final UUID _tmpCertificateId;
        if (_cursor.isNull(_cursorIndexOfCertificateId)) {
          _tmpCertificateId = null;
        } else {
          final byte[] _tmp_12 = _cursor.getBlob(_cursorIndexOfCertificateId);
          _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_12);
        }
        final EIrrigationKind _tmpIrrigationKind;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfIrrigationKind);
        }
        _tmpIrrigationKind = _tmp_13 == null ? null : __EIrrigationKind_stringToEnum(_tmp_13);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int _tmpIrrigationTimes;
        _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
        final BigDecimal _tmpActualLand;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfActualLand)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfActualLand);
        }
        _tmpActualLand = BigDecimalConverter.fromString(_tmp_14);
        _item = new FPersonalLandCropData();
        _item.setID(_tmpID);
        _item.setCropGuid(_tmpCropGuid);
        _item.setPersonalCertificate(_tmpPersonalCertificate);
        _item.setCropName(_tmpCropName);
        _item.setPersonalLand(_tmpPersonalLand);
        _item.setAreaName(_tmpAreaName);
        _item.setIsEdit(_tmpIsEdit);
        _item.setIsCheck(_tmpIsCheck);
        _item.setCertificateName(_tmpCertificateName);
        _item.setIsLock(_tmpIsLock);
        _item.setAllocatedQuantity(_tmpAllocatedQuantity);
        _item.setGroup(_tmpGroup);
        _item.setAreaId(_tmpAreaId);
        _item.setPersonalLandGuid(_tmpPersonalLandGuid);
        _item.setKeyGuid(_tmpKeyGuid);
        _item.setDataStatus(_tmpDataStatus);
        _item.setWaterIndex(_tmpWaterIndex);
        _item.setCertificateId(_tmpCertificateId);
        _item.setIrrigationKind(_tmpIrrigationKind);
        _item.setRemark(_tmpRemark);
        _item.setIrrigationTimes(_tmpIrrigationTimes);
        _item.setActualLand(_tmpActualLand);
        // _index can never pass the array length, because moveToNext stops after the getCount rows
        // the array was sized for.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Both steps run in finally, so the cursor is closed and the query returned to the pool on
      // success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns 1 if any row has the crop, the group and a status other than dataStatusDelete,
   * otherwise 0.
   */
  @Override
  public int getPersonalLandCropsByCropGuidAndGroupExists(final UUID cropId,
      final EWaterGroup group, final EDataStatus dataStatusDelete) {
    // EXISTS stops at the first match, so the check does not read every matching row.
    final String _sql = "SELECT EXISTS(SELECT * FROM FPersonalLandCropData Where 作物Id=? And 土地类型=? And 数据状态!=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Position order here is crop, group, status, following the WHERE text.
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(cropId));
    _argIndex = 2;
    final String _tmp = __EWaterGroup_enumToString(group);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 3;
    final String _tmp_1 = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // EXISTS always yields one row, so the 0 in the else branch is only a fallback.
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
   * Returns 1 if any row in the listed areas has a status other than dataStatusDelete, otherwise
   * 0. An empty list gives in (), so the result is 0.
   */
  @Override
  public int getPersonalLandCropsByAreaIdsExists(final List<Integer> areaId,
      final EDataStatus dataStatusDelete) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Here the IN list comes first, so area ids take positions 1 to n and the status goes last.
    _stringBuilder.append("SELECT EXISTS(SELECT * FROM FPersonalLandCropData Where 区域id in (");
    final int _inputSize = areaId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing parenthesis of the IN list is followed by the status condition, then the close
    // of EXISTS.
    _stringBuilder.append(")  And 数据状态!=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For [2, 5, 8] the count is 1 + 3 = 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : areaId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The status slot is the list size plus one; for [2, 5, 8] it is position 4.
    _argIndex = 1 + _inputSize;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp);
    // The check sits after binding, as in the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * Blocking read of all rows whose 区域id is in the list, with no status filter, so rows of every
   * status come back. An empty list returns an empty array.
   */
  @Override
  public FPersonalLandCropData[] getPersonalLandCropsByAreaId(final List<Integer> areaId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No ORDER BY, so rows come back in the order SQLite returns them.
    _stringBuilder.append("Select * FROM FPersonalLandCropData Where 区域id in (");
    final int _inputSize = areaId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments, so the count is just the list size: [6, 9] gives 0 + 2 = 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : areaId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
      final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
      final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
      final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
      final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
      final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
      final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
      final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
      final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
      final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
      final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
      // The array length equals the matched row count, so no slot is left null.
      final FPersonalLandCropData[] _result = new FPersonalLandCropData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FPersonalLandCropData _item_1;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final UUID _tmpCropGuid;
        if (_cursor.isNull(_cursorIndexOfCropGuid)) {
          _tmpCropGuid = null;
        } else {
          final byte[] _tmp = _cursor.getBlob(_cursorIndexOfCropGuid);
          _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp);
        }
        final String _tmpPersonalCertificate;
        if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
          _tmpPersonalCertificate = null;
        } else {
          _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
        }
        final String _tmpCropName;
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _tmpCropName = null;
        } else {
          _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        }
        final BigDecimal _tmpPersonalLand;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPersonalLand);
        }
        _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_1);
        final String _tmpAreaName;
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        final boolean _tmpIsEdit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdit);
        _tmpIsEdit = _tmp_2 != 0;
        final boolean _tmpIsCheck;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_3 != 0;
        final String _tmpCertificateName;
        if (_cursor.isNull(_cursorIndexOfCertificateName)) {
          _tmpCertificateName = null;
        } else {
          _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
        }
        final boolean _tmpIsLock;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_4 != 0;
        final BigDecimal _tmpAllocatedQuantity;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
        }
        _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_5);
        final EWaterGroup _tmpGroup;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = _tmp_6 == null ? null : __EWaterGroup_stringToEnum(_tmp_6);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final UUID _tmpPersonalLandGuid;
        if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
          _tmpPersonalLandGuid = null;
        } else {
          final byte[] _tmp_7 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
          _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_7);
        }
        final UUID _tmpKeyGuid;
        if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
          _tmpKeyGuid = null;
        } else {
          final byte[] _tmp_8 = _cursor.getBlob(_cursorIndexOfKeyGuid);
          _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_8);
        }
        final EDataStatus _tmpDataStatus;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDataStatus);
        }
        _tmpDataStatus = _tmp_9 == null ? null : __EDataStatus_stringToEnum(_tmp_9);
        final EWaterIndex _tmpWaterIndex;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfWaterIndex);
        }
        _tmpWaterIndex = _tmp_10 == null ? null : __EWaterIndex_stringToEnum(_tmp_10);
        final UUID _tmpCertificateId;
        if (_cursor.isNull(_cursorIndexOfCertificateId)) {
          _tmpCertificateId = null;
        } else {
          final byte[] _tmp_11 = _cursor.getBlob(_cursorIndexOfCertificateId);
          _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_11);
        }
        final EIrrigationKind _tmpIrrigationKind;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfIrrigationKind);
        }
        _tmpIrrigationKind = _tmp_12 == null ? null : __EIrrigationKind_stringToEnum(_tmp_12);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int _tmpIrrigationTimes;
        _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
        final BigDecimal _tmpActualLand;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfActualLand)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfActualLand);
        }
        _tmpActualLand = BigDecimalConverter.fromString(_tmp_13);
        _item_1 = new FPersonalLandCropData();
        _item_1.setID(_tmpID);
        _item_1.setCropGuid(_tmpCropGuid);
        _item_1.setPersonalCertificate(_tmpPersonalCertificate);
        _item_1.setCropName(_tmpCropName);
        _item_1.setPersonalLand(_tmpPersonalLand);
        _item_1.setAreaName(_tmpAreaName);
        _item_1.setIsEdit(_tmpIsEdit);
        _item_1.setIsCheck(_tmpIsCheck);
        _item_1.setCertificateName(_tmpCertificateName);
        _item_1.setIsLock(_tmpIsLock);
        _item_1.setAllocatedQuantity(_tmpAllocatedQuantity);
        _item_1.setGroup(_tmpGroup);
        _item_1.setAreaId(_tmpAreaId);
        _item_1.setPersonalLandGuid(_tmpPersonalLandGuid);
        _item_1.setKeyGuid(_tmpKeyGuid);
        _item_1.setDataStatus(_tmpDataStatus);
        _item_1.setWaterIndex(_tmpWaterIndex);
        _item_1.setCertificateId(_tmpCertificateId);
        _item_1.setIrrigationKind(_tmpIrrigationKind);
        _item_1.setRemark(_tmpRemark);
        _item_1.setIrrigationTimes(_tmpIrrigationTimes);
        _item_1.setActualLand(_tmpActualLand);
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows whose lock flag equals isLock, excluding dataStatusDelete, highest ID first. isLock binds
   * as 1 or 0, so only rows stored with exactly that integer match.
   */
  @Override
  public FPersonalLandCropData[] getAllPersonalLandsByIsLock(final boolean isLock,
      final EDataStatus dataStatusDelete) {
    // Lock flag first and status second, in the same order as the parameters.
    final String _sql = "SELECT * FROM FPersonalLandCropData Where 锁定分配=? And 数据状态!=?  ORDER BY ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // true becomes 1, the value the adapters and the lock statement write.
    final int _tmp = isLock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
      final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
      final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
      final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
      final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
      final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
      final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
      final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
      final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
      final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
      final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
      // Filled in ID DESC order, as given by the SQL.
      final FPersonalLandCropData[] _result = new FPersonalLandCropData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FPersonalLandCropData _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final UUID _tmpCropGuid;
        if (_cursor.isNull(_cursorIndexOfCropGuid)) {
          _tmpCropGuid = null;
        } else {
          final byte[] _tmp_2 = _cursor.getBlob(_cursorIndexOfCropGuid);
          _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp_2);
        }
        final String _tmpPersonalCertificate;
        if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
          _tmpPersonalCertificate = null;
        } else {
          _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
        }
        final String _tmpCropName;
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _tmpCropName = null;
        } else {
          _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        }
        final BigDecimal _tmpPersonalLand;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPersonalLand);
        }
        _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_3);
        final String _tmpAreaName;
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        final boolean _tmpIsEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsEdit);
        _tmpIsEdit = _tmp_4 != 0;
        final boolean _tmpIsCheck;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_5 != 0;
        final String _tmpCertificateName;
        if (_cursor.isNull(_cursorIndexOfCertificateName)) {
          _tmpCertificateName = null;
        } else {
          _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
        }
        final boolean _tmpIsLock;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_6 != 0;
        final BigDecimal _tmpAllocatedQuantity;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
        }
        _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_7);
        final EWaterGroup _tmpGroup;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = _tmp_8 == null ? null : __EWaterGroup_stringToEnum(_tmp_8);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final UUID _tmpPersonalLandGuid;
        if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
          _tmpPersonalLandGuid = null;
        } else {
          final byte[] _tmp_9 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
          _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_9);
        }
        final UUID _tmpKeyGuid;
        if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
          _tmpKeyGuid = null;
        } else {
          final byte[] _tmp_10 = _cursor.getBlob(_cursorIndexOfKeyGuid);
          _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_10);
        }
        final EDataStatus _tmpDataStatus;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfDataStatus);
        }
        _tmpDataStatus = _tmp_11 == null ? null : __EDataStatus_stringToEnum(_tmp_11);
        final EWaterIndex _tmpWaterIndex;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfWaterIndex);
        }
        _tmpWaterIndex = _tmp_12 == null ? null : __EWaterIndex_stringToEnum(_tmp_12);
        final UUID _tmpCertificateId;
        if (_cursor.isNull(_cursorIndexOfCertificateId)) {
          _tmpCertificateId = null;
        } else {
          final byte[] _tmp_13 = _cursor.getBlob(_cursorIndexOfCertificateId);
          _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_13);
        }
        final EIrrigationKind _tmpIrrigationKind;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfIrrigationKind);
        }
        _tmpIrrigationKind = _tmp_14 == null ? null : __EIrrigationKind_stringToEnum(_tmp_14);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int _tmpIrrigationTimes;
        _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
        final BigDecimal _tmpActualLand;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfActualLand)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfActualLand);
        }
        _tmpActualLand = BigDecimalConverter.fromString(_tmp_15);
        _item = new FPersonalLandCropData();
        _item.setID(_tmpID);
        _item.setCropGuid(_tmpCropGuid);
        _item.setPersonalCertificate(_tmpPersonalCertificate);
        _item.setCropName(_tmpCropName);
        _item.setPersonalLand(_tmpPersonalLand);
        _item.setAreaName(_tmpAreaName);
        _item.setIsEdit(_tmpIsEdit);
        _item.setIsCheck(_tmpIsCheck);
        _item.setCertificateName(_tmpCertificateName);
        _item.setIsLock(_tmpIsLock);
        _item.setAllocatedQuantity(_tmpAllocatedQuantity);
        _item.setGroup(_tmpGroup);
        _item.setAreaId(_tmpAreaId);
        _item.setPersonalLandGuid(_tmpPersonalLandGuid);
        _item.setKeyGuid(_tmpKeyGuid);
        _item.setDataStatus(_tmpDataStatus);
        _item.setWaterIndex(_tmpWaterIndex);
        _item.setCertificateId(_tmpCertificateId);
        _item.setIrrigationKind(_tmpIrrigationKind);
        _item.setRemark(_tmpRemark);
        _item.setIrrigationTimes(_tmpIrrigationTimes);
        _item.setActualLand(_tmpActualLand);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds an IrrigationKind condition to the lock and status filter. The kind is bound as its
   * constant name, so EIrrigationKind.滴灌 matches rows holding "滴灌"; rows with a NULL
   * IrrigationKind never match.
   */
  @Override
  public FPersonalLandCropData[] getAllPersonalLandsByIrrigationKind(final boolean isLock,
      final EDataStatus dataStatusDelete, final EIrrigationKind irrigationKind) {
    // Three conditions joined with And; a row must meet all of them to be returned.
    final String _sql = "SELECT * FROM FPersonalLandCropData Where 锁定分配=? And 数据状态!=? And IrrigationKind=?  ORDER BY ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = isLock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 3;
    // A null irrigationKind would throw NullPointerException in the converter switch before the
    // query runs.
    final String _tmp_2 = __EIrrigationKind_enumToString(irrigationKind);
    _statement.bindString(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
      final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
      final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
      final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
      final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
      final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
      final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
      final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
      final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
      final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
      final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
      // Rows come back highest ID first, filling the array from index 0.
      final FPersonalLandCropData[] _result = new FPersonalLandCropData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FPersonalLandCropData _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final UUID _tmpCropGuid;
        if (_cursor.isNull(_cursorIndexOfCropGuid)) {
          _tmpCropGuid = null;
        } else {
          final byte[] _tmp_3 = _cursor.getBlob(_cursorIndexOfCropGuid);
          _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp_3);
        }
        final String _tmpPersonalCertificate;
        if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
          _tmpPersonalCertificate = null;
        } else {
          _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
        }
        final String _tmpCropName;
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _tmpCropName = null;
        } else {
          _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        }
        final BigDecimal _tmpPersonalLand;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPersonalLand);
        }
        _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_4);
        final String _tmpAreaName;
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        final boolean _tmpIsEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEdit);
        _tmpIsEdit = _tmp_5 != 0;
        final boolean _tmpIsCheck;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_6 != 0;
        final String _tmpCertificateName;
        if (_cursor.isNull(_cursorIndexOfCertificateName)) {
          _tmpCertificateName = null;
        } else {
          _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
        }
        final boolean _tmpIsLock;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_7 != 0;
        final BigDecimal _tmpAllocatedQuantity;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
        }
        _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_8);
        final EWaterGroup _tmpGroup;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = _tmp_9 == null ? null : __EWaterGroup_stringToEnum(_tmp_9);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final UUID _tmpPersonalLandGuid;
        if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
          _tmpPersonalLandGuid = null;
        } else {
          final byte[] _tmp_10 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
          _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_10);
        }
        final UUID _tmpKeyGuid;
        if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
          _tmpKeyGuid = null;
        } else {
          final byte[] _tmp_11 = _cursor.getBlob(_cursorIndexOfKeyGuid);
          _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_11);
        }
        final EDataStatus _tmpDataStatus;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfDataStatus);
        }
        _tmpDataStatus = _tmp_12 == null ? null : __EDataStatus_stringToEnum(_tmp_12);
        final EWaterIndex _tmpWaterIndex;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfWaterIndex);
        }
        _tmpWaterIndex = _tmp_13 == null ? null : __EWaterIndex_stringToEnum(_tmp_13);
        final UUID _tmpCertificateId;
        if (_cursor.isNull(_cursorIndexOfCertificateId)) {
          _tmpCertificateId = null;
        } else {
          final byte[] _tmp_14 = _cursor.getBlob(_cursorIndexOfCertificateId);
          _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_14);
        }
        final EIrrigationKind _tmpIrrigationKind;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfIrrigationKind);
        }
        _tmpIrrigationKind = _tmp_15 == null ? null : __EIrrigationKind_stringToEnum(_tmp_15);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int _tmpIrrigationTimes;
        _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
        final BigDecimal _tmpActualLand;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfActualLand)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfActualLand);
        }
        _tmpActualLand = BigDecimalConverter.fromString(_tmp_16);
        _item = new FPersonalLandCropData();
        _item.setID(_tmpID);
        _item.setCropGuid(_tmpCropGuid);
        _item.setPersonalCertificate(_tmpPersonalCertificate);
        _item.setCropName(_tmpCropName);
        _item.setPersonalLand(_tmpPersonalLand);
        _item.setAreaName(_tmpAreaName);
        _item.setIsEdit(_tmpIsEdit);
        _item.setIsCheck(_tmpIsCheck);
        _item.setCertificateName(_tmpCertificateName);
        _item.setIsLock(_tmpIsLock);
        _item.setAllocatedQuantity(_tmpAllocatedQuantity);
        _item.setGroup(_tmpGroup);
        _item.setAreaId(_tmpAreaId);
        _item.setPersonalLandGuid(_tmpPersonalLandGuid);
        _item.setKeyGuid(_tmpKeyGuid);
        _item.setDataStatus(_tmpDataStatus);
        _item.setWaterIndex(_tmpWaterIndex);
        _item.setCertificateId(_tmpCertificateId);
        _item.setIrrigationKind(_tmpIrrigationKind);
        _item.setRemark(_tmpRemark);
        _item.setIrrigationTimes(_tmpIrrigationTimes);
        _item.setActualLand(_tmpActualLand);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every row with no filter at all, highest ID first, as a list. It is the only read here that
   * takes no arguments.
   */
  @Override
  public List<FPersonalLandCropData> getAllPersonalLands() {
    // Unlike the other reads, there is no status condition, so rows of every 数据状态 are included.
    final String _sql = "SELECT * FROM FPersonalLandCropData ORDER BY ID DESC";
    // Zero arguments, yet the query still comes from the pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
      final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
      final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
      final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
      final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
      final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
      final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
      final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
      final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
      final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
      final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
      // An empty table gives an empty list.
      final List<FPersonalLandCropData> _result = new ArrayList<FPersonalLandCropData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FPersonalLandCropData _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final UUID _tmpCropGuid;
        if (_cursor.isNull(_cursorIndexOfCropGuid)) {
          _tmpCropGuid = null;
        } else {
          final byte[] _tmp = _cursor.getBlob(_cursorIndexOfCropGuid);
          _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp);
        }
        final String _tmpPersonalCertificate;
        if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
          _tmpPersonalCertificate = null;
        } else {
          _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
        }
        final String _tmpCropName;
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _tmpCropName = null;
        } else {
          _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        }
        final BigDecimal _tmpPersonalLand;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPersonalLand);
        }
        _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_1);
        final String _tmpAreaName;
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        final boolean _tmpIsEdit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdit);
        _tmpIsEdit = _tmp_2 != 0;
        final boolean _tmpIsCheck;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_3 != 0;
        final String _tmpCertificateName;
        if (_cursor.isNull(_cursorIndexOfCertificateName)) {
          _tmpCertificateName = null;
        } else {
          _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
        }
        final boolean _tmpIsLock;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_4 != 0;
        final BigDecimal _tmpAllocatedQuantity;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
        }
        _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_5);
        final EWaterGroup _tmpGroup;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = _tmp_6 == null ? null : __EWaterGroup_stringToEnum(_tmp_6);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final UUID _tmpPersonalLandGuid;
        if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
          _tmpPersonalLandGuid = null;
        } else {
          final byte[] _tmp_7 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
          _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_7);
        }
        final UUID _tmpKeyGuid;
        if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
          _tmpKeyGuid = null;
        } else {
          final byte[] _tmp_8 = _cursor.getBlob(_cursorIndexOfKeyGuid);
          _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_8);
        }
        final EDataStatus _tmpDataStatus;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDataStatus);
        }
        _tmpDataStatus = _tmp_9 == null ? null : __EDataStatus_stringToEnum(_tmp_9);
        final EWaterIndex _tmpWaterIndex;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfWaterIndex);
        }
        _tmpWaterIndex = _tmp_10 == null ? null : __EWaterIndex_stringToEnum(_tmp_10);
        final UUID _tmpCertificateId;
        if (_cursor.isNull(_cursorIndexOfCertificateId)) {
          _tmpCertificateId = null;
        } else {
          final byte[] _tmp_11 = _cursor.getBlob(_cursorIndexOfCertificateId);
          _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_11);
        }
        final EIrrigationKind _tmpIrrigationKind;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfIrrigationKind);
        }
        _tmpIrrigationKind = _tmp_12 == null ? null : __EIrrigationKind_stringToEnum(_tmp_12);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int _tmpIrrigationTimes;
        _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
        final BigDecimal _tmpActualLand;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfActualLand)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfActualLand);
        }
        _tmpActualLand = BigDecimalConverter.fromString(_tmp_13);
        _item = new FPersonalLandCropData();
        _item.setID(_tmpID);
        _item.setCropGuid(_tmpCropGuid);
        _item.setPersonalCertificate(_tmpPersonalCertificate);
        _item.setCropName(_tmpCropName);
        _item.setPersonalLand(_tmpPersonalLand);
        _item.setAreaName(_tmpAreaName);
        _item.setIsEdit(_tmpIsEdit);
        _item.setIsCheck(_tmpIsCheck);
        _item.setCertificateName(_tmpCertificateName);
        _item.setIsLock(_tmpIsLock);
        _item.setAllocatedQuantity(_tmpAllocatedQuantity);
        _item.setGroup(_tmpGroup);
        _item.setAreaId(_tmpAreaId);
        _item.setPersonalLandGuid(_tmpPersonalLandGuid);
        _item.setKeyGuid(_tmpKeyGuid);
        _item.setDataStatus(_tmpDataStatus);
        _item.setWaterIndex(_tmpWaterIndex);
        _item.setCertificateId(_tmpCertificateId);
        _item.setIrrigationKind(_tmpIrrigationKind);
        _item.setRemark(_tmpRemark);
        _item.setIrrigationTimes(_tmpIrrigationTimes);
        _item.setActualLand(_tmpActualLand);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up 作物面积 over rows matching the lock flag, the kind and the status filter. The column
   * holds text, so SQLite converts each value and adds in floating point: "10" and "20.5" give
   * 30.5, read back with getString as "30.5" and parsed by BigDecimalConverter.fromString. Whole
   * values also come back in that form, so "10" and "20" give "30.0".
   */
  @Override
  public BigDecimal getSumPersonalLandByIsLock(final boolean isLock,
      final EDataStatus dataStatusDelete, final EIrrigationKind irrigationKind) {
    // Rows whose 作物面积 is NULL are skipped by Sum and do not count as zero.
    final String _sql = "SELECT Sum(作物面积) FROM FPersonalLandCropData Where 锁定分配=? And 数据状态!=? And IrrigationKind=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = isLock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 3;
    final String _tmp_2 = __EIrrigationKind_enumToString(irrigationKind);
    _statement.bindString(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      // An aggregate query always returns one row. With no matching rows Sum gives NULL, so
      // fromString receives null rather than "0".
      if(_cursor.moveToFirst()) {
        final String _tmp_3;
        if (_cursor.isNull(0)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(0);
        }
        // The result is whatever BigDecimalConverter.fromString makes of the text SQLite produced
        // for the total.
        _result = BigDecimalConverter.fromString(_tmp_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up 分配量 for rows with the given lock flag whose status is not dataStatusDelete; the total
   * comes back through the same text-to-BigDecimal path as the other sums.
   */
  @Override
  public BigDecimal getSumAllocatedQuantityByIsLock(final boolean isLock,
      final EDataStatus dataStatusDelete) {
    // Same filter as getAllPersonalLandsByIsLock without the ordering, but summing 分配量 instead of
    // returning rows.
    final String _sql = "SELECT Sum(分配量) FROM FPersonalLandCropData Where 锁定分配=? And 数据状态!=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = isLock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_2;
        if (_cursor.isNull(0)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(0);
        }
        _result = BigDecimalConverter.fromString(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up 分配量 over all rows outside dataStatusDelete, whatever their lock flag or kind.
   */
  @Override
  public BigDecimal getSumAllocatedQuantity(final EDataStatus dataStatusDelete) {
    // Only the status filter applies, so locked and unlocked rows are summed together.
    final String _sql = "SELECT Sum(分配量) FROM FPersonalLandCropData Where 数据状态!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_1;
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        _result = BigDecimalConverter.fromString(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up 分配量 for one crop, group and kind, excluding dataStatusDelete. Placeholder order
   * follows the WHERE text — status, kind, crop, group — rather than the parameter list, which
   * starts with cropId.
   */
  @Override
  public BigDecimal getSumAllocatedQuantityByIrrigationKind(final UUID cropId,
      final EWaterGroup group, final EDataStatus dataStatusDelete,
      final EIrrigationKind irrigationKind) {
    // Four conditions, four placeholders; the lock flag plays no part here.
    final String _sql = "SELECT Sum(分配量) FROM FPersonalLandCropData Where 数据状态!=? And IrrigationKind=? And 作物Id=? And 土地类型=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __EIrrigationKind_enumToString(irrigationKind);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 3;
    // The crop blob is position 3, after the status and the kind.
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(cropId));
    _argIndex = 4;
    final String _tmp_2 = __EWaterGroup_enumToString(group);
    _statement.bindString(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_3;
        if (_cursor.isNull(0)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(0);
        }
        _result = BigDecimalConverter.fromString(_tmp_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums 实际亩数, the column written from getActualLand, over rows outside dataStatusDelete;
   * getSumPersonalLandByIsLock sums 作物面积 instead.
   */
  @Override
  public BigDecimal getSumPersonalLand(final EDataStatus dataStatusDelete) {
    // NULL values of 实际亩数 are left out of the sum; if every matching row is NULL, the result text
    // is null.
    final String _sql = "SELECT Sum(实际亩数) FROM FPersonalLandCropData Where 数据状态!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_1;
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        _result = BigDecimalConverter.fromString(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows whose status is not dataStatusDelete; it counts rows, so two rows with the
   * same 证书编号 count twice.
   */
  @Override
  public int getCertificateCount(final EDataStatus dataStatusDelete) {
    // Count() takes no column, so rows are counted whatever their contents.
    final String _sql = "SELECT Count() FROM FPersonalLandCropData Where 数据状态!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count query always returns one row; 0 is only the fallback for an empty cursor.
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
   * Returns 1 if any row outside dataStatusDelete has 分配量 below zero, otherwise 0. Rows with a
   * NULL 分配量 never satisfy the comparison.
   */
  @Override
  public int getAllocatedQuantityExists(final EDataStatus dataStatusDelete) {
    // The comparison is made by SQLite on the value as stored in 分配量.
    final String _sql = "SELECT EXISTS(SELECT * FROM FPersonalLandCropData Where 分配量< 0 and 数据状态!=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * Returns 1 if at least one row has a status other than dataStatusDelete, otherwise 0; rows with
   * a NULL status do not count.
   */
  @Override
  public int getPersonalLandCropsByDataStatusExists(final EDataStatus dataStatusDelete) {
    // The simplest status check here: no other condition sits beside the status comparison.
    final String _sql = "SELECT EXISTS(SELECT * FROM FPersonalLandCropData Where 数据状态!=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * Returns true if any row has 编辑 set to exactly 1 and a status other than the argument. A null
   * argument is bound as NULL; 数据状态!=NULL is never true, so the result is then false.
   */
  @Override
  public boolean dataStatusDelete(final EDataStatus dataStatusDelete) {
    // 编辑 = 1 matches only the stored value 1, which is what the adapters and updateEditStatus
    // write for true.
    final String _sql = "SELECT EXISTS(SELECT * FROM FPersonalLandCropData Where 编辑 = 1 and 数据状态!=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // This method and the two after it accept a null status and bind NULL instead of calling the
    // converter.
    if (dataStatusDelete == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        // EXISTS yields 0 or 1, mapped to false or true.
        _result = _tmp_1 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows with 选中 equal to 1 and a status other than the argument. A null argument binds
   * NULL and the count becomes 0.
   */
  @Override
  public int getCheckCount(final EDataStatus dataStatusDelete) {
    // Only the stored value 1 counts; a NULL 选中 never matches.
    final String _sql = "SELECT Count() FROM FPersonalLandCropData Where 选中 = 1 AND 数据状态!=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL here turns the status condition false for every row.
    if (dataStatusDelete == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * Returns every row with 选中 equal to 1 and a status other than the argument, in no set order. A
   * null argument gives an empty list.
   */
  @Override
  public List<FPersonalLandCropData> getCheckFPersonalLandCropData(
      final EDataStatus dataStatusDelete) {
    // Same WHERE clause as getCheckCount, so the list size equals that count for the same
    // argument.
    final String _sql = "SELECT * FROM FPersonalLandCropData Where 选中 = 1 AND 数据状态!=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null branch avoids the converter, which cannot take null.
    if (dataStatusDelete == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp = __EDataStatus_enumToString(dataStatusDelete);
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
      final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
      final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
      final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
      final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
      final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
      final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
      final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
      final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
      final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
      final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
      // Capacity matches the count, and an empty list is returned when nothing is checked.
      final List<FPersonalLandCropData> _result = new ArrayList<FPersonalLandCropData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FPersonalLandCropData _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final UUID _tmpCropGuid;
        if (_cursor.isNull(_cursorIndexOfCropGuid)) {
          _tmpCropGuid = null;
        } else {
          final byte[] _tmp_1 = _cursor.getBlob(_cursorIndexOfCropGuid);
          _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp_1);
        }
        final String _tmpPersonalCertificate;
        if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
          _tmpPersonalCertificate = null;
        } else {
          _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
        }
        final String _tmpCropName;
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _tmpCropName = null;
        } else {
          _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        }
        final BigDecimal _tmpPersonalLand;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPersonalLand);
        }
        _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_2);
        final String _tmpAreaName;
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        final boolean _tmpIsEdit;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdit);
        _tmpIsEdit = _tmp_3 != 0;
        final boolean _tmpIsCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_4 != 0;
        final String _tmpCertificateName;
        if (_cursor.isNull(_cursorIndexOfCertificateName)) {
          _tmpCertificateName = null;
        } else {
          _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
        }
        final boolean _tmpIsLock;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_5 != 0;
        final BigDecimal _tmpAllocatedQuantity;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
        }
        _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_6);
        final EWaterGroup _tmpGroup;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = _tmp_7 == null ? null : __EWaterGroup_stringToEnum(_tmp_7);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final UUID _tmpPersonalLandGuid;
        if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
          _tmpPersonalLandGuid = null;
        } else {
          final byte[] _tmp_8 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
          _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_8);
        }
        final UUID _tmpKeyGuid;
        if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
          _tmpKeyGuid = null;
        } else {
          final byte[] _tmp_9 = _cursor.getBlob(_cursorIndexOfKeyGuid);
          _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_9);
        }
        final EDataStatus _tmpDataStatus;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDataStatus);
        }
        _tmpDataStatus = _tmp_10 == null ? null : __EDataStatus_stringToEnum(_tmp_10);
        final EWaterIndex _tmpWaterIndex;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfWaterIndex);
        }
        _tmpWaterIndex = _tmp_11 == null ? null : __EWaterIndex_stringToEnum(_tmp_11);
        final UUID _tmpCertificateId;
        if (_cursor.isNull(_cursorIndexOfCertificateId)) {
          _tmpCertificateId = null;
        } else {
          final byte[] _tmp_12 = _cursor.getBlob(_cursorIndexOfCertificateId);
          _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_12);
        }
        final EIrrigationKind _tmpIrrigationKind;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfIrrigationKind);
        }
        _tmpIrrigationKind = _tmp_13 == null ? null : __EIrrigationKind_stringToEnum(_tmp_13);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int _tmpIrrigationTimes;
        _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
        final BigDecimal _tmpActualLand;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfActualLand)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfActualLand);
        }
        _tmpActualLand = BigDecimalConverter.fromString(_tmp_14);
        _item = new FPersonalLandCropData();
        _item.setID(_tmpID);
        _item.setCropGuid(_tmpCropGuid);
        _item.setPersonalCertificate(_tmpPersonalCertificate);
        _item.setCropName(_tmpCropName);
        _item.setPersonalLand(_tmpPersonalLand);
        _item.setAreaName(_tmpAreaName);
        _item.setIsEdit(_tmpIsEdit);
        _item.setIsCheck(_tmpIsCheck);
        _item.setCertificateName(_tmpCertificateName);
        _item.setIsLock(_tmpIsLock);
        _item.setAllocatedQuantity(_tmpAllocatedQuantity);
        _item.setGroup(_tmpGroup);
        _item.setAreaId(_tmpAreaId);
        _item.setPersonalLandGuid(_tmpPersonalLandGuid);
        _item.setKeyGuid(_tmpKeyGuid);
        _item.setDataStatus(_tmpDataStatus);
        _item.setWaterIndex(_tmpWaterIndex);
        _item.setCertificateId(_tmpCertificateId);
        _item.setIrrigationKind(_tmpIrrigationKind);
        _item.setRemark(_tmpRemark);
        _item.setIrrigationTimes(_tmpIrrigationTimes);
        _item.setActualLand(_tmpActualLand);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums 实际亩数 for one crop, group, kind and lock flag, excluding dataStatusDelete. irrigationKind
   * decides which kind's rows are summed, so any EIrrigationKind can be passed.
   */
  @Override
  public BigDecimal getSumFloodIrrigationPersonalLand(final UUID cropId, final EWaterGroup group,
      final EDataStatus dataStatusDelete, final EIrrigationKind irrigationKind, final boolean isLock) {
    // Five conditions joined with AND; the placeholder order matches the parameter order.
    final String _sql = "SELECT Sum(实际亩数)  FROM FPersonalLandCropData Where 作物Id =? AND 土地类型=? AND 数据状态!=? AND  IrrigationKind=? And 锁定分配=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(cropId));
    _argIndex = 2;
    final String _tmp = __EWaterGroup_enumToString(group);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 3;
    final String _tmp_1 = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 4;
    final String _tmp_2 = __EIrrigationKind_enumToString(irrigationKind);
    _statement.bindString(_argIndex, _tmp_2);
    _argIndex = 5;
    // The lock flag is the last placeholder, bound as 1 or 0.
    final int _tmp_3 = isLock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_4;
        if (_cursor.isNull(0)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(0);
        }
        // With no matching rows the text is null, and the result is whatever fromString returns
        // for null.
        _result = BigDecimalConverter.fromString(_tmp_4);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums 分配量 under exactly the filters of getSumFloodIrrigationPersonalLand, so calling both with
   * the same arguments gives the area total and the quantity total for one set of rows.
   */
  @Override
  public BigDecimal getSumFloodIrrigationWaterUsage(final UUID cropId, final EWaterGroup group,
      final EDataStatus dataStatusDelete, final EIrrigationKind irrigationKind, final boolean isLock) {
    // Identical WHERE text to the area sum; only the summed column differs.
    final String _sql = "SELECT Sum(分配量)  FROM FPersonalLandCropData Where 作物Id =? AND 土地类型=? AND 数据状态!=? AND  IrrigationKind=? And 锁定分配=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(cropId));
    _argIndex = 2;
    final String _tmp = __EWaterGroup_enumToString(group);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 3;
    final String _tmp_1 = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 4;
    final String _tmp_2 = __EIrrigationKind_enumToString(irrigationKind);
    _statement.bindString(_argIndex, _tmp_2);
    _argIndex = 5;
    final int _tmp_3 = isLock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_4;
        if (_cursor.isNull(0)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(0);
        }
        _result = BigDecimalConverter.fromString(_tmp_4);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows behind the two preceding sums: same crop, group, status, kind and lock
   * filters, with no ORDER BY.
   */
  @Override
  public FPersonalLandCropData[] getPersonalLandCropsByLandKinds(final UUID cropId,
      final EWaterGroup group, final EDataStatus dataStatusDelete,
      final EIrrigationKind irrigationKind, final boolean isLock) {
    // The five placeholders run in the same order as in the two sums, so arguments can be passed
    // the same way to all three.
    final String _sql = "SELECT *  FROM FPersonalLandCropData Where 作物Id =? AND 土地类型=? AND 数据状态!=? AND  IrrigationKind=? AND 锁定分配=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(cropId));
    _argIndex = 2;
    final String _tmp = __EWaterGroup_enumToString(group);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 3;
    final String _tmp_1 = __EDataStatus_enumToString(dataStatusDelete);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 4;
    final String _tmp_2 = __EIrrigationKind_enumToString(irrigationKind);
    _statement.bindString(_argIndex, _tmp_2);
    _argIndex = 5;
    final int _tmp_3 = isLock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfCropGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "作物Id");
      final int _cursorIndexOfPersonalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "证书编号");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "作物名称");
      final int _cursorIndexOfPersonalLand = CursorUtil.getColumnIndexOrThrow(_cursor, "作物面积");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "区域名称");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "编辑");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "选中");
      final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "证书名称");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "锁定分配");
      final int _cursorIndexOfAllocatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "分配量");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "土地类型");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "区域id");
      final int _cursorIndexOfPersonalLandGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonalLandGuid");
      final int _cursorIndexOfKeyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyGuid");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "数据状态");
      final int _cursorIndexOfWaterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "WaterIndex");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "水卡ID");
      final int _cursorIndexOfIrrigationKind = CursorUtil.getColumnIndexOrThrow(_cursor, "IrrigationKind");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "备注");
      final int _cursorIndexOfIrrigationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "灌溉次数");
      final int _cursorIndexOfActualLand = CursorUtil.getColumnIndexOrThrow(_cursor, "实际亩数");
      // The array length equals the number of rows that the two sums add over.
      final FPersonalLandCropData[] _result = new FPersonalLandCropData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FPersonalLandCropData _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final UUID _tmpCropGuid;
        if (_cursor.isNull(_cursorIndexOfCropGuid)) {
          _tmpCropGuid = null;
        } else {
          final byte[] _tmp_4 = _cursor.getBlob(_cursorIndexOfCropGuid);
          _tmpCropGuid = UUIDUtil.convertByteToUUID(_tmp_4);
        }
        final String _tmpPersonalCertificate;
        if (_cursor.isNull(_cursorIndexOfPersonalCertificate)) {
          _tmpPersonalCertificate = null;
        } else {
          _tmpPersonalCertificate = _cursor.getString(_cursorIndexOfPersonalCertificate);
        }
        final String _tmpCropName;
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _tmpCropName = null;
        } else {
          _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        }
        final BigDecimal _tmpPersonalLand;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPersonalLand)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPersonalLand);
        }
        _tmpPersonalLand = BigDecimalConverter.fromString(_tmp_5);
        final String _tmpAreaName;
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        final boolean _tmpIsEdit;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdit);
        _tmpIsEdit = _tmp_6 != 0;
        final boolean _tmpIsCheck;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_7 != 0;
        final String _tmpCertificateName;
        if (_cursor.isNull(_cursorIndexOfCertificateName)) {
          _tmpCertificateName = null;
        } else {
          _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
        }
        final boolean _tmpIsLock;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_8 != 0;
        final BigDecimal _tmpAllocatedQuantity;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAllocatedQuantity)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAllocatedQuantity);
        }
        _tmpAllocatedQuantity = BigDecimalConverter.fromString(_tmp_9);
        final EWaterGroup _tmpGroup;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = _tmp_10 == null ? null : __EWaterGroup_stringToEnum(_tmp_10);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final UUID _tmpPersonalLandGuid;
        if (_cursor.isNull(_cursorIndexOfPersonalLandGuid)) {
          _tmpPersonalLandGuid = null;
        } else {
          final byte[] _tmp_11 = _cursor.getBlob(_cursorIndexOfPersonalLandGuid);
          _tmpPersonalLandGuid = UUIDUtil.convertByteToUUID(_tmp_11);
        }
        final UUID _tmpKeyGuid;
        if (_cursor.isNull(_cursorIndexOfKeyGuid)) {
          _tmpKeyGuid = null;
        } else {
          final byte[] _tmp_12 = _cursor.getBlob(_cursorIndexOfKeyGuid);
          _tmpKeyGuid = UUIDUtil.convertByteToUUID(_tmp_12);
        }
        final EDataStatus _tmpDataStatus;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfDataStatus);
        }
        _tmpDataStatus = _tmp_13 == null ? null : __EDataStatus_stringToEnum(_tmp_13);
        final EWaterIndex _tmpWaterIndex;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfWaterIndex)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfWaterIndex);
        }
        _tmpWaterIndex = _tmp_14 == null ? null : __EWaterIndex_stringToEnum(_tmp_14);
        final UUID _tmpCertificateId;
        if (_cursor.isNull(_cursorIndexOfCertificateId)) {
          _tmpCertificateId = null;
        } else {
          final byte[] _tmp_15 = _cursor.getBlob(_cursorIndexOfCertificateId);
          _tmpCertificateId = UUIDUtil.convertByteToUUID(_tmp_15);
        }
        final EIrrigationKind _tmpIrrigationKind;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfIrrigationKind)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfIrrigationKind);
        }
        _tmpIrrigationKind = _tmp_16 == null ? null : __EIrrigationKind_stringToEnum(_tmp_16);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int _tmpIrrigationTimes;
        _tmpIrrigationTimes = _cursor.getInt(_cursorIndexOfIrrigationTimes);
        final BigDecimal _tmpActualLand;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfActualLand)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfActualLand);
        }
        _tmpActualLand = BigDecimalConverter.fromString(_tmp_17);
        _item = new FPersonalLandCropData();
        _item.setID(_tmpID);
        _item.setCropGuid(_tmpCropGuid);
        _item.setPersonalCertificate(_tmpPersonalCertificate);
        _item.setCropName(_tmpCropName);
        _item.setPersonalLand(_tmpPersonalLand);
        _item.setAreaName(_tmpAreaName);
        _item.setIsEdit(_tmpIsEdit);
        _item.setIsCheck(_tmpIsCheck);
        _item.setCertificateName(_tmpCertificateName);
        _item.setIsLock(_tmpIsLock);
        _item.setAllocatedQuantity(_tmpAllocatedQuantity);
        _item.setGroup(_tmpGroup);
        _item.setAreaId(_tmpAreaId);
        _item.setPersonalLandGuid(_tmpPersonalLandGuid);
        _item.setKeyGuid(_tmpKeyGuid);
        _item.setDataStatus(_tmpDataStatus);
        _item.setWaterIndex(_tmpWaterIndex);
        _item.setCertificateId(_tmpCertificateId);
        _item.setIrrigationKind(_tmpIrrigationKind);
        _item.setRemark(_tmpRemark);
        _item.setIrrigationTimes(_tmpIrrigationTimes);
        _item.setActualLand(_tmpActualLand);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no converter classes, so the database has nothing to supply to this DAO;
   * BigDecimalConverter is reached through static calls instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __EWaterGroup_enumToString(@NonNull final EWaterGroup _value) {
    switch (_value) {
      case 通用水价: return "通用水价";
      case 承包用地: return "承包用地";
      case 非承包用地: return "非承包用地";
      case 一档水价: return "一档水价";
      case 二档水价: return "二档水价";
      case 三档水价: return "三档水价";
      case 四档水价: return "四档水价";
      case 水价下限: return "水价下限";
      case 水价上限: return "水价上限";
      // The message carries the unmatched constant, so a failed write names the constant that has
      // no stored form.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps each EDataStatus constant to the text kept in 数据状态 and compared in nearly every WHERE
   * clause. Renaming a constant changes the text bound by the filters, so rows stored under the
   * old name would no longer compare equal to it.
   */
  private String __EDataStatus_enumToString(@NonNull final EDataStatus _value) {
    switch (_value) {
      case 无操作: return "无操作";
      case 删除: return "删除";
      case 增加: return "增加";
      case 修改: return "修改";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps each EWaterIndex constant to the text kept in WaterIndex; the ten cases cover the
   * constants this code knows, and any other value throws.
   */
  private String __EWaterIndex_enumToString(@NonNull final EWaterIndex _value) {
    switch (_value) {
      case 播前水: return "播前水";
      case 扎根水: return "扎根水";
      case 一水: return "一水";
      case 二水: return "二水";
      case 三水: return "三水";
      case 四水: return "四水";
      case 五水: return "五水";
      case 六水: return "六水";
      case 七水: return "七水";
      case 八水: return "八水";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps the two EIrrigationKind constants to the text kept in the IrrigationKind column and bound
   * by the kind filters.
   */
  private String __EIrrigationKind_enumToString(@NonNull final EIrrigationKind _value) {
    switch (_value) {
      case 滴灌: return "滴灌";
      case 漫灌: return "漫灌";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse of __EWaterGroup_enumToString. The match is exact, so text with extra spaces or from a
   * renamed constant throws IllegalArgumentException, and that exception ends the read that met
   * the row.
   */
  private EWaterGroup __EWaterGroup_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "通用水价": return EWaterGroup.通用水价;
      case "承包用地": return EWaterGroup.承包用地;
      case "非承包用地": return EWaterGroup.非承包用地;
      case "一档水价": return EWaterGroup.一档水价;
      case "二档水价": return EWaterGroup.二档水价;
      case "三档水价": return EWaterGroup.三档水价;
      case "四档水价": return EWaterGroup.四档水价;
      case "水价下限": return EWaterGroup.水价下限;
      case "水价上限": return EWaterGroup.水价上限;
      // No fallback value is used: an unreadable group fails the read rather than producing a null
      // group.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reverse of __EDataStatus_enumToString, used when reading 数据状态 back; only the four names listed
   * are accepted.
   */
  private EDataStatus __EDataStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "无操作": return EDataStatus.无操作;
      case "删除": return EDataStatus.删除;
      case "增加": return EDataStatus.增加;
      case "修改": return EDataStatus.修改;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reverse of __EWaterIndex_enumToString; the read methods call it only for non-null column text.
   */
  private EWaterIndex __EWaterIndex_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "播前水": return EWaterIndex.播前水;
      case "扎根水": return EWaterIndex.扎根水;
      case "一水": return EWaterIndex.一水;
      case "二水": return EWaterIndex.二水;
      case "三水": return EWaterIndex.三水;
      case "四水": return EWaterIndex.四水;
      case "五水": return EWaterIndex.五水;
      case "六水": return EWaterIndex.六水;
      case "七水": return EWaterIndex.七水;
      case "八水": return EWaterIndex.八水;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reverse of __EIrrigationKind_enumToString; any text other than the two constant names throws
   * and ends the read.
   */
  private EIrrigationKind __EIrrigationKind_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "滴灌": return EIrrigationKind.滴灌;
      case "漫灌": return EIrrigationKind.漫灌;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
