/*
 * Subclasses supply the layout, the progress view and the screen type through abstract hooks. This
 * class does the data-binding inflation, the window sizing in onStart and the progress toggling.
 * binding stays null until onCreateView, so loadPassedParamsIfNeeded runs before it exists, while
 * initData and initListener, called from onActivityCreated, can use it. The listener accessors
 * return this fragment, the host activity and the target fragment, and the last two are null when
 * the cast fails.
 */
package com.brirobex.mangaapp.ui.dialog_fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment

/**
 * Dialog counterpart of BaseFragment: same call order (params, layout, initUI, then initData and
 * initListener).
 */
abstract class BaseDialogFragment : DialogFragment(), BaseDialogFragmentListener {

    enum class TYPE { MATCH_PARENT }

    var binding: ViewDataBinding? = null

    abstract fun setTypeScreen(): TYPE
    abstract fun setLayout(): Int
    abstract fun setProgressLayout(): View
    abstract fun onConfigurationChanged()
    abstract fun initData()
    abstract fun initUI()
    abstract fun initListener()

    open fun loadPassedParamsIfNeeded(extras: Bundle) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Skipped when no arguments were set, so the hook only ever gets a non-null Bundle.
        arguments?.let { loadPassedParamsIfNeeded(it) }
        binding = DataBindingUtil.inflate(inflater, setLayout(), container, false)
        initUI()
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // MATCH_PARENT is the only TYPE. The size is applied in onStart, when the dialog window
        // exists.
        if (setTypeScreen() == TYPE.MATCH_PARENT) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * The framework callback is forwarded to the no-argument hook, so subclasses need not take the
     * Configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onConfigurationChanged()
    }

    override fun showProgress() {
        // setProgressLayout is called on every toggle, so it should return the same view each
        // time.
        setProgressLayout().visibility = View.VISIBLE
    }

    override fun hideProgress() {
        setProgressLayout().visibility = View.GONE
    }

    override fun getBaseDialogFragment(): BaseDialogFragment = this

    override fun getBaseActivity(): BaseAppCompatActivity? = activity as? BaseAppCompatActivity

    override fun getBaseFragment(): BaseFragment? = targetFragment as? BaseFragment
}
