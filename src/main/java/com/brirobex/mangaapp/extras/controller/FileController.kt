/*
 * Keeps downloaded chapter images in a folder on disk and reports the sizes and relative paths of
 * its contents. The one shared instance is built lazily. Its init injects context, then takes
 * imageCachePath from the Hawk-stored location or the cache default, and creates that folder.
 * imagesCache yields paths relative to imageCachePath, which deleteImageFile joins back on.
 * changeLocation moves the files elsewhere through copyPath and copyFile.
 */
package com.brirobex.mangaapp.extras.controller

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.Formatter
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.di.module.RoomModule
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import javax.inject.Inject

class FileController {

    /**
     * Root of the image folder as a plain string. defaultLocation gives it a trailing slash, e.g.
     * /data/c/chapter_images/ for a cacheDir of /data/c, and the joins in deleteImageFile and the
     * cut in imagesCache rely on that slash.
     */
    var imageCachePath: String

    @Inject
    lateinit var context: Context

    // Moves src to dst: the source file is deleted only once the copy has succeeded
    @Throws(IOException::class)
    fun copyFile(src: File, dst: File) {
        // Missing parent directories and an empty dst are created first. FileOutputStream then
        // truncates any existing content of dst.
        val dstParent = dst.parentFile
        if (dstParent != null) {
            if (!dstParent.exists()) {
                dstParent.mkdirs()
            }
        }
        if (!dst.exists()) {
            dst.createNewFile()
        }

        var srcChannel: FileChannel? = null
        var dstChannel: FileChannel? = null
        try {
            srcChannel = FileInputStream(src).channel
            dstChannel = FileOutputStream(dst).channel
            dstChannel.transferFrom(srcChannel, 0, srcChannel.size())
        } finally {
            // Both channels are closed even if the transfer throws, and in that case the exception
            // skips the delete below.
            srcChannel?.close()
            dstChannel?.close()
        }
        src.delete()
    }

    companion object {
        const val FOLDER_NAME = "chapter_images"

        val instance: FileController by lazy { FileControllerHolder.instance }
    }

    private object FileControllerHolder {
        val instance = FileController()
    }

    /**
     * Injection must come first, because defaultLocation reads context.
     */
    init {
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule()).inject(this)

        // An empty string, whether stored or returned as the default when the key is absent, means
        // no location was chosen.
        imageCachePath = Hawk.get(SharePrefs.DOWNLOAD_LOCATION.value, "")
        if (imageCachePath.isEmpty()) {
            imageCachePath = defaultLocation
        }

        val folder = File(imageCachePath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
    }

    /**
     * Recreates the source's own name under the target, so copyPath("/a/x", "/b") puts /a/x/f at
     * /b/x/f. Because copyFile deletes each source file that it copied, this moves files, and the
     * emptied source directories are left behind. Each call catches its own exceptions, so one
     * failing file does not stop its siblings.
     */
    fun copyPath(Original_Directory: String, Archive_Directory: String) {
        try {
            val oldDirFile = File(Original_Directory)
            val newDirFile = File(Archive_Directory, oldDirFile.name)
            if (oldDirFile.isDirectory) {
                for (path in oldDirFile.list()) {
                    copyPath(File(oldDirFile, path).path, newDirFile.path)
                }
            } else {
                copyFile(oldDirFile, newDirFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    fun changeLocation(source: String, target: String) {
        // Runs the move on the IO scheduler. copyPath catches its own errors, and neither
        // imageCachePath nor the stored location is changed here.
        Single.fromCallable { copyPath(source, target) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    fun deleteAllImageFiles() {
        val folder = File(imageCachePath)
        if (folder.exists()) {
            folder.deleteRecursively()
        }
    }

    fun deleteImageFile(imageFiles: List<String>) {
        imageFiles.forEach {
            // Names are joined without a separator, so they must be relative to imageCachePath, as
            // imagesCache gives them.
            val file = File(imageCachePath + it)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Sums length() of every entry walked under imageCachePath, directories included, and formats
     * the total as short text such as 1.5 MB.
     */
    val cacheImageSize: String get() {
        val folder = File(imageCachePath)
        var fileSize = 0L
        folder.walkTopDown().forEach {
            fileSize += it.length()
        }
        return Formatter.formatShortFileSize(context, fileSize);
    }

    /**
     * Same sum over the app's cache directory, which also holds the default image folder.
     */
    val cacheSize: String get() {
        val folder = context.cacheDir
        var fileSize = 0L
        folder.walkTopDown().forEach {
            fileSize += it.length()
        }
        return Formatter.formatShortFileSize(context, fileSize);
    }

    val defaultLocation: String get() {
        return "%s/%s/".format(context.cacheDir, FOLDER_NAME)
    }

    val imagesCache: List<String> get() {
        val relativePaths = ArrayList<String>()

        val folder = File(imageCachePath)
        // File drops a trailing slash, so with /d/chapter_images/ as imageCachePath the root
        // /d/chapter_images fails the contains test and is skipped, while
        // /d/chapter_images/1/a.jpg yields 1/a.jpg.
        folder.walkTopDown().forEach {
            if (it.path.contains(imageCachePath)) {
                val relativePath = it.path.substring(imageCachePath.length)
                relativePaths.add(relativePath)
            }
        }

        return relativePaths
    }
}
