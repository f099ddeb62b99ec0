/*
 * Records which chapters have been read in the ReadChapter table, keyed by id and tagged with a
 * manga id and a source number, through Room. Inserting and clearing run at once inside their own
 * transactions on the caller's thread. Three queries return Maybe lists: all rows, rows for one
 * manga id, or rows for one manga id and source; each binds its arguments when called and queries
 * when subscribed. All share one RoomDatabase and the statements built in the constructor.
 */
package com.brirobex.mangaapp.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirobex.mangaapp.database.entity.ReadChapter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ReadChapterDAO_Impl implements ReadChapterDAO {
  public final RoomDatabase __db;

  /**
   * INSERT OR REPLACE here means a chapter that collides on a unique or primary key overwrites the
   * stored row.
   */
  public final EntityInsertionAdapter<ReadChapter> __insertionAdapterOfReadChapter;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllReadChapter;

  public ReadChapterDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadChapter = new EntityInsertionAdapter<ReadChapter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReadChapter` (`id`,`mangaId`,`mangaSource`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadChapter value) {
        // Binds id, mangaId and mangaSource to slots 1 to 3, using NULL for any null field.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getMangaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMangaId());
        }
        if (value.getMangaSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMangaSource());
        }
      }
    };
    this.__preparedStmtOfDeleteAllReadChapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReadChapter";
        return _query;
      }
    };
  }

  @Override
  public long insertReadChapter(final ReadChapter chapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row id of the inserted row, or -1 if no insert happened; the transaction commits only
      // after this returns.
      long _result = __insertionAdapterOfReadChapter.insertAndReturnId(chapter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllReadChapter() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally so the shared statement is always
    // returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReadChapter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllReadChapter.release(_stmt);
    }
  }

  @Override
  public Maybe<List<ReadChapter>> getReadChapterByMangaId(final String mangaId) {
    final String _sql = "SELECT * FROM ReadChapter WHERE mangaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mangaId binds NULL, and "mangaId = NULL" matches nothing, so the list comes back
    // empty.
    if (mangaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mangaId);
    }
    return Maybe.fromCallable(new Callable<List<ReadChapter>>() {
      @Override
      public List<ReadChapter> call() throws Exception {
        // Runs only on subscription, reading the arguments bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMangaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaId");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          // No matching rows give an empty list, which is still emitted as a value.
          final List<ReadChapter> _result = new ArrayList<ReadChapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReadChapter _item;
            _item = new ReadChapter();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.setMangaId(_cursor.getString(_cursorIndexOfMangaId));
            // isNull keeps a NULL mangaSource as null; getInt would read it as 0.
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

      // The pooled query object is returned only when the callable is finalized, keeping it bound
      // for repeated subscriptions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<ReadChapter>> getGetReadChapter() {
    final String _sql = "SELECT * FROM ReadChapter";
    // Zero argument slots, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReadChapter>>() {
      @Override
      public List<ReadChapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMangaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaId");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          final List<ReadChapter> _result = new ArrayList<ReadChapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReadChapter _item;
            _item = new ReadChapter();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.setMangaId(_cursor.getString(_cursorIndexOfMangaId));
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
  public Maybe<List<ReadChapter>> getReadChapterBy(final String mangaId, final int sourceId) {
    // Both conditions must hold, so rows whose mangaSource is NULL never match.
    final String _sql = "SELECT * FROM ReadChapter WHERE mangaId = ? AND mangaSource = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mangaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mangaId);
    }
    _argIndex = 2;
    // The int sourceId is widened to a long for the second slot and is never null.
    _statement.bindLong(_argIndex, sourceId);
    return Maybe.fromCallable(new Callable<List<ReadChapter>>() {
      @Override
      public List<ReadChapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMangaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaId");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          final List<ReadChapter> _result = new ArrayList<ReadChapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReadChapter _item;
            _item = new ReadChapter();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.setMangaId(_cursor.getString(_cursorIndexOfMangaId));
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

      // Same deferred release as the other queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
