/*
 * Stores, deletes and loads FavoriteManga rows through a RoomDatabase. Writes run synchronously on
 * the caller's thread, each inside its own transaction. They use the insertion adapter and two
 * reusable delete statements built in the constructor, or, for the id list, SQL assembled on each
 * call. Reads return an RxJava Maybe whose statement is bound at once but whose query runs only
 * when subscribed. Each cursor row is mapped back into a FavoriteManga by column name.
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

import com.brirobex.mangaapp.database.entity.FavoriteManga;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FavoriteMangaDAO_Impl implements FavoriteMangaDAO {
  /**
   * Database that every statement here is compiled against, and whose transactions wrap each
   * write.
   */
  public final RoomDatabase __db;

  /**
   * Writes one entity per execution; it is built once in the constructor so its compiled statement
   * can be reused across insert calls.
   */
  public final EntityInsertionAdapter<FavoriteManga> __insertionAdapterOfFavoriteManga;

  /**
   * Reusable compiled DELETE statement; each use must acquire, execute, then release, in that
   * order, so the next caller can reuse the same compiled statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteManga;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteMangaById;

  public FavoriteMangaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteManga = new EntityInsertionAdapter<FavoriteManga>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose id already exists is replaced rather than causing a
        // failure, so inserting the same favorite twice leaves one row holding the latest values.
        // The eleven placeholders are filled by bind below in this exact column order.
        return "INSERT OR REPLACE INTO `FavoriteManga` (`id`,`slug`,`title`,`image`,`date`,`status`,`updatedDate`,`category`,`alias`,`hits`,`mangaSource`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteManga value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.slug == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.slug);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          // date and updatedDate are bound as REAL, while status, hits and mangaSource are bound
          // as INTEGER, matching the column types that the table schema declares.
          stmt.bindDouble(5, value.getDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getUpdatedDate());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategory());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlias());
        }
        if (value.getHits() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHits());
        }
        if (value.getMangaSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMangaSource());
        }
      }
    };
    // Clears the whole table and has no parameters to bind.
    this.__preparedStmtOfDeleteAllFavoriteManga = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteManga";
        return _query;
      }
    };
    // Single-placeholder delete; deleteFavoriteMangaById binds the id before each execution.
    this.__preparedStmtOfDeleteFavoriteMangaById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteManga WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertFavoriteManga(final FavoriteManga favoriteManga) {
    // Guards against being called while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFavoriteManga.insertAndReturnId(favoriteManga);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertFavoriteManga(final List<FavoriteManga> mangas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfFavoriteManga.insertAndReturnIdsArray(mangas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFavoriteManga() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteManga.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteManga.release(_stmt);
    }
  }

  @Override
  public void deleteFavoriteMangaById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteMangaById.acquire();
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
      __preparedStmtOfDeleteFavoriteMangaById.release(_stmt);
    }
  }

  @Override
  public void deleteFavoriteMangaByIds(final List<String> mangaIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FavoriteManga WHERE id in (");
    final int _inputSize = mangaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // _argIndex advances for every element, nulls included, so each id stays on its own
    // placeholder.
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
  public Maybe<FavoriteManga> getFavoriteMangaById(final String id) {
    final String _sql = "SELECT * FROM FavoriteManga WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<FavoriteManga>() {
      @Override
      public FavoriteManga call() throws Exception {
        // Runs on the subscribing thread; closing the cursor in finally frees it whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read; a missing column
          // throws instead of silently reading the wrong data.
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
          final FavoriteManga _result;
          // Only the first row is read; id is the table's primary key, so at most one row can
          // match.
          if(_cursor.moveToFirst()) {
            _result = new FavoriteManga();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setImage(_cursor.getString(_cursorIndexOfImage));
            // isNull is checked first because getDouble and getInt return primitives; without that
            // check a NULL date would come back as a number instead of null.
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
      // Releases the pooled query statement when this callable is finalized; until then the
      // statement stays bound for every subscription.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<FavoriteManga>> getGetFavoriteManga() {
    final String _sql = "SELECT * FROM FavoriteManga";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<FavoriteManga>>() {
      @Override
      public List<FavoriteManga> call() throws Exception {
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
          // The list is presized to the cursor's row count, and moveToNext, starting before the
          // first row, visits each row exactly once.
          final List<FavoriteManga> _result = new ArrayList<FavoriteManga>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteManga _item;
            _item = new FavoriteManga();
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
