/*
 * Wraps the inflated chargeback warning layout so callers reach its four views as fields instead
 * of looking them up by id, and copies a chargeback modal's texts onto them. Callers get an
 * instance only through inflate, then call setModalInfo whenever the texts should change; the
 * binding keeps no copy of the info.
 */
package com.torrerix.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ModalInfo

/** Binding of `dialog_chargeback_warn`: the warning's title and message, its two buttons; [setModalInfo] fills the texts. */
class DialogChargebackWarnBinding private constructor(
    private val rootView: View,
    val titleText: TextView,
    val messageText: TextView,
    val confirmButton: Button,
    val cancelButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Overwrites all four texts on each call. The message is read by calling message() on the
     * info, while title and the two button labels are plain properties.
     */
    fun setModalInfo(modalInfo: ModalInfo.ChargebackModalInfo) {
        titleText.text = modalInfo.title
        messageText.text = modalInfo.message()
        confirmButton.text = modalInfo.positiveButton
        cancelButton.text = modalInfo.negativeButton
    }

    companion object {
        /**
         * The only way to build this binding, since the constructor is private: it inflates the
         * layout with the given parent and attach flag, then looks up the title, message, confirm
         * and cancel views by id.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogChargebackWarnBinding =
            inflater.inflate(R.layout.dialog_chargeback_warn, parent, attachToParent).let {
                DialogChargebackWarnBinding(it, it.findViewById(R.id.title_text), it.findViewById(R.id.message_text),
                    it.findViewById(R.id.confirm_button), it.findViewById(R.id.cancel_button))
            }
    }
}
