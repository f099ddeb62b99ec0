/*
 * The base onCreate inflates activity_main and calls initUI, which joins the toolbar, the left
 * NavigationView and the nav host to one NavController and takes the right panel from the right
 * drawer's header. A screen claims the right panel with initDrawerRightMenu; each sort or display
 * tap then marks the choice in the panel and forwards it to that screen. The lock and open methods
 * let each screen pick which drawers it allows. onActivityResult saves file picker choices in Hawk
 * and posts them on EventBus.
 */
package com.brirobex.mangaapp.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ActivityMainBinding
import com.brirobex.mangaapp.extras.Constants
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.extras.enums.SortMode
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.ui.customview.CustomNavRightView
import com.brirobex.mangaapp.utils.UIUtils
import com.google.android.material.navigation.NavigationView
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import ru.bartwell.exfilepicker.data.ExFilePickerResult
import java.io.File

/**
 * Main screen: the left drawer leads through the navigation graph to each screen, the right
 * drawer is the sort/display panel of the screen showing.
 */
class MainActivity : BaseAppCompatActivity(), CustomNavRightView.NavRightViewListener {
    private lateinit var mBinding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var customNavRightView: CustomNavRightView
    /**
     * Null until a screen calls initDrawerRightMenu; until then the panel's taps only change the
     * panel.
     */
    private var navViewListener: NavViewListener? = null

    val navView: NavigationView
        get() = mBinding.navView

    override fun setLayout(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtils.setAppColor(this)
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        mBinding = binding as ActivityMainBinding
        setSupportActionBar(mBinding.appBarMain.toolbar)
        // The nav host must exist once setContentView returns, or the cast throws.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The drawer items are the top-level screens: they show the drawer button, the others Up.
        appBarConfiguration = AppBarConfiguration.Builder(navView.menu).setOpenableLayout(mBinding.drawerLayout).build()
        // The toolbar title follows each destination's label, with the drawer button on top-level
        // screens and Up elsewhere.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // A tapped left drawer item navigates to the destination with the same id and stays
        // checked while that destination shows.
        NavigationUI.setupWithNavController(navView, navController)
        customNavRightView = mBinding.navRightView.getHeaderView(0) as CustomNavRightView
        customNavRightView.listener = this
    }

    override fun initData() {
        mBinding.presenter = MainActivityPresenter()
        mBinding.executePendingBindings()
    }

    override fun initListener() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Screens show or hide the items by position: 0 search, 1 filter.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /** A screen that names itself (a category, a downloaded manga) sets the title after its label: the toolbar shows it. */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        supportActionBar?.title = title
    }

    override fun onSupportNavigateUp(): Boolean {
        // On a top-level screen this opens the left drawer; elsewhere it pops back, and false
        // defers to the base.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        when {
            // Back first closes the left drawer, then the right one through close(), and only
            // leaves the screen once both are shut.
            mBinding.drawerLayout.isDrawerOpen(GravityCompat.START) -> mBinding.drawerLayout.closeDrawer(GravityCompat.START)
            mBinding.drawerLayout.isDrawerOpen(GravityCompat.END) -> close()
            else -> super.onBackPressed()
        }
    }

    /**
     * The file picker started by the backup screen answers here: the chosen folder or file is
     * stored and the backup screen is told to go on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked: a null result or an empty selection stops here, and any other
        // result goes on.
        val result = ExFilePickerResult.getFromIntent(data)
        if (result == null || result.count == 0) return
        // Only the first name counts: path /sdcard/Backups with names [a.zip] gives
        // /sdcard/Backups/a.zip.
        val path = File(result.path, result.names[0]).path
        when (requestCode) {
            Constants.EX_FILE_PICKER_BACKUP_RESULT -> {
                Hawk.put(SharePrefs.BACKUP_PATH.value, path)
                // The put comes before the post, so subscribers to the event read the new path.
                EventBus.getDefault().post(Constants.EVENT_BUS_UPDATE_BACKUP_PATH)
            }
            Constants.EX_FILE_PICKER_RESTORE_RESULT -> {
                Hawk.put(SharePrefs.RESTORE_PATH.value, path)
                EventBus.getDefault().post(Constants.EVENT_BUS_UPDATE_RESTORE_PATH)
            }
        }
    }

    // region drawers
    fun enableDrawerLeftMenu() {
        // START is the left drawer and END the right; each side keeps its own lock mode.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)
    }

    fun disableDrawerLeftMenu() {
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
    }

    fun enableDrawerRightMenu() {
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END)
    }

    fun disableDrawerRightMenu() {
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)
    }

    fun openNavRightView() {
        // Opening from code works even while the drawer is locked closed to swipes.
        mBinding.drawerLayout.openDrawer(GravityCompat.END)
    }

    /**
     * Makes listener the receiver of the right drawer and shows the display mode saved under
     * displayPrefKey. The sort section stays hidden unless the screen asks for it.
     */
    fun initDrawerRightMenu(listener: NavViewListener, displayPrefKey: String) {
        // Replaces any earlier listener, so only the latest screen gets the panel's callbacks.
        navViewListener = listener
        customNavRightView.hideSortMenu()
        // GRID is used when nothing is stored under displayPrefKey.
        customNavRightView.setDisplayDefault(Hawk.get(displayPrefKey, DisplayMode.GRID))
    }

    fun showSortAlphabetically(sortMode: SortMode?) {
        customNavRightView.showSortLastUpdates(sortMode)
    }

    fun showSortAlphabeticallyWithRecommended(sortMode: SortMode?) {
        customNavRightView.showSortLastUpdatesWithRecommendation(sortMode)
    }
    // endregion

    // region CustomNavRightView.NavRightViewListener
    override fun close() {
        // Also reached from onBackPressed while the right drawer is open.
        mBinding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    override fun sortLatestUpdates() {
        // Every sort and display callback marks the choice in the panel first, then tells the
        // screen, if one is set.
        customNavRightView.setSortDefault(SortMode.SORT_LATEST_UPDATES)
        navViewListener?.sortLatestUpdates()
    }

    override fun sortAlphabetically() {
        customNavRightView.setSortDefault(SortMode.SORT_ALPHABETICALLY)
        navViewListener?.sortAlphabetically()
    }

    override fun sortRecommendation() {
        customNavRightView.setSortDefault(SortMode.SORT_RECOMMENDATIONS)
        navViewListener?.sortRecommendation()
    }

    override fun sortNewest() {
        customNavRightView.setSortDefault(SortMode.SORT_NEWEST)
        navViewListener?.sortNewest()
    }

    override fun sortOldest() {
        customNavRightView.setSortDefault(SortMode.SORT_OLDEST)
        navViewListener?.sortOldest()
    }

    override fun displayGrid() {
        // Nothing is written to Hawk here, so the mode initDrawerRightMenu reads changes only if
        // the listener saves it.
        customNavRightView.setDisplayDefault(DisplayMode.GRID)
        navViewListener?.displayGrid()
    }

    override fun displayList() {
        customNavRightView.setDisplayDefault(DisplayMode.LIST)
        navViewListener?.displayList()
    }
    // endregion
}
