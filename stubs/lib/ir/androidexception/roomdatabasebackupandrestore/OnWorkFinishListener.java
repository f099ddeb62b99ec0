// Stands in for RoomDatabaseBackupAndRestore: told whether a backup or restore worked, with its message.
package ir.androidexception.roomdatabasebackupandrestore;

public interface OnWorkFinishListener {
    void onFinished(boolean success, String message);
}
