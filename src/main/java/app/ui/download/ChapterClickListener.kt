/*
 * Forwards a click to the adapter listener's onClickItem with the bound chapter data, unless the
 * shared guard's element is true; a null listener ignores the click.
 */
package app.ui.download

import android.view.View
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterAdapter
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterItemData
import kotlin.jvm.internal.Ref

class ChapterClickListener(
    private val adapter: DownloadChapterAdapter,
    private val guard: Ref.BooleanRef,
    private val data: DownloadChapterItemData
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!guard.element) {
            adapter.listener?.onClickItem(data)
        }
    }
}
