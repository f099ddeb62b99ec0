/*
 * A LinearLayout that inflates custom_tag_view into itself and shows one tag string. bind can be
 * called again to replace the text.
 */
package com.brirobex.mangaapp.ui.customview

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.CustomTagViewBinding

/**
 * One category tag, as added to a manga's tag box.
 */
class TagView(context: Context) : LinearLayout(context) {
    private val mBinding: CustomTagViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_tag_view, this, true)

    fun bind(tag: String) {
        mBinding.tvTag.text = tag
    }
}
