package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.GeneratedBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torrerix.android.R

/**
 * The data binding of `fragment_select_person` (the legacy send / request recipient step): the person field, the
 * recent peers' list with its progress view, the empty state and the submit button; no variables.
 */
class FragmentSelectPersonBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val rootLayout: ConstraintLayout = root as ConstraintLayout
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val personInputLayout: TextInputLayout = root.findViewById(R.id.person_input_layout)
    val personEditText: TextInputEditText = root.findViewById(R.id.person_edit_text)
    val submitButton: Button = root.findViewById(R.id.submit_button)
    val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    val emptyStateView: View = root.findViewById(R.id.empty_state_view)

    /** The included toolbar. */
    class ToolbarLayout(val toolbar: Toolbar)

    val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar))

    /** The included recent peers' header: its loading view. */
    class RecentPeersLayout(val recentPeersList: View)

    val recentPeersLayout = RecentPeersLayout(root.findViewById(R.id.recent_peers_list))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
