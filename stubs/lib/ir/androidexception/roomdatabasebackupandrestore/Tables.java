// Stands in for RoomDatabaseBackupAndRestore's internals: the app's own tables of a Room database.
package ir.androidexception.roomdatabasebackupandrestore;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

final class Tables {
    static List<String> of(SupportSQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')")) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        return names;
    }
}
