/*
 * Maps DownloadChapter objects to and from the DownloadChapter table of a Room database,
 * implementing DownloadChapterDAO. The constructor builds an insert adapter, an update adapter and
 * two reusable delete statements, all bound to the same RoomDatabase. Each of the five write
 * methods runs its SQL inside a transaction on the calling thread. The three read methods bind
 * their arguments at once but run the query only when the returned Maybe is subscribed, building
 * each object column by column from a cursor.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirobex.mangaapp.database.entity.DownloadChapter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DownloadChapterDAO_Impl implements DownloadChapterDAO {
  /**
   * Database that every adapter and statement below is bound to; it supplies the transactions,
   * compiled statements and cursors.
   */
  public final RoomDatabase __db;

  /**
   * Compiled once and reused for every element of a batch insert.
   */
  public final EntityInsertionAdapter<DownloadChapter> __insertionAdapterOfDownloadChapter;

  public final EntityDeletionOrUpdateAdapter<DownloadChapter> __updateAdapterOfDownloadChapter;

  /**
   * One compiled statement shared across calls through acquire and release, so it must be released
   * after each use before another caller can take it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteDownloadChapterById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllDownloadChapter;

  public DownloadChapterDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadChapter = new EntityInsertionAdapter<DownloadChapter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a primary or unique key
        // deletes that row and stores the new one, so inserting a chapter again overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `DownloadChapter` (`id`,`mangaId`,`date`,`title`,`number`,`mangaSource`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadChapter value) {
        // Android's bind methods take non-null values, so each nullable field is bound as SQL NULL
        // explicitly; the placeholder numbers must follow the column order in createQuery.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.mangaId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mangaId);
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          // The date is stored as a REAL; it is read back with getDouble in the query methods.
          stmt.bindDouble(3, value.getDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumber());
        }
        if (value.getMangaSource() == null) {
          stmt.bindNull(6);
        } else {
          // mangaSource is an Integer widened to a long for binding, e.g. 3 is stored as 3 and
          // read back with getInt as 3.
          stmt.bindLong(6, value.getMangaSource());
        }
      }
    };
    this.__updateAdapterOfDownloadChapter = new EntityDeletionOrUpdateAdapter<DownloadChapter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw, which rolls back
        // the surrounding transaction in updateDownloadChapter.
        return "UPDATE OR ABORT `DownloadChapter` SET `id` = ?,`mangaId` = ?,`date` = ?,`title` = ?,`number` = ?,`mangaSource` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadChapter value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.mangaId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mangaId);
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumber());
        }
        if (value.getMangaSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMangaSource());
        }
        // Placeholder 7 is the WHERE id, bound from the same id as the SET, so each object updates
        // the row that has its own id; an object whose id matches no row changes nothing.
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteDownloadChapterById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DownloadChapter WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDownloadChapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DownloadChapter";
        return _query;
      }
    };
  }

  @Override
  public void insertDownloadChapter(final List<DownloadChapter> dowmloadChapters) {
    // Room's check that this blocking call is not made while a suspending transaction holds the
    // database.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction makes the batch all-or-nothing: if any row
    // throws, setTransactionSuccessful is skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadChapter.insert(dowmloadChapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadChapter(final List<DownloadChapter> downloadChapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per list element; the count of changed rows it returns is not used
      // here.
      __updateAdapterOfDownloadChapter.handleMultiple(downloadChapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadChapterById(final String dowmloadChapterId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; only the execution needs to be inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadChapterById.acquire();
    int _argIndex = 1;
    if (dowmloadChapterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dowmloadChapterId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement goes back to the pool even when the delete
      // throws.
      __preparedStmtOfDeleteDownloadChapterById.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadChapterByIds(final List<String> downloadChapters) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per id, so the SQL is built per call; for ids [a, b, c] it
    // becomes DELETE FROM DownloadChapter WHERE id in (?,?,?) with a, b and c bound to 1, 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM DownloadChapter WHERE id in (");
    final int _inputSize = downloadChapters.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count depends on the list size, so no
    // shared statement can be reused here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : downloadChapters) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Keeps the bind index in step with the placeholders, which are numbered from 1 in list
      // order.
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDownloadChapter() {
    __db.assertNotSuspendingTransaction();
    // Takes no arguments, so the shared statement is executed as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDownloadChapter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDownloadChapter.release(_stmt);
    }
  }

  @Override
  public Maybe<List<DownloadChapter>> getChaptersByMangaId(final String mangaId) {
    final String _sql = "SELECT * FROM DownloadChapter WHERE mangaId = ?";
    // Takes a pooled query sized for one argument; the argument is bound now, so the mangaId is
    // fixed when the Maybe is created, not when it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mangaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mangaId);
    }
    // Nothing touches the database until subscription, and each subscription runs the query again
    // on whatever thread subscribes.
    return Maybe.fromCallable(new Callable<List<DownloadChapter>>() {
      @Override
      public List<DownloadChapter> call() throws Exception {
        // Passing false and null runs the query without copying the cursor and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; a missing column throws instead
          // of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMangaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          // The list is sized from the row count; with no matching rows the empty list is still
          // emitted as a success, not as an empty Maybe.
          final List<DownloadChapter> _result = new ArrayList<DownloadChapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadChapter _item;
            _item = new DownloadChapter();
            // getString returns null for a NULL column, so id, mangaId, title and number need no
            // isNull check.
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.mangaId = _cursor.getString(_cursorIndexOfMangaId);
            final Double _tmpDate;
            // Numeric columns are checked with isNull first, so a NULL date stays null instead of
            // depending on what getDouble returns for NULL.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getDouble(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
            final Integer _tmpMangaSource;
            if (_cursor.isNull(_cursorIndexOfMangaSource)) {
              _tmpMangaSource = null;
            } else {
              _tmpMangaSource = _cursor.getInt(_cursorIndexOfMangaSource);
            }
            _item.setMangaSource(_tmpMangaSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or row read throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is handed back to Room only when this callable is garbage-collected,
        // because it must stay bound for every later subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<DownloadChapter>> getGetDownloadChapter() {
    final String _sql = "SELECT * FROM DownloadChapter";
    // No placeholders, so the pooled query is acquired with zero arguments and reads the whole
    // table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<DownloadChapter>>() {
      @Override
      public List<DownloadChapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMangaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          final List<DownloadChapter> _result = new ArrayList<DownloadChapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadChapter _item;
            _item = new DownloadChapter();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.mangaId = _cursor.getString(_cursorIndexOfMangaId);
            final Double _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getDouble(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
            final Integer _tmpMangaSource;
            if (_cursor.isNull(_cursorIndexOfMangaSource)) {
              _tmpMangaSource = null;
            } else {
              _tmpMangaSource = _cursor.getInt(_cursorIndexOfMangaSource);
            }
            _item.setMangaSource(_tmpMangaSource);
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

  /**
   * Returns at most one chapter: the first row whose id equals the argument.
   */
  @Override
  public Maybe<DownloadChapter> getDownloadChapterById(final String dowmloadChapterId) {
    final String _sql = "SELECT * FROM DownloadChapter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dowmloadChapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dowmloadChapterId);
    }
    return Maybe.fromCallable(new Callable<DownloadChapter>() {
      @Override
      public DownloadChapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMangaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          final DownloadChapter _result;
          // Only the first row is read; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new DownloadChapter();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.mangaId = _cursor.getString(_cursorIndexOfMangaId);
            final Double _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getDouble(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
            final Integer _tmpMangaSource;
            if (_cursor.isNull(_cursorIndexOfMangaSource)) {
              _tmpMangaSource = null;
            } else {
              _tmpMangaSource = _cursor.getInt(_cursorIndexOfMangaSource);
            }
            _result.setMangaSource(_tmpMangaSource);
          } else {
            // A null result makes Maybe.fromCallable complete without a value, so subscribers see
            // an empty Maybe rather than an error when no row matches.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same deferred release as in the other query methods: the bound id stays in the pooled
        // query until the callable is collected.
        _statement.release();
      }
    });
  }
}
