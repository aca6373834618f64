/*
 * Implements AppDatabase on SQLite. It creates and drops the three tables, keeps Room's identity
 * hash in room_master_table, clears all rows on request, and hands out one lazily built DAO per
 * table. The TABLES array drives dropping, clearing and change tracking, so it must list exactly
 * the tables that createAllTables creates.
 */
package com.nordanex.thor.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nordanex.thor.database.cache.CacheDao;
import com.nordanex.thor.database.cache.CacheDao_Impl;
import com.nordanex.thor.database.filters.FiltersDao;
import com.nordanex.thor.database.filters.FiltersDao_Impl;
import com.nordanex.thor.database.translations.TranslationsDao;
import com.nordanex.thor.database.translations.TranslationsDao_Impl;

import java.util.HashMap;
import java.util.Set;

/** Written in the form Room's compiler generates; the schema of AppDatabase's three entities. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Drops and deletes follow this order. A new entity needs its table name added both here and in
  // createAllTables.
  private static final String[] TABLES = {"cache", "translations", "selected_filters"};

  private volatile CacheDao _cacheDao;

  private volatile TranslationsDao _translationsDao;

  private volatile FiltersDao _filtersDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version, and it must change together with version in AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`key` TEXT NOT NULL, `validUntil` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // The composite key allows one value per culture and key, so the same key can appear once
        // for each culture.
        db.execSQL("CREATE TABLE IF NOT EXISTS `translations` (`culture` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`culture`, `key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `selected_filters` (`type` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`type`, `value`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. On later opens Room reads it back to check that the file
        // matches this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker starts and before the callbacks
        // run, so both of them can use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /** Stands for the schema above; change it with the schema and the version. */
  private static final String IDENTITY_HASH = "thor-schema-1";

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no shadow tables or views, so only the three listed
    // tables are watched for changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so the checkpoint and VACUUM happen even if a delete failed. The
      // full checkpoint first folds the WAL into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so VACUUM is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CacheDao cacheDao() {
    // This is double-checked locking. The unlocked check skips the lock once the DAO exists, and
    // the locked check stops two threads from each creating one. The field is volatile so readers
    // see a fully built DAO.
    if (_cacheDao == null) {
      synchronized (this) {
        if (_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
      }
    }
    return _cacheDao;
  }

  @Override
  public TranslationsDao translationsDao() {
    if (_translationsDao == null) {
      synchronized (this) {
        if (_translationsDao == null) {
          _translationsDao = new TranslationsDao_Impl(this);
        }
      }
    }
    return _translationsDao;
  }

  @Override
  public FiltersDao filtersDao() {
    if (_filtersDao == null) {
      synchronized (this) {
        if (_filtersDao == null) {
          _filtersDao = new FiltersDao_Impl(this);
        }
      }
    }
    return _filtersDao;
  }
}
