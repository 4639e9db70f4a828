package com.torrerix.android.features.verification.presentation.ui.viewmodel

import app.message.handler.LoadResult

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
    )
}
