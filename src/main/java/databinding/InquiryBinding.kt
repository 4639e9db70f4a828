/*
 * Inflates the `inquiry` layout and looks up five of its views by id once, so a screen can reach
 * the navigation bar, the scrolled content, the footer divider and the footer sheet without
 * searching again. The constructor is private, so `inflate` is the only way to build a binding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar
import com.torrerix.android.R

/** View binding of `inquiry` (the UI step's screen): the bar, the scrolled components, the footer. */
class InquiryBinding private constructor(
    private val rootView: View,
    val navigationBar: Pi2NavigationBar,
    val nestedScroll: NestedScrollView,
    val contentContainer: LinearLayout,
    val footerDivider: View,
    val footerSheetCoordinatorLayout: CoordinatorLayout,
) : ViewBinding {
    /**
     * Returns whatever `inflate` got back from the inflater, which is not always the layout's own
     * top view.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * With `attachToParent` true and a parent given, the inflater returns the parent itself,
         * so the lookups below search the whole parent. With the defaults (no parent, not
         * attached), it returns the layout's top view.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): InquiryBinding =
            inflater.inflate(R.layout.inquiry, parent, attachToParent).let {
                InquiryBinding(
                    it,
                    it.findViewById(R.id.navigation_bar),
                    it.findViewById(R.id.nested_scroll),
                    it.findViewById(R.id.content_container),
                    it.findViewById(R.id.footer_divider),
                    it.findViewById(R.id.footer_sheet_coordinator_layout),
                )
            }
    }
}
