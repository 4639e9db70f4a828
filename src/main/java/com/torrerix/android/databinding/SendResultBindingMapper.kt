/*
 * Maps each of the seven result-screen layout ids to its binding class, passing the component and
 * view straight to the constructor. Other ids, multi-root binding, tag lookup and variable names
 * are not handled here, so a merging mapper moves on to its next mapper.
 */
package com.torrerix.android.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torrerix.android.R

/** The data-binding mapper of the legacy send / request result screens' layouts (the app's generated mapper has no case for them). */
class SendResultBindingMapper : DataBinderMapper() {
    /**
     * Example: R.layout.fragment_request_error yields a FragmentRequestErrorBinding, while an id
     * from another screen yields null.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.fragment_send_canceled -> FragmentSendCanceledBinding(component, view)
        R.layout.fragment_send_completed -> FragmentSendCompletedBinding(component, view)
        R.layout.fragment_send_error -> FragmentSendErrorBinding(component, view)
        R.layout.fragment_request_canceled -> FragmentRequestCanceledBinding(component, view)
        R.layout.fragment_request_completed -> FragmentRequestCompletedBinding(component, view)
        R.layout.fragment_request_error -> FragmentRequestErrorBinding(component, view)
        R.layout.fragment_send_pending -> FragmentSendPendingBinding(component, view)
        else -> null
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
