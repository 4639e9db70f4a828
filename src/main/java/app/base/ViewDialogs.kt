/*
 * Shows the verification dialogs. The phone variant always shows a code dialog in this fragment's
 * child fragment manager. The profile variant acts only when the status is exactly "PARTIAL". If
 * no "logged_in_using" preference is stored, it shows an e-mail verification dialog. Otherwise it
 * shows a cancelable generic dialog built from the signup namespace's texts, and its button runs
 * the callback.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di2.getDefault
import localization.LocalizableString
import app.localization.StringResolver
import app.phoneverification.PhoneVerificationMethod
import app.prefs.SharedPreferencesStore
import com.torrerix.android.presentation.ui.dialog.EmailProfileVerificationDialog
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.ui.dialog.PhoneVerificationCodeDialog

fun Fragment.showPhoneVerificationDialog(
    phoneCode: String,
    phone: String,
    method: PhoneVerificationMethod,
    callback: (() -> Unit)?,
) {
    PhoneVerificationCodeDialog
        .newInstance(
            phoneCode = phoneCode,
            phone = phone,
            method = method,
            callback = callback,
        ).show(childFragmentManager, "phone_verification_code_dialog")
}

fun FragmentManager.showProfileCompletionDialog(
    status: String?,
    email: String?,
    callback: (() -> Unit)?,
): Boolean {
    // Any other value, including null, returns false without showing anything.
    val isNotVerified = status == "PARTIAL"
    if (!isNotVerified) {
        return false
    }

    val dialog = when {
        // Pairs each dialog with its tag. The e-mail dialog is null when no e-mail was given.
        SharedPreferencesStore.getInstance().getString("logged_in_using") == null ->
            email?.let { EmailProfileVerificationDialog.newInstance(it) } to "email_profile_verification_dialog"

        else -> GenericDialog.newInstance(
            title = StringResolver.resolve(
                LocalizableString(getDefault().signupMessages().namespace, "CONFIRMATION_COMPLETE_PROFILE")
            ),
            message = StringResolver.resolve(
                LocalizableString(getDefault().signupMessages().namespace, "COMPLETE_PROFILE_MESSAGE")
            ),
            buttonText = StringResolver.resolve(
                LocalizableString(getDefault().signupMessages().namespace, "COMPLETE_PROFILE_BUTTON")
            ),
            cancelable = true,
            action = callback
        ) to "complete_profile_dialog"
    }
    // With a null dialog nothing shows, yet true is still returned.
    dialog.first?.show(this, dialog.second)

    // True means the status was "PARTIAL", not that a dialog appeared.
    return true
}
