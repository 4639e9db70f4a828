/*
 * Sets or clears the volume-limit error on the conversion screen by rewriting the view model's
 * screen state, with title and body looked up from localized ERRORS strings keyed by the error
 * code.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.domain.enums.TransactionType
import app.payment.model.InputErrorInfo
import kotlinx.coroutines.flow.update
import localization.category.MessageCategory
import localization.resolver.StringResolver
import localization.LocalizableString

class ErrorStateUpdater(
    private val model: AddWithdrawConversionViewModel,
) {
    suspend fun collectErrorState(operationType: TransactionType, errorCode: String?) {
        // MutableStateFlow.update may rerun this lambda if the state changes meanwhile, so it
        // should stay free of side effects.
        model._screenState.update { state ->
            state.copy(
                dLocalVolumeLimitErrorInfo = if (errorCode != null && operationType == TransactionType.DIRECT_SELL_DLOCAL) {
                    // Keys are the code plus a suffix, e.g. code LIMIT gives LIMIT_TITLE and
                    // LIMIT_MESSAGE.
                    InputErrorInfo(
                        title = StringResolver.resolve(
                            localizableString = LocalizableString(
                                MessageCategory.ERRORS,
                                "${errorCode}_TITLE"
                            ),
                        ),
                        body = StringResolver.resolve(
                            localizableString = LocalizableString(
                                MessageCategory.ERRORS,
                                "${errorCode}_MESSAGE"
                            )
                        ),
                    )
                } else null,
            )
        }
    }
}
