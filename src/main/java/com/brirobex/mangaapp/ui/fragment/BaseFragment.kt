/*
 * Base fragment that inflates a data-binding layout and calls subclass hooks in a fixed order. On
 * view creation, arguments go to loadPassedParamsIfNeeded, then setLayout picks the layout, then
 * the binding is inflated and initUI runs. Later, onActivityCreated calls initData and then
 * initListener. Bridge restores state in onCreate, saves it in onSaveInstanceState and clears it
 * in onDestroy. Progress, titles and back presses go to the host activity when it is a
 * BaseAppCompatActivity. Every options-menu item present when the menu is created is hidden.
 */
package com.brirobex.mangaapp.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.utils.UIUtils
import com.livefront.bridge.Bridge

@Suppress("ConfigurationChanged")
abstract class BaseFragment : Fragment(), BaseFragmentListener {


    /**
     * Stays null until onCreateView inflates a layout, and is kept across view recreation only
     * when isReUseBinding is true.
     */
    var binding: ViewDataBinding? = null

    /**
     * when true, an existing binding is kept and reused in onCreateView
     */
    var isReUseBinding: Boolean = false

    /**
     * Null whenever there is no binding, for example when setLayout returned 0.
     */
    val rootView: View?
        get() = if (binding != null) {
            binding!!.root
        } else null

    abstract fun onConfigurationChanged()
    abstract fun initData()
    abstract fun initUI()
    abstract fun initListener()

    /**
     * Layout resource id to inflate; returning 0 skips inflation, so onCreateView returns null.
     */
    abstract fun setLayout(): Int

    /**
     * Called only when arguments are non-null, and always before setLayout, so a subclass can pick
     * its layout from the passed values.
     */
    open fun loadPassedParamsIfNeeded(extras: Bundle) {

    }

    override fun getContext_(): Context? {
        return context
    }

    override val baseFragment: BaseFragment
        get() = this

    /**
     * used to set toolbar title
     *
     * @param stringResId
     */
    fun setTitle(stringResId: Int) {
        val baseActivity = baseActivity
        baseActivity?.setTitle(stringResId)
    }

    /**
     * used to set toolbar title
     *
     * @param titleStr
     */
    fun setTitle(titleStr: String) {
        val baseActivity = baseActivity
        baseActivity?.title = titleStr
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts back the fields that Bridge saved in onSaveInstanceState.
        Bridge.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        arguments?.let {
            loadPassedParamsIfNeeded(it) // this should be called before calling setLayout()
        }

        val layoutId = setLayout()


        // Without reuse, the binding is dropped and a new view is inflated each time. With reuse
        // and an existing binding, the whole block below is skipped, so initUI and the keyboard
        // setup do not run again.
        if(!isReUseBinding) {
            binding = null
        }
        if (layoutId != 0 && binding == null)
        {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            //init UI
            initUI()
            // A clickable root consumes taps on empty areas instead of letting them fall through.
            rootView?.isClickable = true
            rootView?.isFocusableInTouchMode = true

            val baseActivity = baseActivity
            val root = binding?.root
            if (baseActivity != null && root != null) {
                //add keyboard events
                UIUtils.addKeyboardEvents(baseActivity, root, root)
            }

            // Needed for onCreateOptionsMenu below to be called and hide the menu items.
            setHasOptionsMenu(true)
        }

        return binding?.root
    }

    /**
     * Runs after onCreateView, so binding views already exist; it also runs when the binding was
     * reused.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initListener()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Subclasses can return false to keep Bridge state after destruction.
     */
    open val shouldClearOnDestroy: Boolean = true
    override fun onDestroy() {
        if (shouldClearOnDestroy) {
            Bridge.clear(this)
        }
        // Undoes the keyboard listeners attached to the root in onCreateView.
        if (rootView != null) UIUtils.removeKeyboardEvents(rootView!!)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Bridge.saveInstanceState(this, outState)
    }


    override val baseActivity: BaseAppCompatActivity?
        get() = activity as? BaseAppCompatActivity

    override fun showProgress() {
        // Does nothing when the host is not a BaseAppCompatActivity.
        if (baseActivity != null) baseActivity?.showProgress()
    }

    override fun hideProgress() {
        if (baseActivity != null) baseActivity?.hideProgress()
    }

    /**
     * requireView throws if called before onCreateView returns a view or after the view is
     * destroyed.
     */
    override fun getNavController(): NavController {
        return Navigation.findNavController(requireView())
    }

    /**
     * Navigates only from the expected destination. For a double tap, the second call sees a
     * different current destination and does nothing.
     */
    override fun navControllerTo(destinationId: Int, currentDestinationId: Int, args: Bundle?) {
        val navController = Navigation.findNavController(requireView())
        if (navController.currentDestination?.id == currentDestinationId) {
            if (args == null)  navController.navigate(destinationId)
            else navController.navigate(destinationId, args)
        }
    }

    /**
     * A negative delay is clamped, for example -200 becomes 0. The Handler uses the current
     * thread's Looper.
     */
    fun onBackPressed(delayTime: Int) {
        var delay = delayTime
        if (delayTime < 0) delay = 0

        Handler().postDelayed({ onBackPressed() }, delay.toLong())
    }

    fun onBackPressed() {
        // Has no effect while the fragment is detached from an activity.
        if (getActivity() != null) getActivity()!!.onBackPressed()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Forwards to the subclass's no-argument hook after the framework has handled the change.
        onConfigurationChanged()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        /**
         * hiding all actions by overriding it here and hiding all items
         */
        val size = menu.size()

        // Hides every item present at this point, including those added by the activity.
        for (i in 0 until size) {
            val mi = menu.getItem(i)
            mi.isVisible = false
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false, so the selection is not consumed here.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
