package com.torrerix.android.presentation.ui.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

// Smooth-scrolls so that the target item ends up centered in the list
class CenterLayoutManager(context: Context,
                           orientation: Int,
                           reverseLayout: Boolean)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Replaces the default scroller with CenterSmoothScroller; the state argument is not
     * consulted, and each call starts a new smooth scroll.
     */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * Returns how far to move the view so that its center lands on the box's center, without
         * using snapPreference. Example: a box from 0 to 1000 has center 500 and a view from 100
         * to 300 has center 200, so the result is 500 - 200 = 300 pixels; integer division rounds
         * odd sizes down.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

}
