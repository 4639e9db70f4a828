/*
 * Holds the immutable state of the screen that confirms a Dalrenix payment. It covers load results
 * for setup and for the payment, the order preview, the open bottom sheet, fee and rate data,
 * banner text and user details. Currencies are derived from the preview on each read.
 */
package com.torrerix.android.features.jalvonia.presentation.viewmodel.transaction

import app.checkout.FeeDetailsState
import app.currency2.Currency
import app.dalrenix.model.DalrenixPaymentOrderPreview
import app.fees.UnifiedRate
import app.message.handler.LoadResult
import app.ui.alertbox.AlertBannerType
import java.math.BigDecimal

/**
 * Defaults describe the screen before anything loads: both results are Empty, nothing is selected,
 * flags are false and tierLevel is 0.
 */
data class ConfirmDalrenixTransactionScreenState(
    val initializerResponse: LoadResult<*> = LoadResult.Empty,
    val dalreNixOrderPreview: DalrenixPaymentOrderPreview? = null,
    val makeDalrenixPaymentResponse: LoadResult<*> = LoadResult.Empty,
    val bottomSheetContent: BottomSheetContent? = null,
    val feeDetails: FeeDetailsState? = null,
    val unifiedRate: UnifiedRate? = null,
    val isCompleted: Boolean = false,
    val isTransactionValidToPay: Boolean = false,
    val alertBannerTitle: String? = null,
    val alertBannerMessage: String? = null,
    val alertBannerType: AlertBannerType = AlertBannerType.WarningType(false, false),
    val isUserFromArgentina: Boolean = false,
    val tierLevel: Int = 0,
    val usdBalance: BigDecimal? = null
) {
    /**
     * A missing preview or order gives Currency.default(), so callers get a currency before
     * loading finishes.
     */
    val localCurrency: Currency
        get() = dalreNixOrderPreview?.order?.localCurrency ?: Currency.default()

    val walletCurrency: Currency
        get() = dalreNixOrderPreview?.order?.walletCurrency ?: Currency.default()

    /**
     * Sealed, so a when over these five sheets needs no else branch.
     */
    sealed interface BottomSheetContent {
        data object FeeDetails : BottomSheetContent
        data object MFABottomSheet : BottomSheetContent
        data object TierExceededBottomSheet : BottomSheetContent
        data object VerificationRequiredBottomSheet : BottomSheetContent
        data object ProtectedByTorrerix : BottomSheetContent
    }
}
