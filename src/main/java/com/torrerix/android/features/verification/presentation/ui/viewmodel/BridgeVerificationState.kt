/*
 * Immutable UI state for the bridge verification screen: the sign-up status load, the texts shown,
 * flags for the action button and the terms checkbox, an optional reason with its banner style,
 * the terms link load and the open bottom sheet. With its defaults the screen has nothing loaded,
 * no action, no checkbox and no sheet.
 */
package com.torrerix.android.features.verification.presentation.ui.viewmodel

import app.bridge.model.BridgeSignUpStatus
import app.message.handler.LoadResult
import app.ui.alertbox.AlertBannerType
import reason.VerificationReason

data class BridgeVerificationState(
    val bridgeSignUpStatusResponse: LoadResult<BridgeSignUpStatus?> = LoadResult.Empty,

    val topBarTitle: String = "",
    val title: String = "",
    val body: String = "",

    val showAction: Boolean = false,
    val actionText: String = "",
    val isActionEnabled: Boolean = false,

    val showTOSCheckbox: Boolean = false,
    val isTOSChecked: Boolean = false,

    val reason: VerificationReason? = null,
    val reasonBannerType: AlertBannerType = AlertBannerType.ErrorType(showIcon = false),

    val openToSLink: LoadResult<String> = LoadResult.Empty,

    val bottomSheetContent: BottomSheetContent = BottomSheetContent.NONE,
) {
    /**
     * Picks which bottom sheet covers the screen, and NONE keeps it closed.
     */
    enum class BottomSheetContent {
        NONE,
        VERIFICATION,
    }
}
