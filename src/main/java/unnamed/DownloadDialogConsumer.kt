/*
 * Each emitted item is treated as a nullable Manga, stored in a Bundle under the dialog's manga
 * key, and shown in a new DownloadChapterDialog. That dialog opens on the base fragment reached
 * through the presenter's listener. Every branch casts the presenter to
 * DownloadChapterFragmentPresenter, so it must be one.
 */
package unnamed

import android.os.Bundle

import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialog
import com.brirobex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter
import com.brirobex.mangaapp.utils.UIUtils

import io.reactivex.functions.Consumer

/**
 * Opens the chapter download dialog for a received manga; [id] selects the variant.
 */
class DownloadDialogConsumer<T> : Consumer<T> {
    val id: Int
    /**
     * Kept as Any? and cast only inside accept, so a wrong type or a null presenter fails on the
     * first emission rather than at construction.
     */
    val presenter: Any?

    constructor(id: Int, presenter: Any?) {
        this.id = id
        this.presenter = presenter
    }

    override fun accept(item: T) {
        // Ids 0, 1 and 2 run identical steps; any other id throws NullPointerException on every
        // call.
        when (id) {
            0 -> {
                // A null item passes this nullable cast and goes into the Bundle as null; an item
                // of any other type throws ClassCastException here.
                val manga = item as Manga?
                val downloadChapterDialog = DownloadChapterDialog()
                val args = Bundle()
                args.putParcelable(DownloadChapterDialog.KEY_MANGA, manga)
                downloadChapterDialog.arguments = args
                UIUtils.showDialogFragment(
                    downloadChapterDialog,
                    (presenter as DownloadChapterFragmentPresenter).listener.baseFragment, DownloadChapterDialog::class.java.name, 0
                )
            }
            1 -> {
                val manga = item as Manga?
                val downloadChapterDialog = DownloadChapterDialog()
                val args = Bundle()
                args.putParcelable(DownloadChapterDialog.KEY_MANGA, manga)
                downloadChapterDialog.arguments = args
                UIUtils.showDialogFragment(
                    downloadChapterDialog,
                    (presenter as DownloadChapterFragmentPresenter).listener.baseFragment, DownloadChapterDialog::class.java.name, 0
                )
            }
            2 -> {
                val manga = item as Manga?
                val downloadChapterDialog = DownloadChapterDialog()
                val args = Bundle()
                args.putParcelable(DownloadChapterDialog.KEY_MANGA, manga)
                downloadChapterDialog.arguments = args
                UIUtils.showDialogFragment(
                    downloadChapterDialog,
                    (presenter as DownloadChapterFragmentPresenter).listener.baseFragment, DownloadChapterDialog::class.java.name, 0
                )
            }
            else -> throw NullPointerException()
        }
    }
}
