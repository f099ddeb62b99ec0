/*
 * Each received item is cast to Throwable and passed to ErrorHandler.showError with the context of
 * the DownloadChapterFragmentPresenter held as presenter.
 */
package unnamed

import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter

import io.reactivex.functions.Consumer

/**
 * Shows a received error through [ErrorHandler]; [id] selects the variant.
 */
class ErrorConsumer<T> : Consumer<T> {
    val id: Int
    val presenter: Any?

    constructor(id: Int, presenter: Any?) {
        this.id = id
        this.presenter = presenter
    }

    override fun accept(item: T) {
        // Ids 0, 1 and 2 behave the same; any other id throws NullPointerException instead of
        // showing the error.
        when (id) {
            0 -> {
                // A null item, or one that is not a Throwable, fails this cast with an exception
                // before showError is reached.
                val throwable = item as Throwable
                ErrorHandler.showError(throwable, (presenter as DownloadChapterFragmentPresenter).context)
            }
            1 -> {
                val throwable = item as Throwable
                ErrorHandler.showError(throwable, (presenter as DownloadChapterFragmentPresenter).context)
            }
            2 -> {
                val throwable = item as Throwable
                ErrorHandler.showError(throwable, (presenter as DownloadChapterFragmentPresenter).context)
            }
            else -> throw NullPointerException()
        }
    }
}
