/*
 * A confirmation dialog whose confirm button is tied to a checkbox. The button invokes callback
 * and dismisses only when clicked. callback is a plain property that is not saved, so after
 * recreation confirming just dismisses.
 */
package com.torrerix.android.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.torrerix.android.databinding.DialogConfirmCancelBinding

class ConfirmCancelDialog : DialogFragment() {
    var callback: (() -> Unit)? = null
    private lateinit var binding: DialogConfirmCancelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            confirmButton.setOnClickListener {
                callback?.invoke()
                dismiss()
            }
            // The button's enabled state follows the checkbox from the first change onward, and
            // before that it keeps whatever the layout sets.
            confirmCheckBox.setOnCheckedChangeListener { _, isChecked ->
                confirmButton.isEnabled = isChecked
            }
        }
    }
}
