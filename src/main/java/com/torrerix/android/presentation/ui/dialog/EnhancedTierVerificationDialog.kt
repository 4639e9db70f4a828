/*
 * Shows a cancelable alert from a data-binding layout whose action button runs the companion's
 * onConfirm, when one is set, and then dismisses.
 */
package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torrerix.android.R
import app.ui.binding2.ButtonProgressBinding

class EnhancedTierVerificationDialog: DialogFragment() {

    private lateinit var binding: ButtonProgressBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        isCancelable = true
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_enhanced_tier_verification, null, false)

        builder.setView(binding.root)

        binding.executePendingBindings()
        binding.actionButton.setOnClickListener { dismissOnClick(it) }
        return builder.create()
    }

    private fun dismissOnClick(view: View) {
        onConfirm?.invoke()
        dismiss()
    }

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance of this dialog; while it
         * is null the button only dismisses.
         */
        private var onConfirm: (() -> Unit)? = null
    }
}
