/*
 * Implements CacheDao with SQL on the cache table. Writes go through a prepared INSERT OR REPLACE
 * inside a transaction, and reads run a keyed SELECT lazily inside a Maybe.
 */
package com.nordanex.thor.database.cache;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CacheEntity> __insertionAdapterOfCacheEntity;

  public CacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntity = new EntityInsertionAdapter<CacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `cache` (`key`,`validUntil`,`value`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CacheEntity entity) {
        // Bind positions 1 to 3 follow the column order in the INSERT above. Reordering one side
        // without the other would swap values.
        statement.bindString(1, entity.getKey());
        statement.bindLong(2, entity.getValidUntil());
        statement.bindString(3, entity.getValue());
      }
    };
  }

  @Override
  public void addCache(final CacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all or nothing. If insert throws before
    // setTransactionSuccessful, endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<CacheEntity> getCachedValue(final String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cache WHERE `key` = ?", 1);
    // The key is bound now, but the query runs only when the Maybe is subscribed, and it runs
    // again on each new subscription.
    _statement.bindString(1, key);
    // A null result completes the Maybe empty.
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (!_cursor.moveToFirst()) {
          return null;
        }
        // Columns are looked up by name, so a missing column throws instead of reading the wrong
        // one. Only the first row is read, and the primary key allows no second row.
        return new CacheEntity(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "key")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "value")));
      } finally {
        _cursor.close();
      }
    });
  }
}
