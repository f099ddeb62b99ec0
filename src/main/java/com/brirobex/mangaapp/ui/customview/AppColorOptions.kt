package com.brirobex.mangaapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.CustomAppColorOptionsBinding
import com.brirobex.mangaapp.extras.enums.AppColor

/**
 * The app colour choices of the settings screen. A tap marks the colour and reports it.
 */
class AppColorOptions(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val mBinding: CustomAppColorOptionsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_app_color_options, this, true)
    private var listener: AppColorOptionsListener? = null

    /**
     * Each colour's tap area and mark. The layout has no choice for RED and YELLOW, and its purple
     * choices have no AppColor.
     */
    private val choices: Map<AppColor, Pair<View, ImageView>> = mapOf(
        AppColor.ORANGE to (mBinding.rlOrange to mBinding.btnOrange),
        AppColor.BLUE to (mBinding.rlBlue to mBinding.btnBlue),
        AppColor.GREEN to (mBinding.rlGreen to mBinding.btnGreen),
        AppColor.PINK to (mBinding.rlPink to mBinding.btnPink)
    )

    init {
        choices.forEach { (appColor, views) ->
            views.first.setOnClickListener {
                initWithAppColor(appColor)
                listener?.onColorClicked(appColor)
            }
        }
    }

    fun initWithAppColor(appColor: AppColor?) {
        choices.forEach { (color, views) ->
            views.second.setImageResource(if (color == appColor) R.drawable.ic_tick else 0)
        }
    }

    fun setListener(listener: AppColorOptionsListener) {
        this.listener = listener
    }

    interface AppColorOptionsListener {
        fun onColorClicked(appColor: AppColor)
    }
}
