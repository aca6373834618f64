/*
 * Implements the translations DAO on a RoomDatabase: two insertion adapters hold the REPLACE and
 * IGNORE statements, each run in one transaction per list, and the query maps cursor rows back to
 * TranslationEntity objects. Column order in every statement is culture, key, value, matching bind
 * indexes 1 to 3.
 */
package com.nordanex.thor.database.translations;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationsDao_Impl implements TranslationsDao {
  private final RoomDatabase __db;

  // Backs insertAll; a later row with the same culture and key overwrites an earlier one, so the
  // last in the list wins.
  private final EntityInsertionAdapter<TranslationEntity> __insertionAdapterOfTranslationEntity;

  // Backs insertMissing; a row whose culture and key already exist is skipped, so the value stored
  // first is kept.
  private final EntityInsertionAdapter<TranslationEntity> __insertionAdapterOfTranslationEntity_1;

  public TranslationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslationEntity = new EntityInsertionAdapter<TranslationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `translations` (`culture`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TranslationEntity entity) {
        statement.bindString(1, entity.getCulture());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getValue());
      }
    };
    this.__insertionAdapterOfTranslationEntity_1 = new EntityInsertionAdapter<TranslationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `translations` (`culture`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TranslationEntity entity) {
        statement.bindString(1, entity.getCulture());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getValue());
      }
    };
  }

  @Override
  public void insertAll(final List<TranslationEntity> translations) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: either every row lands or, if insert throws, none do.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslationEntity.insert(translations);
      // Without this call endTransaction rolls back, which is what happens when insert throws
      // before reaching it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMissing(final List<TranslationEntity> translations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslationEntity_1.insert(translations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TranslationEntity> getTranslations(final String culture) {
    // acquire borrows a pooled statement with one argument slot; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM translations WHERE culture = ?", 1);
    _statement.bindString(1, culture);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _culture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
      final int _key = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _value = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized from the cursor count; an unknown culture yields an empty list, not null.
      final List<TranslationEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new TranslationEntity(_cursor.getString(_culture), _cursor.getString(_key), _cursor.getString(_value)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
