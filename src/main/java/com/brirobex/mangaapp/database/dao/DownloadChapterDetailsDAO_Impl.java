/*
 * Stores and reads DownloadChapterDetails rows through Room. Writes go through adapters that bind
 * an entity's five fields to fixed positions in INSERT OR REPLACE or UPDATE statements, and
 * deletes reuse shared compiled statements. Reads return lazy Maybe sources that map cursor rows
 * back into new entities. Every write runs in its own transaction on the calling thread and
 * commits only if the statement returns without throwing. Reads do nothing until subscribed, and
 * each subscription runs the query again with the argument bound when the method was called. All
 * methods share the one RoomDatabase given to the constructor.
 */
package com.brirobex.mangaapp.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirobex.mangaapp.database.entity.DownloadChapterDetails;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DownloadChapterDetailsDAO_Impl implements DownloadChapterDetailsDAO {
  /**
   * Database that every adapter, shared statement and query in this class runs against; it is set
   * once in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row that clashes with an existing one on the primary key or a unique
   * constraint replaces it instead of failing.
   */
  public final EntityInsertionAdapter<DownloadChapterDetails> __insertionAdapterOfDownloadChapterDetails;

  /**
   * The row to change is found by the entity's own chapterDetailsId, so an entity with no matching
   * row changes nothing.
   */
  public final EntityDeletionOrUpdateAdapter<DownloadChapterDetails> __updateAdapterOfDownloadChapterDetails;

  /**
   * Each use brackets the statement with acquire and release so that the next call can reuse the
   * compiled statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteDownloadChapterDetailsById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteDownloadChapterDetailsByChapterId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllDownloadChapterDetails;

  public DownloadChapterDetailsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadChapterDetails = new EntityInsertionAdapter<DownloadChapterDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DownloadChapterDetails` (`chapterDetailsId`,`chapterId`,`title`,`isDownloaded`,`mangaSource`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadChapterDetails value) {
        if (value.chapterDetailsId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chapterDetailsId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chapterId);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getMangaSource() == null) {
          stmt.bindNull(5);
        } else {
          // mangaSource is a boxed Integer, and the null check stores SQL NULL rather than
          // unboxing null, which would throw.
          stmt.bindLong(5, value.getMangaSource());
        }
      }
    };
    this.__updateAdapterOfDownloadChapterDetails = new EntityDeletionOrUpdateAdapter<DownloadChapterDetails>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint failure aborts the statement and the exception leaves
        // updateDownloadChapterDetails, so the whole batch rolls back.
        return "UPDATE OR ABORT `DownloadChapterDetails` SET `chapterDetailsId` = ?,`chapterId` = ?,`title` = ?,`isDownloaded` = ?,`mangaSource` = ? WHERE `chapterDetailsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadChapterDetails value) {
        if (value.chapterDetailsId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chapterDetailsId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chapterId);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getMangaSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMangaSource());
        }
        // Parameter 6 is the WHERE key. The same chapterDetailsId also fills SET position 1, so an
        // update never changes a row's key.
        if (value.chapterDetailsId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.chapterDetailsId);
        }
      }
    };
    this.__preparedStmtOfDeleteDownloadChapterDetailsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DownloadChapterDetails WHERE chapterDetailsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadChapterDetailsByChapterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DownloadChapterDetails WHERE chapterId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDownloadChapterDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DownloadChapterDetails";
        return _query;
      }
    };
  }

  @Override
  public void insertDownloadChapterDetail(final DownloadChapterDetails downloadChapterDetails) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction wraps a single insert so that endTransaction rolls it back if binding or
      // execution throws. setTransactionSuccessful is reached only on success.
      __insertionAdapterOfDownloadChapterDetails.insert(downloadChapterDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDownloadChapterDetails(final List<DownloadChapterDetails> downloadChapterDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. If any row throws, endTransaction rolls back the earlier
      // ones too, so the list is stored whole or not at all.
      __insertionAdapterOfDownloadChapterDetails.insert(downloadChapterDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadChapterDetails(final List<DownloadChapterDetails> downloadChapterDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity, and the count of changed rows it returns
      // is dropped here.
      __updateAdapterOfDownloadChapterDetails.handleMultiple(downloadChapterDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadChapterDetailsById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadChapterDetailsById.acquire();
    int _argIndex = 1;
    // Binding NULL makes the test chapterDetailsId = NULL, which SQL never treats as true, so a
    // null id deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Arguments are bound before the transaction starts. The finally block both ends the
    // transaction and returns the shared statement, even when the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadChapterDetailsById.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadChapterDetailsByChapterId(final String chapterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadChapterDetailsByChapterId.acquire();
    int _argIndex = 1;
    // As with the id delete, a null chapterId matches no row and removes nothing.
    if (chapterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapterId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadChapterDetailsByChapterId.release(_stmt);
    }
  }

  @Override
  public void deleteAllDownloadChapterDetails() {
    __db.assertNotSuspendingTransaction();
    // There are no arguments to bind, and every row in the table is removed in one transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDownloadChapterDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDownloadChapterDetails.release(_stmt);
    }
  }

  @Override
  public Maybe<DownloadChapterDetails> getDownloadChapterDetailsById(final String id) {
    final String _sql = "SELECT * FROM DownloadChapterDetails WHERE chapterDetailsId = ?";
    // The statement comes from Room's pool with room for one argument. It is bound now, at call
    // time, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable runs call on each subscription. Returning null makes the Maybe complete
    // empty instead of emitting a value.
    return Maybe.fromCallable(new Callable<DownloadChapterDetails>() {
      @Override
      public DownloadChapterDetails call() throws Exception {
        // Passing false means the cursor is not first copied into memory, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // instead of reading the wrong column.
          final int _cursorIndexOfChapterDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterDetailsId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          final DownloadChapterDetails _result;
          // Only the first row is mapped. With no row the result is null and the Maybe completes
          // without a value.
          if(_cursor.moveToFirst()) {
            _result = new DownloadChapterDetails();
            _result.chapterDetailsId = _cursor.getString(_cursorIndexOfChapterDetailsId);
            _result.chapterId = _cursor.getString(_cursorIndexOfChapterId);
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            // Any non-zero stored value reads as true.
            _result.setDownloaded(_tmp != 0);
            // getInt would return 0 for NULL, so the isNull check keeps an unset source as null
            // rather than 0.
            if (_cursor.isNull(_cursorIndexOfMangaSource)) {
              _result.setMangaSource(null);
            } else {
              _result.setMangaSource(_cursor.getInt(_cursorIndexOfMangaSource));
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<DownloadChapterDetails>> getChaptersDetailsByChapterId(final String chapterId) {
    final String _sql = "SELECT * FROM DownloadChapterDetails WHERE chapterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    return Maybe.fromCallable(new Callable<List<DownloadChapterDetails>>() {
      @Override
      public List<DownloadChapterDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChapterDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterDetailsId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          // Capacity is sized from the row count. Zero matches yields an empty list, which the
          // Maybe emits as a value rather than completing empty.
          final List<DownloadChapterDetails> _result = new ArrayList<DownloadChapterDetails>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while(_cursor.moveToNext()) {
            final DownloadChapterDetails _item;
            _item = new DownloadChapterDetails();
            _item.chapterDetailsId = _cursor.getString(_cursorIndexOfChapterDetailsId);
            _item.chapterId = _cursor.getString(_cursorIndexOfChapterId);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _item.setDownloaded(_tmp != 0);
            if (_cursor.isNull(_cursorIndexOfMangaSource)) {
              _item.setMangaSource(null);
            } else {
              _item.setMangaSource(_cursor.getInt(_cursorIndexOfMangaSource));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<DownloadChapterDetails>> getGetDownloadChapterDetails() {
    final String _sql = "SELECT * FROM DownloadChapterDetails";
    // With zero arguments the whole table is read, in whatever order SQLite returns it, since
    // there is no ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<DownloadChapterDetails>>() {
      @Override
      public List<DownloadChapterDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChapterDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterDetailsId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          final List<DownloadChapterDetails> _result = new ArrayList<DownloadChapterDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadChapterDetails _item;
            _item = new DownloadChapterDetails();
            _item.chapterDetailsId = _cursor.getString(_cursorIndexOfChapterDetailsId);
            _item.chapterId = _cursor.getString(_cursorIndexOfChapterId);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _item.setDownloaded(_tmp != 0);
            if (_cursor.isNull(_cursorIndexOfMangaSource)) {
              _item.setMangaSource(null);
            } else {
              _item.setMangaSource(_cursor.getInt(_cursorIndexOfMangaSource));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
