/*
 * Builds each SmartTabLayout tab from the custom_smart_tab layout, then has the fragment style its
 * text with the page title, a colour attribute and a font asset path. Position 0 gets the primary
 * colour with the bold font, position 1 the silver colour with the medium font.
 */
package app.detail.lambdas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.brirobex.mangaapp.ui.customview.ViewPagerAdapter
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.brirobex.mangaapp.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

class TabViewProvider(val fragment: DetailMangaFragment) : SmartTabLayout.TabProvider {
    override fun createTabView(container: ViewGroup, position: Int, adapter: PagerAdapter): View {
        // The cast throws if the pager uses any other adapter type.
        val pageAdapter: ViewPagerAdapter = adapter as ViewPagerAdapter
        val customView =
            LayoutInflater.from(container.context).inflate(R.layout.custom_smart_tab, container, false)
        val textView: TextView = customView.findViewById(R.id.custom_text)
        // Positions other than 0 and 1 match no branch, so their text stays unstyled.
        when (position) {
            0 -> fragment.applyTabTextStyle(
                textView,
                pageAdapter.getPageTitle(position),
                R.attr.colorAppPrimary,
                "fonts/Roboto-Bold.ttf"
            )
            1 -> fragment.applyTabTextStyle(
                textView,
                pageAdapter.getPageTitle(position),
                R.attr.colorAppTextSilver,
                "fonts/Roboto-Medium.ttf"
            )
        }
        return customView

    }
}
