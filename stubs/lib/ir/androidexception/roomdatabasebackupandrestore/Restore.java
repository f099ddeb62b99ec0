// Stands in for RoomDatabaseBackupAndRestore's Restore: replaces the rows of each table found in a Backup JSON file.
package ir.androidexception.roomdatabasebackupandrestore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class Restore {
    public static class Init {
        private RoomDatabase database;
        private String backupFilePath;
        private OnWorkFinishListener onWorkFinishListener;

        public Init database(RoomDatabase database) { this.database = database; return this; }
        public Init backupFilePath(String backupFilePath) { this.backupFilePath = backupFilePath; return this; }
        public Init onWorkFinishListener(OnWorkFinishListener listener) { this.onWorkFinishListener = listener; return this; }

        public void execute() {
            try {
                JSONObject backup = new JSONObject(new String(Files.readAllBytes(new File(backupFilePath).toPath()), StandardCharsets.UTF_8));
                SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
                List<String> tables = Tables.of(db);
                db.beginTransaction();
                try {
                    for (Iterator<String> names = backup.keys(); names.hasNext(); ) {
                        String table = names.next();
                        if (!tables.contains(table)) continue;
                        db.delete("`" + table + "`", null, null);
                        JSONArray rows = backup.getJSONArray(table);
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject row = rows.getJSONObject(i);
                            ContentValues values = new ContentValues();
                            for (Iterator<String> columns = row.keys(); columns.hasNext(); ) {
                                String column = columns.next();
                                Object value = row.get(column);
                                if (value == JSONObject.NULL) values.putNull(column);
                                else if (value instanceof Integer || value instanceof Long) values.put(column, ((Number) value).longValue());
                                else if (value instanceof Number) values.put(column, ((Number) value).doubleValue());
                                else values.put(column, value.toString());
                            }
                            db.insert("`" + table + "`", SQLiteDatabase.CONFLICT_REPLACE, values);
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                database.getInvalidationTracker().refreshVersionsAsync();
                finish(true, "Database restored from " + backupFilePath);
            } catch (Exception e) {
                finish(false, String.valueOf(e.getMessage()));
            }
        }

        private void finish(boolean success, String message) {
            if (onWorkFinishListener != null) onWorkFinishListener.onFinished(success, message);
        }
    }
}
