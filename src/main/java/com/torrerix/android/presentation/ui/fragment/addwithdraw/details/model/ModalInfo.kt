package com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The texts of an operation-details confirmation modal.
 */
sealed class ModalInfo : Parcelable {
    /** The receipt confirmation: what arrives and where, a box to tick, then the button. */
    @Parcelize
    data class ConfirmReceivedModalInfo(
        val title: String,
        val advice: String,
        val currency: String,
        val useTitle: String,
        val useValue: String,
        val checkboxConfirm: String,
        val button: String,
    ) : ModalInfo()

    /** The warning about a payment from another person than the operation's peer (its content may hold HTML). */
    @Parcelize
    data class ChargebackModalInfo(
        val title: String,
        val content: String,
        val positiveButton: String,
        val negativeButton: String,
    ) : ModalInfo() {
        fun message(): String = content
    }
}
