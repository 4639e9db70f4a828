/*
 * Holds the confirm-received dialog's seven views and pushes a ConfirmReceivedModalInfo onto them
 * through the modalInfo property. Create it with inflate, then assign modalInfo. Every assignment
 * rewrites all the texts at once, so no text can be updated on its own.
 */
package com.torrerix.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ModalInfo

/** Binding of `dialog_confirm_received`: the receipt's texts, the box to tick and the button; [modalInfo] fills the texts. */
class DialogConfirmReceivedBinding private constructor(
    private val rootView: View,
    val titleText: TextView,
    val adviceText: TextView,
    val currencyText: TextView,
    val useTitleText: TextView,
    val useValueText: TextView,
    val checkbox: CheckBox,
    val confirmButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Stores the value first, then writes each text as value?.x. Assigning null therefore blanks
     * all seven, including the check box and button labels. Assigning the same info again just
     * rewrites the same texts.
     */
    var modalInfo: ModalInfo.ConfirmReceivedModalInfo? = null
        set(value) {
            field = value
            titleText.text = value?.title
            adviceText.text = value?.advice
            currencyText.text = value?.currency
            useTitleText.text = value?.useTitle
            useValueText.text = value?.useValue
            checkbox.text = value?.checkboxConfirm
            confirmButton.text = value?.button
        }

    companion object {
        /**
         * Sole factory: it inflates the layout, then looks up the views in the constructor's
         * order: title, advice, currency, use title, use value, check box and button.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogConfirmReceivedBinding =
            inflater.inflate(R.layout.dialog_confirm_received, parent, attachToParent).let {
                DialogConfirmReceivedBinding(it, it.findViewById(R.id.title_text), it.findViewById(R.id.advice_text),
                    it.findViewById(R.id.currency_text), it.findViewById(R.id.use_title_text), it.findViewById(R.id.use_value_text),
                    it.findViewById(R.id.checkbox), it.findViewById(R.id.confirm_button))
            }
    }
}
