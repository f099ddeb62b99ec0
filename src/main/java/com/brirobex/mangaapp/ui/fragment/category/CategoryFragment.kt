/*
 * Shows the category screen: it inflates its layout, binds a CategoryFragmentPresenter into the
 * data-binding layout, and adjusts the host MainActivity's drawers and toolbar menu. initUI must
 * assign mBiding before it builds the presenter, because the presenter's constructor reads
 * refreshLayout, which resolves through mBiding. Choosing search opens SecondaryActivity with the
 * search fragment's class name in the bundle.
 */
package com.brirobex.mangaapp.ui.fragment.category

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentCategoryBinding
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.main.NavViewListener
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.ui.fragment.search.SearchFragment

class CategoryFragment : BaseFragment(), CategoryFragmentListener, NavViewListener {
   
    /**
     * Resolved from the binding on every read, so it throws until initUI has assigned mBiding.
     */
    override val refreshLayout: SwipeRefreshLayout
        get() = mBiding.swipeRefreshLayout
    
    private lateinit var mBiding: FragmentCategoryBinding
    
    /**
     * Stays null when the host is not a MainActivity, and then the drawer changes and the search
     * launch are skipped.
     */
    private var mainActivity: MainActivity? = null
    
    lateinit var presenter: CategoryFragmentPresenter
    
    override fun setLayout(): Int {
        return R.layout.fragment_category
    }

    override fun onConfigurationChanged() {
      
    }

    override fun initData() {
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            mainActivity?.disableDrawerRightMenu()
            mainActivity?.enableDrawerLeftMenu()
        }
    }

    override fun initUI() {
        isReUseBinding = true
        setHasOptionsMenu(true)
        mBiding = binding as FragmentCategoryBinding
        presenter = CategoryFragmentPresenter(this, context)
        mBiding.presenter = presenter
        // Pushes the presenter variable into the views now rather than waiting for the next frame.
        mBiding.executePendingBindings()
    }

    override fun sortAlphabetically() {
        
    }

    override fun sortOldest() {
        
    }

    override fun sortNewest() {
        
    }

    override fun sortLatestUpdates() {
       
    }

    override fun sortRecommendation() {
        
    }

    override fun initListener() {
       
    }

    override fun displayGrid() {
      
    }

    override fun displayList() {
    
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Items are picked by position, not id, so the inflated menu must hold at least two items
        // in this order.
        val searchMenuItem: MenuItem = menu.getItem(0)
        searchMenuItem.isVisible = true
        val filterMenuItem: MenuItem = menu.getItem(1)
        filterMenuItem.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                // Still returns true when mainActivity is null, so the click is consumed even
                // though nothing opens.
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
