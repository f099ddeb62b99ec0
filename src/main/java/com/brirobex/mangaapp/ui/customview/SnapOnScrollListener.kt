/*
 * Forwards every onScrolled to the listener, and depending on Behavior it works out the snap
 * target either on each scroll or when scrolling goes idle. The SnapHelper picks the target view,
 * and the layout manager turns it into an adapter position. snapPosition keeps the last position
 * found, so change events fire only when the target moves.
 */
package com.brirobex.mangaapp.ui.customview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the item the snap helper would snap to, on every scroll or once scrolling stops.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val listener: OnSnapPositionChangeListener
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
        fun onPosition(position: Int)
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    }

    /**
     * Starts at NO_POSITION, so the first real snap position counts as a change.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        listener.onScrolled(recyclerView, dx, dy)
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapPosition(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // In idle mode only SCROLL_STATE_IDLE triggers a lookup. Dragging and settling do not.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPosition(recyclerView)
        }
    }

    /**
     * onPosition gets every result, onSnapPositionChange only a changed one.
     */
    private fun notifySnapPosition(recyclerView: RecyclerView) {
        // Without a layout manager, or with no view to snap to (as with an empty list), neither
        // callback fires.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        listener.onPosition(position)
        if (position != snapPosition) {
            snapPosition = position
            listener.onSnapPositionChange(position)
        }
    }
}
