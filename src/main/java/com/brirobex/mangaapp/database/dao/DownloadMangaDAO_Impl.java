/*
 * Persists DownloadManga rows through Room and reads them back as lazy Maybe sources. Inserts use
 * INSERT OR IGNORE, so an entity that clashes with an existing row is skipped rather than
 * replacing it, and the method reports a row id per entity. Deletes run by single id, by a list of
 * ids, or for the whole table, each in its own transaction on the calling thread. Reads bind their
 * argument when called, run the query on each subscription and map each cursor row to a new
 * entity.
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

import com.brirobex.mangaapp.database.entity.DownloadManga;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DownloadMangaDAO_Impl implements DownloadMangaDAO {
  public final RoomDatabase __db;

  /**
   * Binds six fields in column order. The date goes in as a REAL and is read back with getDouble.
   */
  public final EntityInsertionAdapter<DownloadManga> __insertionAdapterOfDownloadManga;

  public final SharedSQLiteStatement __preparedStmtOfDeleteDownloadMangaById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllDownloadManga;

  public DownloadMangaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadManga = new EntityInsertionAdapter<DownloadManga>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a conflicting row is left untouched and the insert for that entity is
        // dropped without an error.
        return "INSERT OR IGNORE INTO `DownloadManga` (`id`,`title`,`image`,`date`,`slug`,`mangaSource`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadManga value) {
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
          // The date is a boxed Double, and the null check stores SQL NULL instead of unboxing
          // null.
          stmt.bindDouble(4, value.getDate());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlug());
        }
        if (value.getMangaSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMangaSource());
        }
      }
    };
    this.__preparedStmtOfDeleteDownloadMangaById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DownloadManga WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDownloadManga = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DownloadManga";
        return _query;
      }
    };
  }

  @Override
  public void deleteDownloadMangaById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadMangaById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL never matches, so nothing is deleted.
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
      // Releasing in finally returns the shared statement even if the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadMangaById.release(_stmt);
    }
  }

  @Override
  public void deleteAllDownloadManga() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDownloadManga.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDownloadManga.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadMangaByIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per id, so this SQL cannot be a shared statement and is
    // compiled again on each call.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM DownloadManga WHERE id in (");
    // A null list throws NullPointerException here, before any SQL runs.
    final int _inputSize = ids.size();
    // Appends comma-separated question marks. For ids [a, b, c] the SQL becomes DELETE FROM
    // DownloadManga WHERE id in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound 1-based in list order, and a null entry binds NULL, which matches no
    // row.
    for (String _item : ids) {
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
  public long[] insertDownloadManga(final DownloadManga... downloadManga) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order. An entity skipped by OR IGNORE gets -1.
      long[] _result = __insertionAdapterOfDownloadManga.insertAndReturnIdsArray(downloadManga);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction in finally, after setTransactionSuccessful
      // has marked the commit.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<DownloadManga> getDownloadMangaById(final String id) {
    final String _sql = "SELECT * FROM DownloadManga WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // When no row matches, call returns null and Maybe.fromCallable completes empty rather than
    // emitting.
    return Maybe.fromCallable(new Callable<DownloadManga>() {
      @Override
      public DownloadManga call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          final DownloadManga _result;
          if(_cursor.moveToFirst()) {
            _result = new DownloadManga();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setImage(_cursor.getString(_cursorIndexOfImage));
            // Nullable REAL and INTEGER columns are checked with isNull because getDouble and
            // getInt would turn NULL into 0.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.setDate(null);
            } else {
              _result.setDate(_cursor.getDouble(_cursorIndexOfDate));
            }
            _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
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
  public Maybe<List<DownloadManga>> getGetDownloadManga() {
    final String _sql = "SELECT * FROM DownloadManga";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<DownloadManga>>() {
      @Override
      public List<DownloadManga> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfMangaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaSource");
          // An empty table yields an empty list as the emitted value, not an empty Maybe.
          final List<DownloadManga> _result = new ArrayList<DownloadManga>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadManga _item;
            _item = new DownloadManga();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setImage(_cursor.getString(_cursorIndexOfImage));
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.setDate(null);
            } else {
              _item.setDate(_cursor.getDouble(_cursorIndexOfDate));
            }
            _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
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
