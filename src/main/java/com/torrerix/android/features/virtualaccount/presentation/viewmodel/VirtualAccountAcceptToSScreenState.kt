/*
 * Immutable screen state whose defaults describe a blank screen: no link load yet, no sheet shown,
 * empty label and title.
 */
package com.torrerix.android.features.virtualaccount.presentation.viewmodel

import app.message.handler.LoadResult

data class VirtualAccountAcceptToSScreenState(
    val openToSLink: LoadResult<*> = LoadResult.Empty,
    val sheetContent: SheetContent = SheetContent.Empty,
    val fundsCommissionLabel: String = "",
    val title: String = "",
) {
    sealed interface SheetContent {
        data object Empty : SheetContent

        data object TermsOfService : SheetContent

        data object VerifyAccount : SheetContent

        /**
         * The only sheet variant carrying data, the name and email the verify-email sheet
         * displays.
         */
        data class VerifyEmail(
            val firstName: String,
            val email: String,
        ) : SheetContent
    }
}
