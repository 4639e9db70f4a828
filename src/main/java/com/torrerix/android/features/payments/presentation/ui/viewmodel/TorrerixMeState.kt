/*
 * Immutable TorrerixMe screen state that combines sheet content, load results for sign-up and tag
 * calls, and user input, plus one derived flag.
 */
package com.torrerix.android.features.payments.presentation.ui.viewmodel

import app.bridge.model.BridgeSignUpStatus
import app.message.handler.LoadResult

data class TorrerixMeState(
    val bottomSheetContent: PaymentsBottomSheetContent = PaymentsBottomSheetContent.Nothing.INSTANCE,
    val bridgeSignUpStatus: LoadResult<BridgeSignUpStatus?> = LoadResult.Empty,
    val addTorrerixMeTagResponse: LoadResult<Boolean> = LoadResult.Empty,
    val removeTorrerixMeTagResponse: LoadResult<Boolean> = LoadResult.Empty,
    val isTorrerixMeActiveResponse: LoadResult<Boolean> = LoadResult.Empty,
    val isShareTorrerixMeInformationCheck: Boolean = false,
    val username: String = "",
    val torrerixMeLink: String = "",
    val isUsernameEditedOnce: Boolean = true,
) {
    /**
     * True only once sign-up status has loaded as Success (even with null data) while the active
     * check's successDataOrNull is anything but true, so both false and null count.
     */
    val isTorrerixMeActivationRequired: Boolean
        get() = bridgeSignUpStatus is LoadResult.Success && isTorrerixMeActiveResponse.successDataOrNull() != true
}
