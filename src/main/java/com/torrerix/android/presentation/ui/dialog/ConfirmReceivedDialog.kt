/*
 * Shows a confirmation dialog built from a ConfirmReceivedModalInfo, which travels in the fragment
 * arguments so the dialog can be rebuilt from them. newInstance stores that info, onCreate reads
 * it back, and onCreateView hands it to the layout through data binding. The confirm button runs
 * the callback set with setConfirmCallback and then dismisses the dialog. Unlike the info, the
 * callback lives only on this instance.
 */
package com.torrerix.android.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.torrerix.android.databinding.DialogConfirmReceivedBinding
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ModalInfo

class ConfirmReceivedDialog : DialogFragment() {
    private lateinit var binding: DialogConfirmReceivedBinding
    private lateinit var modalInfo: ModalInfo.ConfirmReceivedModalInfo
    private var confirmCallback: (() -> Unit)? = null

    fun setConfirmCallback(callback: (() -> Unit)?) {
        this.confirmCallback = callback
    }

    fun getConfirmCallback(): (() -> Unit)? {
        return confirmCallback
    }

    companion object {
        fun newInstance(modalInfo: ModalInfo.ConfirmReceivedModalInfo): ConfirmReceivedDialog {
            return ConfirmReceivedDialog().apply {
                arguments =
                    Bundle().apply {
                        // This key must match the one read in onCreate.
                        putParcelable("modal_info", modalInfo)
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val modalInfo = arguments?.getParcelable<ModalInfo.ConfirmReceivedModalInfo>("modal_info")
        // This throws IllegalArgumentException when the dialog was built without newInstance.
        // Because of that, the lateinit modalInfo is always set before onCreateView reads it.
        requireNotNull(modalInfo) {
            "You have to provide the modalInfo argument. Make sure" +
                "you are using the ConfirmReceivedDialog.newInstance(modalInfo) method."
        }
        this.modalInfo = modalInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = DialogConfirmReceivedBinding.inflate(inflater, container, false)
        this.binding = binding
        // The layout takes its displayed values from this binding variable.
        binding.modalInfo = modalInfo
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener {
            confirmCallback?.invoke()
            dismiss()
        }

        // The confirm button is enabled only while the checkbox is checked. Unchecking it disables
        // the button again.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.confirmButton.isEnabled = isChecked
        }
    }
}
