package com.torrerix.android.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `fragment_loading` (the legacy send / request loading screen): its progress bar; no variables. */
class FragmentLoadingBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /** The loading layout: its progress bar. */
    class LoadingLayout(val progressBar: ProgressBar)

    val loadingLayout = LoadingLayout(root.findViewById(R.id.progress_bar))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun o() = false

    override fun q() {}
}
