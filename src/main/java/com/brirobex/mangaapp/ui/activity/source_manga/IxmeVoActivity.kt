package com.brirobex.mangaapp.ui.activity.source_manga

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ixmevo.lambdas.ShowCopyrightConfirmAction
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ActivityIxmeVoBinding
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.utils.DialogUtils
import com.brirobex.mangaapp.utils.UIUtils
import com.brirobex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk

class IxmeVoActivity : BaseAppCompatActivity(), IxmeVoActivityListener {

    lateinit var presenter: IxmeVoActivityPresenter

    lateinit var mBinding: ActivityIxmeVoBinding

    override fun setLayout(): Int {
        return R.layout.activity_source_manga
    }

    override fun initListener() {

    }

    override fun initUI() {
        // The base class's binding is cast here, so setLayout must inflate a layout whose binding
        // is ActivityIxmeVoBinding, and initData relies on this having run first.
        mBinding = binding as ActivityIxmeVoBinding
        mBinding.appBar.tvTitle.setText(R.string.app_name)
    }

    override fun initData() {
        presenter = IxmeVoActivityPresenter(this)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()

        // The flag is written only when the disclaimer is accepted (declining closes the screen),
        // so it keeps appearing on each launch until that happens.
        if (!Hawk.get<Boolean>(SharePrefs.IS_SHOWED_COPYRIGHT_CONFIRM.value, false)) {
            DialogUtils.showDisclaimerDialog(this, ShowCopyrightConfirmAction(this))
        }
    }

    override fun onBackPressed() {
        // Precondition: myFragmentManager must be set, or the !! throws; with zero or one back
        // stack entry the app exits instead of popping the last fragment.
        val fragmentManager = myFragmentManager!!
        if (fragmentManager.backStackEntryCount <= 1) {
            exitApp()
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the color is in place before the base class's own creation
        // steps.
        UIUtils.setAppColor(this)
        super.onCreate(savedInstanceState)

    }

    override fun saveFlag() {
        // Stores the version code rather than a boolean, so after an update the saved code no
        // longer matches and the picker appears again.
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, Utils.getVersionCode(this))
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, IxmeVoActivity::class.java)
        }
    }
}
