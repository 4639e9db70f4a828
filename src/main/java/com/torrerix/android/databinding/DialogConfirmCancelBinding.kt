/*
 * Gives typed access to the confirm-cancel dialog's button and check box. It holds no state beyond
 * the views found at inflation.
 */
package com.torrerix.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.viewbinding.ViewBinding
import com.torrerix.android.R

/** View binding of `dialog_confirm_cancel`: the confirmation box and the confirm button. */
class DialogConfirmCancelBinding private constructor(
    private val rootView: View,
    val confirmButton: Button,
    val confirmCheckBox: CheckBox,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Sole factory, since the constructor is private: it inflates the layout and passes the button
     * before the check box, matching the constructor's order.
     */
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogConfirmCancelBinding =
            inflater.inflate(R.layout.dialog_confirm_cancel, parent, attachToParent).let {
                DialogConfirmCancelBinding(it, it.findViewById(R.id.confirm_button), it.findViewById(R.id.confirm_check_box))
            }
    }
}
