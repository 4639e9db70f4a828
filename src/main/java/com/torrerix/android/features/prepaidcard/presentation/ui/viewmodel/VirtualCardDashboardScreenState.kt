/*
 * Holds the immutable UI state of the virtual card dashboard: load results for fetching, deleting
 * and adding the card to Google Pay, wallet and country flags, wallet and device IDs, token info,
 * and which bottom sheet is shown.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import com.google.android.gms.tapandpay.issuer.TokenInfo
import app.message.handler.LoadResult

data class VirtualCardDashboardScreenState(
    val virtualCardResponse: LoadResult<*> = LoadResult.Empty,
    val deleteVirtualCardResponse: LoadResult<*> = LoadResult.Empty,
    val addToGooglePayResponse: LoadResult<*> = LoadResult.Empty,
    val isUserFromUsa: Boolean = false,
    val showAddToGooglePay: Boolean = false,
    val showGPayButton: Boolean = false,
    val walletId: String? = null,
    val deviceId: String? = null,
    val tokenInfo: TokenInfo? = null,
    val isUserFromLimitedCountry: Boolean = false,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.None,
    val showBottomSheet: Boolean = false,
) {
    /**
     * Picks the bottom sheet body, defaulting to None; whether the sheet is visible is tracked
     * separately by showBottomSheet.
     */
    sealed class BottomSheetContent {
        data object None : BottomSheetContent()
        data object VirtualCardDetailsContent : BottomSheetContent()
        data object DeleteCardContent : BottomSheetContent()
        data object PurchaseAmountChangeContent : BottomSheetContent()
    }
}
