package com.torrerix.android.utils.view

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import localization.LocalizedStrings

/**
 * The legacy main screen's "verify your e-mail" prompt: the address the verification
 * went to; OK runs [confirmAction], Cancel runs [cancelAction].
 */
fun Fragment.showVerificationEmailDialog(email: String?, confirmAction: () -> Unit, cancelAction: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setMessage(LocalizedStrings.get("SIGNUP:EMAIL_COMPLETE_PROFILE_MESSAGE", "email" to email.orEmpty()))
        .setPositiveButton(android.R.string.ok) { _, _ -> confirmAction() }
        .setNegativeButton(android.R.string.cancel) { _, _ -> cancelAction() }
        .show()
}
