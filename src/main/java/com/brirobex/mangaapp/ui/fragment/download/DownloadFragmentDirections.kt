/*
 * Builds the argument-free navigation action toward the downloaded-chapter destination, identified
 * by R.id.action_view_download_chapter.
 */
package com.brirobex.mangaapp.ui.fragment.download

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brirobex.mangaapp.R

class DownloadFragmentDirections {
    companion object {
        fun actionViewDownloadChapter(): NavDirections =
            ActionOnlyNavDirections(R.id.action_view_download_chapter)
    }
}
