/*
 * Implements FiltersDao with plain SQL on selected_filters. Inserts and deletes each run in their
 * own transaction, and reads walk a cursor into a list. When FiltersService wraps deleteAll and
 * insertAll in runInTransaction, these inner transactions nest inside it, so a failure in either
 * one rolls back both.
 */
package com.nordanex.thor.database.filters;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FiltersDao_Impl implements FiltersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedFilterEntity> __insertionAdapterOfSelectedFilterEntity;

  // The delete statement is compiled once and reused; acquire and release hand it out and take it
  // back around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FiltersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedFilterEntity = new EntityInsertionAdapter<SelectedFilterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `selected_filters` (`type`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SelectedFilterEntity entity) {
        statement.bindString(1, entity.getType());
        statement.bindString(2, entity.getValue());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM selected_filters";
      }
    };
  }

  @Override
  public void insertAll(final List<SelectedFilterEntity> filters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every row is stored or none is. A
      // repeated type and value pair replaces the earlier row.
      __insertionAdapterOfSelectedFilterEntity.insert(filters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release happens in the outer finally, so the shared statement is returned even when the
      // delete or the transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SelectedFilterEntity> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM selected_filters", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _value = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<SelectedFilterEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new SelectedFilterEntity(_cursor.getString(_type), _cursor.getString(_value)));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool, after the cursor is closed.
      _statement.release();
    }
  }
}
