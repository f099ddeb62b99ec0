/*
 * Keeps a reading history of manga in the HistoryManga SQLite table through Room, and reads it
 * back as RxJava Maybe values. Inserts and deletes run at once on the caller's thread, each in its
 * own transaction that commits only if setTransactionSuccessful is reached before endTransaction.
 * The two reads bind their arguments when called but query only when the returned Maybe is
 * subscribed, and map each row's eleven columns back into a HistoryManga. All methods share one
 * RoomDatabase and the reusable statements built in the constructor.
 */
package com.brirobex.mangaapp.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirobex.mangaapp.database.entity.HistoryManga;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class HistoryMangaDAO_Impl implements HistoryMangaDAO {
  /**
   * Database handle shared by every method; the adapter and statements below are bound to it.
   */
  public final RoomDatabase __db;

  /**
   * Because its SQL is INSERT OR REPLACE, an entity that collides with an existing row on a unique
   * or primary key replaces that row instead of raising an error.
   */
  public final EntityInsertionAdapter<HistoryManga> __insertionAdapterOfHistoryManga;

  /**
   * Reusable compiled statements: acquire hands one out and release returns it, so every acquire
   * must be paired with a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllHistoryManga;

  public final SharedSQLiteStatement __preparedStmtOfDeleteHistoryMangaById;

  public HistoryMangaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryManga = new EntityInsertionAdapter<HistoryManga>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based bind indexes in bind below, from id at 1 to
        // mangaSource at 11.
        return "INSERT OR REPLACE INTO `HistoryManga` (`id`,`title`,`image`,`date`,`status`,`updatedDate`,`category`,`alias`,`hits`,`slug`,`mangaSource`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryManga value) {
        // A null field is bound as SQL NULL; otherwise strings bind as text, date and updatedDate
        // as doubles, and status, hits and mangaSource as longs.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStatus());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getUpdatedDate());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlias());
        }
        if (value.getHits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHits());
        }
        if (value.slug == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.slug);
        }
        if (value.getMangaSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMangaSource());
        }
      }
    };
    this.__preparedStmtOfDeleteAllHistoryManga = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HistoryManga";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistoryMangaById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HistoryManga WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertHistoryManga(final HistoryManga history_manga) {
    // Asserts, before this blocking work, that the caller is not inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row, which is -1 if the insert did not happen.
      long _result = __insertionAdapterOfHistoryManga.insertAndReturnId(history_manga);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs in finally, so an exception from the insert skips setTransactionSuccessful and the
      // transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertHistoryManga(final List<HistoryManga> mangas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failure rolls back every row; the ids come
      // back in list order.
      long[] _result = __insertionAdapterOfHistoryManga.insertAndReturnIdsArray(mangas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHistoryManga() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistoryManga.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHistoryManga.release(_stmt);
    }
  }

  @Override
  public void deleteHistoryMangaById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryMangaById.acquire();
    // SQL arguments are 1-based; a null id binds NULL, and because "id = NULL" is never true in
    // SQL, that deletes no row.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryMangaById.release(_stmt);
    }
  }

  @Override
  public void deleteHistoryMangaByIds(final List<String> mangaIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, e.g. three ids give "DELETE FROM HistoryManga WHERE id in
    // (?,?,?)"; because the count varies, a new statement is compiled on each call instead of a
    // shared one.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM HistoryManga WHERE id in (");
    // mangaIds must be non-null, since size() is called on it directly.
    final int _inputSize = mangaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list order so the n-th id fills the n-th placeholder; a null element binds NULL and
    // matches no row.
    for (String _item : mangaIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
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
  public Maybe<HistoryManga> getHistoryMangaById(final String id) {
    final String _sql = "SELECT * FROM HistoryManga WHERE id = ?";
    // Takes a pooled query object with one argument slot; the id is bound now, so the value at
    // call time is used for every later subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // No query runs until the Maybe is subscribed, and each subscription runs the query again.
    return Maybe.fromCallable(new Callable<HistoryManga>() {
      @Override
      public HistoryManga call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          final HistoryManga _result;
          // Only the first row is read; with no row the result is null, which Maybe.fromCallable
          // turns into completion without a value.
          if(_cursor.moveToFirst()) {
            _result = new HistoryManga();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setImage(_cursor.getString(_cursorIndexOfImage));
            // The isNull checks keep NULL columns as null wrappers; getDouble or getInt alone
            // would turn them into 0.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.setDate(null);
            } else {
              _result.setDate(_cursor.getDouble(_cursorIndexOfDate));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.setStatus(null);
            } else {
              _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _result.setUpdatedDate(null);
            } else {
              _result.setUpdatedDate(_cursor.getDouble(_cursorIndexOfUpdatedDate));
            }
            _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _result.setAlias(_cursor.getString(_cursorIndexOfAlias));
            if (_cursor.isNull(_cursorIndexOfHits)) {
              _result.setHits(null);
            } else {
              _result.setHits(_cursor.getInt(_cursorIndexOfHits));
            }
            _result.slug = _cursor.getString(_cursorIndexOfSlug);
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

      // The pooled query object is released only when this callable is finalized, so it stays
      // bound across repeated subscriptions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<HistoryManga>> getGetHistoryManga() {
    final String _sql = "SELECT * FROM HistoryManga";
    // No placeholders, so zero argument slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<HistoryManga>>() {
      @Override
      public List<HistoryManga> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          // Pre-sized to the row count; an empty table gives an empty list, which is emitted as a
          // value rather than as an empty completion.
          final List<HistoryManga> _result = new ArrayList<HistoryManga>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once, in the order
          // SQLite returns them.
          while(_cursor.moveToNext()) {
            final HistoryManga _item;
            _item = new HistoryManga();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setImage(_cursor.getString(_cursorIndexOfImage));
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.setDate(null);
            } else {
              _item.setDate(_cursor.getDouble(_cursorIndexOfDate));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.setStatus(null);
            } else {
              _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _item.setUpdatedDate(null);
            } else {
              _item.setUpdatedDate(_cursor.getDouble(_cursorIndexOfUpdatedDate));
            }
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
            if (_cursor.isNull(_cursorIndexOfHits)) {
              _item.setHits(null);
            } else {
              _item.setHits(_cursor.getInt(_cursorIndexOfHits));
            }
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            if (_cursor.isNull(_cursorIndexOfMangaSource)) {
              _item.setMangaSource(null);
            } else {
              _item.setMangaSource(_cursor.getInt(_cursorIndexOfMangaSource));
            }
            // Each row becomes a new HistoryManga; no instance is reused between rows.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as the single-row query above.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
