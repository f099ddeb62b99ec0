/*
 * The reader's quick menu, built by inflating custom_setting_menu_view into this layout. The
 * rotation buttons and the direction buttons form two pairs, and a tap marks one button of its
 * pair before calling the listener. The marks live only in the buttons' isSelected flags.
 * setDisplayDefault sets both pairs from outside. The favourite icon changes only when the owner
 * calls updateFavorite, because a tap on it never redraws it.
 */
package com.brirobex.mangaapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.CustomSettingMenuViewBinding
import com.brirobex.mangaapp.extras.enums.ReadingDirection
import com.brirobex.mangaapp.extras.enums.RotateMode

/**
 * Quick menu of the reader: rotation, reading direction and favourite. Taps only report to the
 * listener and mark the tapped option.
 */
class SettingMenuView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Null until the owner assigns it, and until then taps only move the marks.
     */
    var listener: SettingMenuListener? = null

    private val mBinding: CustomSettingMenuViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_setting_menu_view, this, true)

    init {
        // Marking happens first, so the menu already shows the new mode when the listener reacts.
        mBinding.btnPortrait.setOnClickListener {
            selectRotateMode(RotateMode.PORTRAIT)
            listener?.rotatePortrait()
        }
        mBinding.btnLandscape.setOnClickListener {
            selectRotateMode(RotateMode.LANDSCAPE)
            listener?.rotateLandscape()
        }
        mBinding.btnTopBottom.setOnClickListener {
            selectReadingDirection(ReadingDirection.UP_TO_DOWN)
            listener?.scrollTopBottom()
        }
        mBinding.btnRightLeft.setOnClickListener {
            selectReadingDirection(ReadingDirection.RIGHT_TO_LEFT)
            listener?.scrollRightLeft()
        }
        // The icon stays as it is, and the owner calls updateFavorite once the new state is known.
        mBinding.btnFavorite.setOnClickListener {
            listener?.favoriteAction()
        }
    }

    /**
     * Call this at setup so the marks match the reader's current rotation and direction.
     */
    fun setDisplayDefault(rotateMode: RotateMode, readingDirection: ReadingDirection) {
        selectRotateMode(rotateMode)
        selectReadingDirection(readingDirection)
    }

    fun updateFavorite(isFavorite: Boolean) {
        mBinding.btnFavorite.setImageResource(if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_outline)
    }

    private fun selectRotateMode(rotateMode: RotateMode) {
        // Both flags of a pair are set together, so at most one button is marked, and any other
        // mode leaves both unmarked.
        mBinding.btnPortrait.isSelected = rotateMode == RotateMode.PORTRAIT
        mBinding.btnLandscape.isSelected = rotateMode == RotateMode.LANDSCAPE
    }

    private fun selectReadingDirection(readingDirection: ReadingDirection) {
        // Same pairing as selectRotateMode, for the scroll direction buttons.
        mBinding.btnTopBottom.isSelected = readingDirection == ReadingDirection.UP_TO_DOWN
        mBinding.btnRightLeft.isSelected = readingDirection == ReadingDirection.RIGHT_TO_LEFT
    }

    interface SettingMenuListener {
        fun rotateLandscape()
        fun rotatePortrait()
        fun scrollTopBottom()
        fun scrollRightLeft()
        fun favoriteAction()
    }
}
