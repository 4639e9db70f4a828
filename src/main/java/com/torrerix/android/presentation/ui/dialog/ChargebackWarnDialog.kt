/*
 * Shows a chargeback warning built from a ChargebackModalInfo passed in the arguments, with
 * confirm and cancel buttons. Each button invokes its own callback and then dismisses the dialog.
 * The callbacks are plain properties that the caller sets after creating the dialog, and they are
 * not kept in the Bundle. On a recreated instance they are null, so the buttons only dismiss.
 * modalInfo is read in onCreate, handed to the binding in onCreateView, and its message is
 * rendered in onViewCreated.
 */
package com.torrerix.android.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.torrerix.android.databinding.DialogChargebackWarnBinding
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ModalInfo.ChargebackModalInfo

class ChargebackWarnDialog : DialogFragment() {
    companion object {
        fun newInstance(
            modalInfo: ChargebackModalInfo,
        ): ChargebackWarnDialog {
            val dialog = ChargebackWarnDialog()
            val args = Bundle()
            args.putParcelable("modal_info", modalInfo)
            dialog.arguments = args
            return dialog
        }
    }

    var confirmCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    private lateinit var modalInfo: ChargebackModalInfo
    private lateinit var binding: DialogChargebackWarnBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required, and its absence throws. This runs before onCreateView, which
        // reads modalInfo.
        modalInfo = arguments?.getParcelable("modal_info")
            ?: throw IllegalArgumentException(
                "You have to provide the modalInfo argument. Make sure" +
                    "you are using the ConfirmReceivedDialog.newInstance(modalInfo) method."
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogChargebackWarnBinding.inflate(inflater, container, false).let {
        // binding is assigned before root is returned, because onViewCreated uses it.
        binding = it
        binding.setModalInfo(modalInfo)
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message is parsed as HTML, so its markup is shown as styled text.
        binding.messageText.text = HtmlCompat.fromHtml(modalInfo.message(), 63)
        binding.confirmButton.setOnClickListener {
            confirmCallback?.invoke()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }
    }
}
