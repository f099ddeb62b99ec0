package com.brirobex.mangaapp.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.ui.activity.full.FullScreenActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseAppCompatActivity : AppCompatActivity(), BaseActivityListener {

    /**
     * Null when setLayout() returns 0.
     */
    var binding: ViewDataBinding? = null
    var myFragmentManager: FragmentManager? = null
    private var progressDialog: Dialog? = null

    override val baseActivity: BaseAppCompatActivity
        get() = this

    abstract fun setLayout(): Int
    abstract fun initUI()
    abstract fun initData()
    abstract fun initListener()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myFragmentManager = supportFragmentManager
        val layoutId = setLayout()
        if (layoutId != 0) {
            binding = DataBindingUtil.setContentView(this, layoutId)
        }
        initUI()
        initData()
        initListener()
    }

    override fun onDestroy() {
        hideProgress()
        super.onDestroy()
    }

    /**
     * Starts the activity named by className, with extras as the intent extras.
     */
    fun startActivity(className: String, extras: Bundle?) {
        startActivity(createIntent(className, extras))
    }

    /**
     * Same as startActivity, but the new activity replaces the whole task.
     */
    fun startActivityAsRoot(className: String, extras: Bundle?) {
        startActivity(createIntent(className, extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private fun createIntent(className: String, extras: Bundle?): Intent {
        val intent = Intent().setClassName(this, className)
        extras?.let { intent.putExtras(it) }
        return intent
    }

    /**
     * Puts the fragment named by the KEY_FRAGMENT_TAG extra, with the KEY_FRAGMENT_BUNDLE extra as
     * its arguments, into containerId. A restored activity keeps its fragment.
     */
    fun showFragmentFromExtras(containerId: Int) {
        val className = intent.getStringExtra(FullScreenActivity.KEY_FRAGMENT_TAG)
        if (className == null || supportFragmentManager.findFragmentById(containerId) != null) return
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        fragment.arguments = intent.getBundleExtra(FullScreenActivity.KEY_FRAGMENT_BUNDLE)
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    fun exitApp() {
        finishAffinity()
    }

    /**
     * Both calls may be repeated: one dialog shows however many times showProgress is called, and
     * the first hideProgress closes it.
     */
    fun showProgress() {
        val dialog = progressDialog ?: Dialog(this).also {
            it.setContentView(R.layout.process_dialog)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setCancelable(false)
            progressDialog = it
        }
        if (!isFinishing && !dialog.isShowing) dialog.show()
    }

    fun hideProgress() {
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }
}
