// Stands in for RoomDatabaseBackupAndRestore's Backup: writes the rows of every table not excluded to a JSON file,
// {"Table": [{"column": value, ...}, ...], ...}.
package ir.androidexception.roomdatabasebackupandrestore;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class Backup {
    public static class Init {
        private RoomDatabase database;
        private List<String> excludeTables = new ArrayList<>();
        private String path;
        private String fileName;
        private OnWorkFinishListener onWorkFinishListener;

        public Init database(RoomDatabase database) { this.database = database; return this; }
        public Init excludeTables(List<String> excludeTables) { this.excludeTables = excludeTables; return this; }
        public Init path(String path) { this.path = path; return this; }
        public Init fileName(String fileName) { this.fileName = fileName; return this; }
        public Init onWorkFinishListener(OnWorkFinishListener listener) { this.onWorkFinishListener = listener; return this; }

        public void execute() {
            try {
                SupportSQLiteDatabase db = database.getOpenHelper().getReadableDatabase();
                JSONObject backup = new JSONObject();
                for (String table : Tables.of(db)) {
                    if (excludeTables.contains(table)) continue;
                    JSONArray rows = new JSONArray();
                    try (Cursor cursor = db.query("SELECT * FROM `" + table + "`")) {
                        while (cursor.moveToNext()) {
                            JSONObject row = new JSONObject();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                switch (cursor.getType(i)) {
                                    case Cursor.FIELD_TYPE_NULL: row.put(cursor.getColumnName(i), JSONObject.NULL); break;
                                    case Cursor.FIELD_TYPE_INTEGER: row.put(cursor.getColumnName(i), cursor.getLong(i)); break;
                                    case Cursor.FIELD_TYPE_FLOAT: row.put(cursor.getColumnName(i), cursor.getDouble(i)); break;
                                    default: row.put(cursor.getColumnName(i), cursor.getString(i));
                                }
                            }
                            rows.put(row);
                        }
                    }
                    backup.put(table, rows);
                }
                File file = new File(path, fileName);
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                    writer.write(backup.toString());
                }
                finish(true, "Backup saved to " + file.getPath());
            } catch (Exception e) {
                finish(false, String.valueOf(e.getMessage()));
            }
        }

        private void finish(boolean success, String message) {
            if (onWorkFinishListener != null) onWorkFinishListener.onFinished(success, message);
        }
    }
}
