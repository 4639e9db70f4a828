package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torrerix.android.R
import com.torrerix.android.databinding.DialogSignUpBusinessBinding

class SignUpBusinessDialog : DialogFragment() {
    private lateinit var binding: DialogSignUpBusinessBinding

    // The shared callback as this dialog is made, so onDestroy releases only its own.
    private val ownCallback = individualCheckedCallback

    companion object {
        /**
         * Kept in the companion object, so it survives a configuration change but is shared by
         * every instance; a newer newInstance call replaces the callback for any dialog already
         * showing. The dialog it was set for releases it when it is gone.
         */
        private var individualCheckedCallback: (() -> Unit)? = null

        fun newInstance(onIndividualChecked: () -> Unit): SignUpBusinessDialog {
            // The callback is stored statically instead of in arguments because a lambda cannot be
            // put in a Bundle.
            setIndividualCheckedCallback(onIndividualChecked)
            return SignUpBusinessDialog()
        }

        fun setIndividualCheckedCallback(callback: (() -> Unit)?) {
            individualCheckedCallback = callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        // Back press and outside taps close the dialog without invoking the callback.
        this.isCancelable = true

        // Inflate the dialog layout
        val binding =
            DataBindingUtil.inflate<DialogSignUpBusinessBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_signup_business,
                null,
                false,
            )
        this.binding = binding
        builder.setView(binding.root)
        // Pushes any pending binding values into the views now, before the dialog is built.
        binding.executePendingBindings()

        // Set up button handlers
        binding.submitButton.setOnClickListener {
            // Does nothing if the callback was cleared with setIndividualCheckedCallback(null).
            individualCheckedCallback?.invoke()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        return builder.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && individualCheckedCallback === ownCallback) {
            setIndividualCheckedCallback(null)
        }
    }
}
