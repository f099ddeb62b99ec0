package unnamed

import com.brirobex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter
import io.reactivex.functions.Action

/**
 * Hides the progress once the details request of "download more" ends; [id] (the source) does not
 * change what it does.
 */
class MangaDetailsTerminateAction(val id: Int, val presenter: Any?) : Action {
    override fun run() {
        (presenter as DownloadChapterFragmentPresenter).listener.hideProgress()
    }
}
