package com.jalrador.sdk2.inquiry.ui

import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.resources2.ViewProvider

internal class InsetsPaddingListener(
    private val viewProvider: ViewProvider,
    private val renderer: InquiryUiRenderer,
) : (WindowInsetsCompat) -> Unit {
    override fun invoke(insets: WindowInsetsCompat) = applyWindowInsets(insets)

    @Suppress("LongMethod")
    private fun applyWindowInsets(insets: WindowInsetsCompat) = with(renderer) {
        // Ignoring visibility keeps the padding stable when system bars are hidden temporarily.
        val insetsSystemBars = insets.getInsetsIgnoringVisibility(
            WindowInsetsCompat.Type.systemBars(),
        )
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

        // The bottom edge takes the larger of the keyboard and system bar insets, so content
        // clears whichever is taller; e.g. IME 800 and nav bar 48 gives 800, no keyboard gives 48.
        val paddingBottom = imeInsets.bottom.coerceAtLeast(insetsSystemBars.bottom)
        val bottomPadding = insetsSystemBars.bottom
        val leftPadding = insetsSystemBars.left
        val rightPadding = insetsSystemBars.right
        val topPadding = insetsSystemBars.top

        val scrollParent = viewProvider.view()

        // Padding for the top and left/right insets is applied to the scroll child, and padding
        // for the bottom inset is applied to the scroll parent.

        // If there isn't a scroll parent, just directly apply the inset paddings to the scroll
        // child.
        if (scrollParent == null) {
            binding.nestedScroll.setPadding(
                leftPadding,
                topPadding,
                rightPadding,
                paddingBottom,
            )
        } else {
            // The scroll child keeps its own bottom padding here, because the scroll parent takes
            // the bottom inset and applying it to both would double it.
            binding.nestedScroll.setPadding(
                leftPadding,
                topPadding,
                rightPadding,
                binding.nestedScroll.paddingBottom,
            )
            scrollParent.setPadding(
                scrollParent.paddingLeft,
                scrollParent.paddingTop,
                scrollParent.paddingRight,
                paddingBottom,
            )
        }

        // Keep the footer divider above the system bars
        binding.footerDivider.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = bottomPadding }

        // Add Footer Padding
        binding.footerSheetCoordinatorLayout.updatePadding(
            left = leftPadding,
            right = rightPadding,
            // larger of the IME and system bar bottom insets
            bottom = paddingBottom,
        )
    }
}
