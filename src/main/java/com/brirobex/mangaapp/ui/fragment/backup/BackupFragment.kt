/*
 * Lets the user back up the manga database to a JSON file or restore it from one. The presenter's
 * shared click listener calls backupClicked or restoreClicked. Each makes sure storage permission
 * is granted, then opens a folder or JSON file picker on the host activity, tagged with its own
 * request code. The actual work starts only when a string event arrives over EventBus: the handler
 * reads the chosen path from Hawk and runs the Backup or Restore builder on the injected database.
 * The fragment receives these events only between onAttach and onDetach.
 */
package com.brirobex.mangaapp.ui.fragment.backup

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.backup.listeners.BackupCreatedListener
import app.backup.listeners.BackupRestoredListener
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.database.db.MangaDatabase
import com.brirobex.mangaapp.database.entity.DownloadChapter
import com.brirobex.mangaapp.database.entity.DownloadChapterDetails
import com.brirobex.mangaapp.database.entity.DownloadManga
import com.brirobex.mangaapp.databinding.FragmentBackupBinding
import com.brirobex.mangaapp.di.module.RoomModule
import com.brirobex.mangaapp.extras.Constants
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.utils.PermissionUtils
import com.orhanobut.hawk.Hawk
import ir.androidexception.roomdatabasebackupandrestore.Backup
import ir.androidexception.roomdatabasebackupandrestore.Restore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.bartwell.exfilepicker.ExFilePicker
import javax.inject.Inject

class BackupFragment : BaseFragment(), BackupFragmentListener {

    /**
     * Filled in by the Room subcomponent in onCreateView; every backup and restore runs against
     * this instance.
     */
    @Inject
    lateinit var mangaDatabase: MangaDatabase

    /**
     * Assigned in initUI by casting the base class's binding; initData reads it, so initUI has to
     * run first.
     */
    lateinit var mBiding: FragmentBackupBinding
    lateinit var presenter: BackupFragmentPresenter
    /**
     * Set only when the host is a MainActivity; otherwise it stays null, which is why it is used
     * through safe calls.
     */
    var mainActivity: MainActivity? = null

    override fun setLayout(): Int {
        return R.layout.fragment_backup
    }

    override fun initData() {
        presenter = BackupFragmentPresenter(this)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
    }

    override fun initListener() {
    }

    override fun initUI() {
        mBiding = binding as FragmentBackupBinding

        val activity = activity
        if (activity is MainActivity) {
            mainActivity = activity
            // This screen turns the right drawer off and keeps the left drawer usable.
            mainActivity?.disableDrawerRightMenu()
            mainActivity?.enableDrawerLeftMenu()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unregister in onDetach, so events reach this fragment only while it is
        // attached.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Injection runs before the base class builds the view, so mangaDatabase is set from here
        // on.
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule()).inject(this)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onConfigurationChanged() {

    }

    /**
     * Opens the folder picker at once when storage access is already granted, or after the request
     * grants all permissions; a denial or a missing activity leads to nothing.
     */
    override fun backupClicked() {
        val baseActivity = baseActivity
        if (baseActivity != null) {
            val storagePermissionsStatus = PermissionUtils.getStoragePermissionsStatus(baseActivity)
            if (PermissionUtils.PERMISSION_GRANTED == storagePermissionsStatus) {
                showBackupFolderSelector()
            } else {
                PermissionUtils.requestStoragePermission(baseActivity, object : PermissionUtils.RequestPermissionListener {
                    override fun areAllPermissionGranted() {
                        showBackupFolderSelector()
                    }

                    override fun isAnyPermissionDenied() {

                    }
                })
            }
        }
    }

    /**
     * Follows the same permission flow as backupClicked, but ends in the restore file picker.
     */
    override fun restoreClicked() {
        val baseActivity = baseActivity
        if (baseActivity != null) {
            val storagePermissionsStatus = PermissionUtils.getStoragePermissionsStatus(baseActivity)
            if (PermissionUtils.PERMISSION_GRANTED == storagePermissionsStatus) {
                showRestoreFileSelector()
            } else {
                PermissionUtils.requestStoragePermission(baseActivity, object : PermissionUtils.RequestPermissionListener {
                    override fun areAllPermissionGranted() {
                        showRestoreFileSelector()
                    }

                    override fun isAnyPermissionDenied() {

                    }
                })
            }
        }
    }

    /**
     * Lets the user pick exactly one directory as the place for the backup file, and allows
     * creating a new folder.
     */
    fun showBackupFolderSelector() {
        val baseActivity = baseActivity
        if (baseActivity != null) {
            val picker = ExFilePicker()

            picker.setChoiceType(ExFilePicker.ChoiceType.DIRECTORIES)

            picker.setCanChooseOnlyOneItem(true)
            picker.setNewFolderButtonDisabled(false)
            picker.setSortButtonDisabled(false)
            picker.setQuitButtonEnabled(true)
            picker.setUseFirstItemAsUpEnabled(true)
            // The picker is started on the activity, so its result goes to the activity, not this
            // fragment. Its request code marks the folder pick, as the restore's marks the file pick.
            picker.start(baseActivity, Constants.EX_FILE_PICKER_BACKUP_RESULT)
        }
    }

    /**
     * Lets the user pick one file, listing only .json files to match the backup's file name, with
     * folder creation turned off.
     */
    fun showRestoreFileSelector() {
        val baseActivity = baseActivity
        if (baseActivity != null) {
            val picker = ExFilePicker()

            picker.setChoiceType(ExFilePicker.ChoiceType.FILES)

            picker.setShowOnlyExtensions("json")

            picker.setCanChooseOnlyOneItem(true)
            picker.setNewFolderButtonDisabled(true)
            picker.setSortButtonDisabled(false)
            picker.setQuitButtonEnabled(true)
            picker.setUseFirstItemAsUpEnabled(true)
            picker.start(baseActivity, Constants.EX_FILE_PICKER_RESTORE_RESULT)
        }
    }

    /**
     * Delivered on the main thread; any string other than the two known ones is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        if (event != null) {
            when (event) {
                "EVENT_BUS_UPDATE_BACKUP_PATH" -> {
                    var backupPath: String? = Hawk.get<String>(SharePrefs.BACKUP_PATH.value, null)
                    // With no saved path, or an empty one, the backup goes to the root of external
                    // storage.
                    if (backupPath == null || backupPath.isEmpty())
                        backupPath = Environment.getExternalStorageDirectory().path
                    // download tables are left out of the backup
                    val excludedTables = arrayListOf(DownloadManga::class.simpleName, DownloadChapterDetails::class.simpleName, DownloadChapter::class.simpleName)
                    // The millisecond timestamp keeps file names distinct, e.g. now = 1234 gives
                    // manga_1234.json.
                    val now = System.currentTimeMillis()
                    Backup.Init()
                            .database(mangaDatabase)
                            .excludeTables(excludedTables)
                            .path(backupPath)
                            .fileName("manga_${now}.json")
                            .onWorkFinishListener(BackupCreatedListener(this))
                            .execute()
                }
                "EVENT_BUS_UPDATE_RESTORE_PATH" -> {
                    val restorePath: String? = Hawk.get<String>(SharePrefs.RESTORE_PATH.value, null)
                    // Restore runs only when a path was saved; the finish listener also gets that
                    // path.
                    restorePath?.let {
                        Restore.Init()
                                .database(mangaDatabase)
                                .backupFilePath(it)
                                .onWorkFinishListener(BackupRestoredListener(this, it))
                                .execute()
                    }
                }
            }
        }
    }
}
