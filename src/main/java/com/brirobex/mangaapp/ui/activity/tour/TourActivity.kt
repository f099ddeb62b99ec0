/*
 * Runs a swipeable onboarding tour of three slide layouts in a ViewPager fed by
 * MyViewPagerAdapter. initUI wires up the binding, the adapter and the page listener, and initData
 * builds the presenter and hands it to the binding. Each page change moves the slide strip's
 * gravity and switches between Skip and Done. Both buttons go through the presenter and come back
 * into moveNextTour or launchHomeScreen.
 */
package com.brirobex.mangaapp.ui.activity.tour

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ActivityTourBinding
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.ui.activity.main.MainActivity

class TourActivity : BaseAppCompatActivity(), TourActivityListener {
    private var mBinding: ActivityTourBinding? = null
    private var presenter: TourActivityPresenter? = null
    var adapter: MyViewPagerAdapter? = null
    // layouts of all welcome sliders
    // add few more layouts if you want
    val layouts = intArrayOf(
        R.layout.item_tour_slider_1,
        R.layout.item_tour_slider_2,
        R.layout.item_tour_slider_3
    )

    companion object{
        fun createIntent(context: Context): Intent {
            return Intent(context, TourActivity::class.java)
        }
    }


    internal var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
        override fun onPageSelected(position: Int) {
            updateSlideGravity(position)
            // With three layouts the last page is index 2. There Done shows and Skip is removed;
            // on other pages Done is INVISIBLE, so it still keeps its space.
            if (position == layouts.size - 1) {
                // last page
                mBinding!!.btnDone.visibility = View.VISIBLE
                mBinding!!.btnSkip.visibility = View.GONE
                presenter!!.saveFlag()
            } else {
                // still pages are left
                mBinding!!.btnDone.visibility = View.INVISIBLE
                mBinding!!.btnSkip.visibility = View.VISIBLE
            }
        }

        override fun onPageScrollStateChanged(arg0: Int) {}
    }

    fun updateSlideGravity(i: Int) {
        // Any index above 2 leaves the previous gravity in place.
        if (i == 0) {
            mBinding!!.layoutSlide.gravity = Gravity.START
        } else if (i == 1) {
            mBinding!!.layoutSlide.gravity = Gravity.CENTER
        } else if (i == 2) {
            mBinding!!.layoutSlide.gravity = Gravity.END
        }
    }

    override fun initListener() {
    }

    /**
     * This dereferences mBinding, so initUI must run first.
     */
    override fun initData() {
        presenter = TourActivityPresenter(this)
        mBinding!!.presenter = presenter
        mBinding!!.executePendingBindings()
    }

    override fun initUI() {
        mBinding = binding as ActivityTourBinding
        updateSlideGravity(0)
        adapter = MyViewPagerAdapter(this, layouts)
        mBinding!!.viewPager.adapter = adapter
        mBinding!!.viewPager.addOnPageChangeListener(viewPagerPageChangeListener)
    }

    override fun launchHomeScreen() {
        presenter!!.saveFlag()
        startActivity(MainActivity::class.java.name, null)
    }

    override fun moveNextTour() {
        // From page 1 this is 2, which is in range, so the pager moves on; from page 2 it is 3, so
        // the tour ends.
        val current = mBinding!!.viewPager.currentItem + 1
        if (current < layouts.size) {
            // move to next screen
            mBinding!!.viewPager.currentItem = current
        } else {
            launchHomeScreen()
        }
    }

    override fun setLayout() = R.layout.activity_tour

}
