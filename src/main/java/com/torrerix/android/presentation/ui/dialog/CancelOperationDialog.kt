/*
 * A dialog in which the user picks a cancellation reason, and sometimes writes a comment, before
 * an operation is cancelled through CancelOperationViewModel. newInstance stores the operation id,
 * the request flag and the reasons in the arguments, and puts the completion callback in the
 * companion. onCreate reads the id. onCreateDialog then inflates the layout, adds one radio button
 * per reason and wires the listeners, and it starts observing the view model. confirmCancel checks
 * the selection and the comment, then calls cancelOperation. The block that observeCancelData
 * passes to handle runs the callback and dismisses the dialog.
 */
package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torrerix.android.R
import com.torrerix.android.databinding.DialogCancelOperationBinding
import com.torrerix.android.domain.models.operations.Reason
import com.torrerix.android.presentation.viewmodel.operations.CancelOperationViewModel
import com.torrerix.android.util.constants.CurrencyDefaults
import com.torrerix.android.util.extensions.showSnackbar
import com.torrerix.android.util.extensions.textOf
import com.torrerix.android.util.handle
import com.torrerix.android.util.localization.getString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Dialog used to cancel operation request or valid operations
 */
@AndroidEntryPoint
class CancelOperationDialog : Hilt_CancelOperationDialog() {
    /**
     * Held in the companion rather than the arguments Bundle, so it is shared by every instance
     * and each newInstance call replaces the previous callback. It outlives a configuration
     * change and is cleared when the dialog is destroyed for good.
     */
    companion object {
        var callback: (() -> Unit)? = null

        /**
         * The three values go into the Bundle, so they survive recreation of the fragment. The
         * callback only replaces the shared companion field.
         */
        fun newInstance(
            operationId: String,
            reasons: List<Reason>,
            isRequestCancel: Boolean = false,
            callback: (() -> Unit)? = null
        ): CancelOperationDialog {
            val dialog = CancelOperationDialog()
            val args = Bundle()
            args.putString("id", operationId)
            args.putBoolean("is_request_cancel", isRequestCancel)
            // The list is stored as an array, and the reasons property reads it back as Array<*>.
            args.putSerializable("type", reasons.toTypedArray())
            dialog.arguments = args
            CancelOperationDialog.callback = callback
            return dialog
        }
    }

    private lateinit var binding: DialogCancelOperationBinding
    private val viewModel: CancelOperationViewModel by viewModels()
    /**
     * This is read once, on first use. Any element that is not a Reason is dropped. If the
     * argument is missing or is not an array, CurrencyDefaults.defaultReasons() is used instead.
     * Indices into this array serve as the radio button ids.
     */
    private val reasons by lazy {
        (arguments?.getSerializable("type") as? Array<*>)?.filterIsInstance<Reason>()
            ?.toTypedArray()
            ?: CurrencyDefaults.defaultReasons()
    }
    /**
     * This stays null until a radio button is checked, and confirmCancel refuses to go on while it
     * is null.
     */
    private var selectedReason: Reason? = null
    private var operationId: String? = null

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // The error is live: a comment of 9 characters shows the error and one of 10 clears
            // it. This runs whether or not editLayout is visible.
            binding.editLayout.error = if (binding.edit.textOf().length < 10) {
                getString("CANCELLATION_REASONS:OTHER")
            } else {
                null
            }
        }
        override fun afterTextChanged(editable: Editable?) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id is later sent as an empty string by confirmCancel.
        operationId = arguments?.getString("id")
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog recreated after a configuration change still needs the callback; otherwise it
        // is dropped, so it no longer keeps the screen that set it alive.
        if (activity?.isChangingConfigurations != true) {
            callback = null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        // Dismissing with back or an outside tap does not run the callback.
        isCancelable = true
        val inflater = LayoutInflater.from(context)
        // The parent is null because setView on the builder supplies the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cancel_operation, null, false)
        builder.setView(binding.root)
        binding.l()

        // The buttons are added inside a coroutine on lifecycleScope, not directly in this call.
        inflateRadioGroup(binding.radioGroup)

        binding.confirmButton.setOnClickListener {
            confirmCancel()
        }

        binding.edit.addTextChangedListener(textWatcher)
        // checkedId is the id that addRadioButton set to the reason's index, so it indexes reasons
        // directly. The comment field is shown only for reasons that have requiresExtra.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            selectedReason = reasons[checkedId]
            binding.editLayout.visibility = if (selectedReason?.requiresExtra == true) View.VISIBLE else View.GONE
        }
        // The title and the button keep their layout text unless the flag is present and true.
        if (arguments?.containsKey("is_request_cancel") == true) {
            if (arguments?.getBoolean("is_request_cancel") == true) {
                binding.titleText.text = getString("OPERATION_DETAILS:COMMON_REQUEST_CANCEL")
                binding.confirmButton.text = getString("OPERATION_DETAILS:COMMON_REQUEST_CANCEL")
            }
        }

        // This is called after binding is assigned, because handle uses its root and its progress
        // bar.
        observeCancelData()

        return builder.create()
    }

    private fun confirmCancel() {
        if (selectedReason == null) {
            binding.root.showSnackbar(getString("SEND_OR_REQUEST:COMMON_ERROR_EMPTY_FIELDS"))
            return
        }
        // This is the same 10-character rule the text watcher applies. The watcher only shows an
        // error, so the rule is enforced again here.
        if (selectedReason!!.requiresExtra && binding.edit.textOf().length < 10) {
            binding.root.showSnackbar(getString("CANCELLATION_REASONS:OTHER"))
            return
        }

        // The typed text is sent only for reasons that need it. Otherwise the comment is empty,
        // even if text was typed while another reason was selected.
        val comment = if (selectedReason!!.requiresExtra) binding.edit.textOf() else ""
        viewModel.cancelOperation(
            operationId ?: "",
            selectedReason?.translationTag ?: "",
            comment
        )
    }

    private fun inflateRadioGroup(radioGroup: RadioGroup) {
        lifecycleScope.launch {
            // For reasons [A(extra), B, C(extra)], the display order is B, A, C and the ids are 1,
            // 0, 2.
            val extraRequiredOptions = reasons.filter { it.requiresExtra }
            val extraNotRequiredOptions = reasons.filter { !it.requiresExtra }

            /**
             * Show options that don't require extra comment first
             */
            (extraNotRequiredOptions + extraRequiredOptions).forEach {
                // The id comes from the reason's position in reasons, not from its position on
                // screen.
                addRadioButton(reasons.indexOf(it), it, radioGroup)
            }
        }
    }

    private fun addRadioButton(index: Int, reason: Reason, radioGroup: RadioGroup) {
        val radioButton = RadioButton(requireContext())
        radioButton.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The label is the translation of the same tag that confirmCancel sends to the view model.
        radioButton.text = getString(reason.translationTag)
        radioButton.id = index
        radioGroup.addView(radioButton)
    }

    private fun observeCancelData() {
        // The observer is tied to this dialog's lifecycle, and handle receives the root view and
        // the progress bar.
        viewModel.cancelOperationData.observe(this) {
            it.handle(
                this.binding.root,
                this.binding.loading.progressBar
            ) { response ->
                callback?.invoke()
                dismiss()
            }
        }
    }
}
