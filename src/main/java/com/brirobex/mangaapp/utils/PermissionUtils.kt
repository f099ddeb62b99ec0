/*
 * Checks and requests the storage read and write runtime permissions. getStoragePermissionsStatus
 * returns one of the int codes below without asking the user. requestStoragePermission asks
 * through Dexter and reports back through a RequestPermissionListener. When all are granted it
 * also posts UPDATE_ACCOUNT_SCREEN on the default EventBus, and when any is denied it shows a
 * confirm dialog holding the same activity and listener.
 */
package com.brirobex.mangaapp.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.permission.PermissionRequestCallback
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.enums.EventBusKey
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.greenrobot.eventbus.EventBus

object PermissionUtils {
    /**
     * Status codes returned by getStoragePermissionsStatus; they are plain ints, not
     * PackageManager constants.
     */
    val PERMISSION_GRANTED: Int = 0
    val PERMISSION_DENIED: Int = 1
    val PERMISSION_BLOCK_OR_NEVER_ASKED: Int = 2
    /**
     * STORAGE PERMISSIONS
     */
    private val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)

    val PERMISSIONS: Array<String>
        get() = STORAGE_PERMISSIONS

    /**
     * check storage permission
     */
    fun getStoragePermissionsStatus(activity: Activity): Int {
        val permissions = STORAGE_PERMISSIONS

        try {
            // Below API 23 permissions are granted at install time, so the loop is skipped and the
            // result is granted.
            if (Build.VERSION.SDK_INT >= 23 && activity != null && permissions != null) {
                // The first permission that is not granted decides the result, and the rest are
                // not checked.
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        // Android returns true here only after an earlier denial without "don't
                        // ask again", so false covers both a never-asked and a blocked permission,
                        // which is why they share one code.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            return PERMISSION_DENIED
                        } else {
                            return PERMISSION_BLOCK_OR_NEVER_ASKED
                        }
                    }
                }
            }

        } catch (ex: Exception) {
            // The exception is printed, and the method then falls through to PERMISSION_GRANTED.
            ex.printStackTrace()
        }

        return PERMISSION_GRANTED
    }


    /**
     * request storage runtime permisison
     */
    fun requestStoragePermission(activity: Activity, listener: RequestPermissionListener) {

        // onSameThread makes Dexter deliver the listener callbacks on the thread that calls check.
        Dexter.withActivity(activity)
                .withPermissions(*STORAGE_PERMISSIONS)
                .withListener(object : MultiplePermissionsListener {
                    // Continues the request at once, without first showing an explanation.
                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            listener.areAllPermissionGranted()
                            EventBus.getDefault()
                                    .post(EventBusKey.UPDATE_ACCOUNT_SCREEN.value)
                        }

                        // Runs when at least one permission was denied, whether permanently or
                        // not.
                        if (report.isAnyPermissionPermanentlyDenied || !report.deniedPermissionResponses.isEmpty()) {
                            val content = activity.getString(R.string.permission_storage_dialog_location_content)
                            val neg = activity.getString(R.string.permission_negative_btn)
                            val pos = activity.getString(R.string.permission_positive_btn)

                            //show permission denied dialog
                            DialogUtils.showConfirmDialog(
                                    activity,
                                    content,
                                    neg,
                                    pos,
                                    PermissionRequestCallback(activity, listener)
                            )
                        }
                    }
                })
                .withErrorListener {
                    UIUtils.showToast(activity, "Error occurred! ")
                }
                .onSameThread()
                .check()
    }

    /**
     * areAllPermissionGranted is called once every storage permission is granted; the listener is
     * also passed to PermissionRequestCallback for the denial dialog.
     */
    interface RequestPermissionListener {
        fun areAllPermissionGranted()
        fun isAnyPermissionDenied()
    }


}
