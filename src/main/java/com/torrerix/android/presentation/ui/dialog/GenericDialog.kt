/*
 * Shows an alert with a title, message and one action button, all read from the arguments that
 * newInstance writes. newInstance also stores the click callback in the companion before it
 * creates the fragment; the button runs that callback and dismisses only when the dialog was made
 * dismissable. Each instance remembers the callback that was current when it was constructed, and
 * onDestroy clears the shared callback only if it is still that one and the activity is not just
 * changing configuration.
 */
package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torrerix.android.BR
import com.torrerix.android.R
import app.ui.binding2.ButtonTextBinding

class GenericDialog: DialogFragment() {

    private lateinit var binding: ButtonTextBinding
    private var title: String? = null
    private var content: String? = null
    private var buttonText: String = ""

    // The shared callback as this dialog is made, so onDestroy releases only its own.
    private val ownConfirm = onConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("title")
        content = arguments?.getString("content")
        // A missing button text becomes an empty string rather than null.
        buttonText = arguments?.getString("button_text").orEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        // One flag controls both cancelling by back press or outside touch and whether the button
        // dismisses; when it is missing, neither happens.
        val dismissDialog = arguments?.getBoolean("dismissable") ?: false
        isCancelable = dismissDialog
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_generic, null, false)

        // Values are bound straight from the arguments, so a missing button text is bound as null
        // here.
        binding.setVariable(
            BR.title,
            arguments?.getString("title")
        )

        binding.setVariable(
            BR.content,
            arguments?.getString("content")
        )

        binding.setVariable(
            BR.buttonText,
            arguments?.getString("button_text")
        )
        builder.setView(binding.root)

        binding.executePendingBindings()
        binding.actionButton.setOnClickListener { onButtonClick(dismissDialog, it) }
        return builder.create()
    }

    private fun onButtonClick(
        dismissDialog: Boolean,
        view: View
    ) {
        // The companion field is read at click time, so this runs whichever callback was set last,
        // which may come from a later newInstance call.
        onConfirm?.invoke()
        // A non-dismissable dialog stays open after the callback runs.
        if (dismissDialog) {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipping during configuration changes keeps the callback for the recreated dialog. The
        // identity check stops a dialog from clearing a callback that a later newInstance
        // installed: if dialog A is built with callback a and then B with b, onConfirm is b when A
        // is destroyed, so it is left alone.
        if (activity?.isChangingConfigurations != true && onConfirm === ownConfirm) {
            setOnConfirm(null)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            // Fall back to adding the dialog through a transaction of our own
            manager.beginTransaction().add(this, tag).commit()
        }
    }

    companion object {
        /**
         * Held in the companion, so each newInstance call replaces the callback for every
         * GenericDialog, including ones already shown. The dialog it was set for releases it when
         * it is gone.
         */
        private var onConfirm: (() -> Unit)? = null

        /**
         * dialogIsDismissable defaults to true; onConfirm has no default and may be null, in which
         * case the button has nothing to run.
         */
        fun newInstance(
            title: String,
            content: String,
            submitButtonText: String,
            dialogIsDismissable: Boolean = true,
            onConfirm: (() -> Unit)?,
        ): GenericDialog {
            // Set before the dialog is constructed, because ownConfirm captures the companion
            // value during construction.
            setOnConfirm(onConfirm)
            return GenericDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                    putString("button_text", submitButtonText)
                    putBoolean("dismissable", dialogIsDismissable)
                }
            }
        }

        fun setOnConfirm(
            onConfirm: (() -> Unit)?,
        ) {
            this.onConfirm = onConfirm
        }
    }
}
