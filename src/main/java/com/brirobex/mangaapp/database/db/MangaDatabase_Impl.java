/*
 * Defines the on-device SQLite schema of six tables, the hooks that create, open, check and clear
 * it, and one lazily created DAO per accessor. createOpenHelper hands a RoomOpenHelper delegate to
 * the configured helper factory. That delegate creates the tables on first use, turns on foreign
 * keys on every open, and compares each table's live structure with the structure the entities
 * expect. Two cascading foreign-key chains link DownloadChapterDetails to DownloadChapter and
 * DownloadChapter to DownloadManga. The invalidation tracker watches all six tables, so observers
 * learn of writes made through any DAO.
 */
package com.brirobex.mangaapp.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.brirobex.mangaapp.database.dao.DownloadChapterDAO;
import com.brirobex.mangaapp.database.dao.DownloadChapterDAO_Impl;
import com.brirobex.mangaapp.database.dao.DownloadMangaDAO;
import com.brirobex.mangaapp.database.dao.DownloadMangaDAO_Impl;
import com.brirobex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.brirobex.mangaapp.database.dao.DownloadChapterDetailsDAO_Impl;
import com.brirobex.mangaapp.database.dao.FavoriteMangaDAO;
import com.brirobex.mangaapp.database.dao.FavoriteMangaDAO_Impl;
import com.brirobex.mangaapp.database.dao.HistoryMangaDAO;
import com.brirobex.mangaapp.database.dao.HistoryMangaDAO_Impl;
import com.brirobex.mangaapp.database.dao.ReadChapterDAO;
import com.brirobex.mangaapp.database.dao.ReadChapterDAO_Impl;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MangaDatabase_Impl extends MangaDatabase {
  // Each DAO field starts null and is set once by its accessor; volatile lets the unlocked first
  // check see an instance published by another thread as fully constructed.
  private volatile DownloadChapterDAO _downloadChapterDAO;

  private volatile DownloadMangaDAO _downloadMangaDAO;

  private volatile DownloadChapterDetailsDAO _downloadChapterDetailsDAO;

  private volatile FavoriteMangaDAO _favoriteMangaDAO;

  private volatile HistoryMangaDAO _historyMangaDAO;

  private volatile ReadChapterDAO _readChapterDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version for this delegate. The first string passed after the delegate equals
    // the value that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Deleting or re-keying a DownloadManga row cascades to its DownloadChapter rows, and from
        // each of those to DownloadChapterDetails. This happens only while foreign keys are
        // switched on, which onOpen does for every connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadChapter` (`id` TEXT NOT NULL, `title` TEXT, `number` TEXT, `date` REAL, `mangaId` TEXT NOT NULL, `mangaSource` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`mangaId`) REFERENCES `DownloadManga`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadManga` (`id` TEXT NOT NULL, `title` TEXT, `image` TEXT, `date` REAL, `slug` TEXT, `mangaSource` INTEGER, PRIMARY KEY(`id`))");
        // isDownloaded is the only NOT NULL column here besides the two keys, so every details row
        // must carry a value for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadChapterDetails` (`chapterDetailsId` TEXT NOT NULL, `title` TEXT, `chapterId` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `mangaSource` INTEGER, PRIMARY KEY(`chapterDetailsId`), FOREIGN KEY(`chapterId`) REFERENCES `DownloadChapter`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // FavoriteManga and HistoryManga declare identical columns, with id and slug NOT NULL and
        // everything else nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteManga` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `title` TEXT, `image` TEXT, `date` REAL, `status` INTEGER, `updatedDate` REAL, `category` TEXT, `alias` TEXT, `hits` INTEGER, `mangaSource` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryManga` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `title` TEXT, `image` TEXT, `date` REAL, `status` INTEGER, `updatedDate` REAL, `category` TEXT, `alias` TEXT, `hits` INTEGER, `mangaSource` INTEGER, PRIMARY KEY(`id`))");
        // ReadChapter declares no foreign key, so its mangaId is not checked against any other
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReadChapter` (`id` TEXT NOT NULL, `mangaId` TEXT, `mangaSource` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table holds a single row recording the schema's identifying string; INSERT
        // OR REPLACE overwrites that row on a rerun instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4e144653f46fc3f79a2c5ca24146e9f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DownloadChapter`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadManga`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadChapterDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteManga`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryManga`");
        _db.execSQL("DROP TABLE IF EXISTS `ReadChapter`");
        // mCallbacks is null-checked before every notification loop, so a database with no
        // registered callbacks skips the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing further is done after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDownloadChapter = new HashMap<String, TableInfo.Column>(6);
        _columnsDownloadChapter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChapter.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChapter.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChapter.put("date", new TableInfo.Column("date", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChapter.put("mangaId", new TableInfo.Column("mangaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChapter.put("mangaSource", new TableInfo.Column("mangaSource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadChapter = new HashSet<TableInfo.ForeignKey>(1);
        // The expected key must match the table's FOREIGN KEY clause exactly: the referenced
        // table, the ON DELETE and ON UPDATE actions, and the mangaId-to-id column pairing.
        _foreignKeysDownloadChapter.add(new TableInfo.ForeignKey("DownloadManga", "CASCADE", "CASCADE",Arrays.asList("mangaId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDownloadChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadChapter = new TableInfo("DownloadChapter", _columnsDownloadChapter, _foreignKeysDownloadChapter, _indicesDownloadChapter);
        // Reads the table's actual structure from the open file for comparison with the expected
        // one.
        final TableInfo _existingDownloadChapter = TableInfo.read(_db, "DownloadChapter");
        if (! _infoDownloadChapter.equals(_existingDownloadChapter)) {
          // The message puts the entity class, the expected structure and the found structure side
          // by side, so a schema mismatch can be read directly from the failure.
          return new RoomOpenHelper.ValidationResult(false, "DownloadChapter(com.brirobex.mangaapp.database.entity.DownloadChapter).\n"
                  + " Expected:\n" + _infoDownloadChapter + "\n"
                  + " Found:\n" + _existingDownloadChapter);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadManga = new HashMap<String, TableInfo.Column>(6);
        _columnsDownloadManga.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadManga.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadManga.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadManga.put("date", new TableInfo.Column("date", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadManga.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadManga.put("mangaSource", new TableInfo.Column("mangaSource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadManga = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadManga = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadManga = new TableInfo("DownloadManga", _columnsDownloadManga, _foreignKeysDownloadManga, _indicesDownloadManga);
        final TableInfo _existingDownloadManga = TableInfo.read(_db, "DownloadManga");
        if (! _infoDownloadManga.equals(_existingDownloadManga)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadManga(com.brirobex.mangaapp.database.entity.DownloadManga).\n"
                  + " Expected:\n" + _infoDownloadManga + "\n"
                  + " Found:\n" + _existingDownloadManga);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadChapterDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsDownloadChapterDetails.put("chapterDetailsId", new TableInfo.Column("chapterDetailsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChapterDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChapterDetails.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChapterDetails.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadChapterDetails.put("mangaSource", new TableInfo.Column("mangaSource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadChapterDetails = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDownloadChapterDetails.add(new TableInfo.ForeignKey("DownloadChapter", "CASCADE", "CASCADE",Arrays.asList("chapterId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDownloadChapterDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadChapterDetails = new TableInfo("DownloadChapterDetails", _columnsDownloadChapterDetails, _foreignKeysDownloadChapterDetails, _indicesDownloadChapterDetails);
        final TableInfo _existingDownloadChapterDetails = TableInfo.read(_db, "DownloadChapterDetails");
        if (! _infoDownloadChapterDetails.equals(_existingDownloadChapterDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadChapterDetails(com.brirobex.mangaapp.database.entity.DownloadChapterDetails).\n"
                  + " Expected:\n" + _infoDownloadChapterDetails + "\n"
                  + " Found:\n" + _existingDownloadChapterDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteManga = new HashMap<String, TableInfo.Column>(11);
        _columnsFavoriteManga.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // slug is expected NOT NULL while title and the remaining columns are nullable, the same
        // as the CREATE TABLE statement for FavoriteManga declares.
        _columnsFavoriteManga.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteManga.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteManga.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteManga.put("date", new TableInfo.Column("date", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteManga.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteManga.put("updatedDate", new TableInfo.Column("updatedDate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteManga.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteManga.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteManga.put("hits", new TableInfo.Column("hits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteManga.put("mangaSource", new TableInfo.Column("mangaSource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteManga = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteManga = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteManga = new TableInfo("FavoriteManga", _columnsFavoriteManga, _foreignKeysFavoriteManga, _indicesFavoriteManga);
        final TableInfo _existingFavoriteManga = TableInfo.read(_db, "FavoriteManga");
        if (! _infoFavoriteManga.equals(_existingFavoriteManga)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteManga(com.brirobex.mangaapp.database.entity.FavoriteManga).\n"
                  + " Expected:\n" + _infoFavoriteManga + "\n"
                  + " Found:\n" + _existingFavoriteManga);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoryManga = new HashMap<String, TableInfo.Column>(11);
        _columnsHistoryManga.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryManga.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryManga.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryManga.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryManga.put("date", new TableInfo.Column("date", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryManga.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryManga.put("updatedDate", new TableInfo.Column("updatedDate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryManga.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryManga.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryManga.put("hits", new TableInfo.Column("hits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryManga.put("mangaSource", new TableInfo.Column("mangaSource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryManga = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryManga = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryManga = new TableInfo("HistoryManga", _columnsHistoryManga, _foreignKeysHistoryManga, _indicesHistoryManga);
        final TableInfo _existingHistoryManga = TableInfo.read(_db, "HistoryManga");
        if (! _infoHistoryManga.equals(_existingHistoryManga)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryManga(com.brirobex.mangaapp.database.entity.HistoryManga).\n"
                  + " Expected:\n" + _infoHistoryManga + "\n"
                  + " Found:\n" + _existingHistoryManga);
        }
        final HashMap<String, TableInfo.Column> _columnsReadChapter = new HashMap<String, TableInfo.Column>(3);
        _columnsReadChapter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadChapter.put("mangaId", new TableInfo.Column("mangaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadChapter.put("mangaSource", new TableInfo.Column("mangaSource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadChapter = new TableInfo("ReadChapter", _columnsReadChapter, _foreignKeysReadChapter, _indicesReadChapter);
        final TableInfo _existingReadChapter = TableInfo.read(_db, "ReadChapter");
        if (! _infoReadChapter.equals(_existingReadChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadChapter(com.brirobex.mangaapp.database.entity.ReadChapter).\n"
                  + " Expected:\n" + _infoReadChapter + "\n"
                  + " Found:\n" + _existingReadChapter);
        }
        // Reached only when all six tables match their expected structure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f4e144653f46fc3f79a2c5ca24146e9f", "1a31943ed8788563f73620f22639cf38");
    // The configured file name and the callback built above are the only settings handed to the
    // helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadChapter","DownloadManga","DownloadChapterDetails","FavoriteManga","HistoryManga","ReadChapter");
  }

  @Override
  public void clearAllTables() {
    // Empties every table while keeping the schema; it asserts it is not on the main thread
    // because the work blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys lasts only until this transaction ends, so it needs no matching
        // reset.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `DownloadChapter`");
      _db.execSQL("DELETE FROM `DownloadManga`");
      _db.execSQL("DELETE FROM `DownloadChapterDetails`");
      _db.execSQL("DELETE FROM `FavoriteManga`");
      _db.execSQL("DELETE FROM `HistoryManga`");
      _db.execSQL("DELETE FROM `ReadChapter`");
      super.setTransactionSuccessful();
    } finally {
      // Cleanup runs even if a delete throws: the transaction ends, foreign keys are switched back
      // on for older versions, and a full WAL checkpoint moves pending pages into the main file.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint is issued as a query, so the cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DownloadChapterDAO downloadChapterDAO() {
    if (_downloadChapterDAO != null) {
      return _downloadChapterDAO;
    } else {
      synchronized(this) {
        if(_downloadChapterDAO == null) {
          _downloadChapterDAO = new DownloadChapterDAO_Impl(this);
        }
        return _downloadChapterDAO;
      }
    }
  }

  @Override
  public DownloadMangaDAO downloadMangaDAO() {
    if (_downloadMangaDAO != null) {
      return _downloadMangaDAO;
    } else {
      synchronized(this) {
        if(_downloadMangaDAO == null) {
          _downloadMangaDAO = new DownloadMangaDAO_Impl(this);
        }
        return _downloadMangaDAO;
      }
    }
  }

  @Override
  public DownloadChapterDetailsDAO downloadChapterDetailsDAO() {
    if (_downloadChapterDetailsDAO != null) {
      return _downloadChapterDetailsDAO;
    } else {
      synchronized(this) {
        if(_downloadChapterDetailsDAO == null) {
          _downloadChapterDetailsDAO = new DownloadChapterDetailsDAO_Impl(this);
        }
        return _downloadChapterDetailsDAO;
      }
    }
  }

  @Override
  public FavoriteMangaDAO favoriteMangaDAO() {
    if (_favoriteMangaDAO != null) {
      return _favoriteMangaDAO;
    } else {
      synchronized(this) {
        if(_favoriteMangaDAO == null) {
          _favoriteMangaDAO = new FavoriteMangaDAO_Impl(this);
        }
        return _favoriteMangaDAO;
      }
    }
  }

  @Override
  public HistoryMangaDAO historyMangaDAO() {
    if (_historyMangaDAO != null) {
      return _historyMangaDAO;
    } else {
      synchronized(this) {
        if(_historyMangaDAO == null) {
          _historyMangaDAO = new HistoryMangaDAO_Impl(this);
        }
        return _historyMangaDAO;
      }
    }
  }

  @Override
  public ReadChapterDAO readChapterDAO() {
    if (_readChapterDAO != null) {
      return _readChapterDAO;
    } else {
      synchronized(this) {
        if(_readChapterDAO == null) {
          _readChapterDAO = new ReadChapterDAO_Impl(this);
        }
        return _readChapterDAO;
      }
    }
  }
}
