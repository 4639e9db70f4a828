/*
 * Shows a cancelable alert dialog whose message is built from an IP address. newInstance stores
 * the IP in the arguments, and onCreate reads it back. onCreateDialog inflates the layout, binds
 * the resolved kountIp message to its message variable and sets the layout as the alert's custom
 * view.
 */
package com.torrerix.android.presentation.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding2.LoginKountBindingBase
import com.torrerix.android.BR
import com.torrerix.android.R
import di.getDefault
import strings.StringResolver

class WhiteListedLogInDialog : DialogFragment() {

    private var ip: String? = null
    private lateinit var binding: LoginKountBindingBase


    companion object {

        fun newInstance(ip: String) =
            WhiteListedLogInDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_IP, ip)
                }
            }

        private const val ARG_IP: String = "ip"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The IP is null when the dialog was not made through newInstance.
        ip = arguments?.getString(ARG_IP)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogBuilder = AlertDialog.Builder(requireActivity())

        with(dialogBuilder) {
            setCancelable(true)
        }

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_white_listed, null, false)
        val loginMessages = getDefault().loginMessages()
        // A missing IP is passed to kountIp as an empty string.
        binding.setVariable(BR.message, StringResolver.resolve(loginMessages.kountIp(ip ?: "")))
        dialogBuilder.setView(binding.root)

        // Applies the bound message at once, before create builds the dialog.
        binding.executePendingBindings()

        return dialogBuilder.create()
    }

}
