/*
 * Resolves every view the home operations screen drives, once, when the binding is built: the list
 * and its refresh container, the action buttons, the notification badge, and the PIN prompt with
 * its toggle. Nothing is bound through variables, so the screen sets these views directly. Each id
 * must be in the layout, since a missing one fails its non-null field.
 */
package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `fragment_home_operations` (the legacy home's operations tab): its buttons, PIN prompt, badge and list; no variables. */
class FragmentHomeOperationsBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val swipeRefresh: SwipeRefreshLayout = root.findViewById(R.id.swipe_refresh)
    /**
     * Help, scan and the badge are typed as plain View, so without a cast only View methods, such
     * as click listeners or visibility, reach them.
     */
    val helpButton: View = root.findViewById(R.id.help_button)
    val scanButton: View = root.findViewById(R.id.scan_button)
    val notifyView: View = root.findViewById(R.id.notify_view)
    val addButton: Button = root.findViewById(R.id.add_button)
    val withdrawButton: Button = root.findViewById(R.id.withdraw_button)
    val shareButton: Button = root.findViewById(R.id.share_button)
    val navigateButton: Button = root.findViewById(R.id.navigate_button)
    val pinLayout: View = root.findViewById(R.id.pin_layout)
    val pinToggle: CompoundButton = root.findViewById(R.id.pin_toggle)

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
