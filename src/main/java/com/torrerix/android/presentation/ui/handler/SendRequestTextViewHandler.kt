package com.torrerix.android.presentation.ui.handler

import com.torrerix.android.databinding.FragmentSendRequestBinding
import com.torrerix.android.presentation.ui.fragment.sendrequest.SendRequestFragment
import com.torrerix.android.util.i18n.localized
import com.torrerix.android.util.sanitizeAmount
import com.torrerix.android.util.view.showSnackbar
import com.torrerix.android.util.view.textValue

/**
 * The legacy amount step's amount check: the wallet's amount (typed, or converted from the local amount typed) must be
 * above zero, and a send may not exceed the selected wallet's balance ([amount]); a failed check is shown.
 */
class SendRequestTextViewHandler(private val binding: FragmentSendRequestBinding) {

    fun isValidAmount(amount: String?): Boolean {
        val field = with(binding.walletLocalLayout) {
            if (SendRequestFragment.currentShowing() == SendRequestFragment.WalletLocal.WALLET) walletEdit else walletText
        }
        val typed = field.textValue().sanitizeAmount().toBigDecimalOrNull()
        val message = when {
            typed == null || typed.signum() <= 0 -> "SEND_OR_REQUEST:COMMON_ERROR_EMPTY_FIELDS"
            !binding.requestSwitch.isChecked && typed > (amount?.toBigDecimalOrNull() ?: typed.negate()) -> "STATIC:TRANSFER_INSUFFICIENT_FUNDS"
            else -> return true
        }
        binding.root.showSnackbar(localized(message))
        return false
    }
}
