/*
 * Holds one image helper that takes a context, an identifier, a source file and a listener typed
 * to deliver a File result.
 */
package com.brirobex.mangaapp.utils

import android.annotation.SuppressLint
import android.content.Context

import com.brirobex.mangaapp.extras.listener.SingleResultListener

import java.io.File

object FileUtils {
    @SuppressLint("CheckResult")
    fun convertImageToSmallSize(
        context: Context,
        generalId: String,
        imageFile: File,
        listener: SingleResultListener<File>
    ) {
    }
}
