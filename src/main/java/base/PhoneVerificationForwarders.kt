package base

import androidx.fragment.app.Fragment
import app.base.showPhoneVerificationDialog as showCodeDialog
import app.phoneverification.PhoneVerificationMethod

/* The phone-code dialog's opener (app.base) in the call form the send-code dialog uses (the parent named). */

fun showPhoneVerificationDialog(parent: Fragment, phoneCode: String, phone: String, method: PhoneVerificationMethod, callback: (() -> Unit)?) =
    parent.showCodeDialog(phoneCode, phone, method, callback)
