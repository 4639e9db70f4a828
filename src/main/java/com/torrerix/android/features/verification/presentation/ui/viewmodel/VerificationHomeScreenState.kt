package com.torrerix.android.features.verification.presentation.ui.viewmodel

import app.message.handler.LoadResult
import verificationicons.VerificationIcons

/**
 * Both responses start as LoadResult.Empty, so neither wallet nor bridge status counts as loaded
 * until each is replaced.
 */
data class VerificationHomeScreenState(
    val walletVerificationResponse: LoadResult<*> = LoadResult.Empty,
    val bridgeVerificationResponse: LoadResult<*> = LoadResult.Empty
) {
    /**
     * Defaults describe an unverified item with no icon that cannot start verification.
     */
    data class VerificationStatusItemState(
        val title: String = "",
        val description: String = "",
        val icon: Int? = null,
        val canPerformVerification: Boolean = false,
        val isVerified: Boolean = false,
    ) {
        /** An item as the view model words it: its [message], its [badgeIcon] and whether it shows the check. */
        constructor(title: String, message: String, badgeIcon: Int, showCheck: Boolean) :
            this(title, message, badgeIcon, canPerformVerification = badgeIcon == VerificationIcons.ACTION, isVerified = showCheck)
    }
}
