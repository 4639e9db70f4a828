/*
 * Exposes the activity list screen's list, swipe-to-refresh container and button as fields
 * resolved once at construction. Each id must exist in the layout, because the non-null fields
 * reject a missing view.
 */
package com.torrerix.android.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `fragment_activity_operations` (the legacy activity list): its button, list and swipe-to-refresh; no variables. */
class FragmentActivityOperationsBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val activityList: RecyclerView = root.findViewById(R.id.activity_list)
    val swipeRefresh: SwipeRefreshLayout = root.findViewById(R.id.swipe_refresh)
    val activityButton: View = root.findViewById(R.id.activity_button)

    /**
     * Clears any tag the inflated layout put on the root before setRootTag is called.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
