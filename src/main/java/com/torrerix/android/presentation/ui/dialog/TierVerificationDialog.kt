package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torrerix.android.R
import app.ui.binding2.VerificationBindingBase as DialogTierVerificationBinding

class TierVerificationDialog : DialogFragment() {
    private lateinit var binding: DialogTierVerificationBinding

    // The shared callback as this dialog is made, so onDestroy releases only its own.
    private val ownCallback = onSubmitCallback

    companion object {
        /**
         * One static slot for all instances; whichever newInstance call ran last decides what
         * every shown dialog triggers. The dialog it was set for releases it when it is gone.
         */
        private var onSubmitCallback: (() -> Unit)? = null

        fun newInstance(onSubmitClick: () -> Unit): TierVerificationDialog {
            setOnSubmitCallback(onSubmitClick)
            return TierVerificationDialog()
        }

        fun setOnSubmitCallback(callback: (() -> Unit)?) {
            onSubmitCallback = callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        // Cancelling skips onSubmitCallback entirely; only the submit button fires it.
        this.isCancelable = true

        val binding =
            DataBindingUtil.inflate<DialogTierVerificationBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_tier_verification,
                null,
                false,
            )
        this.binding = binding
        builder.setView(binding.root)
        // Pushes any pending binding values into the views now, before the dialog is built.
        binding.executePendingBindings()

        binding.verifyNowButton.setOnClickListener {
            onSubmitCallback?.invoke()
            dismiss()
        }

        return builder.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && onSubmitCallback === ownCallback) {
            setOnSubmitCallback(null)
        }
    }
}
