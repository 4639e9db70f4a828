package com.torrerix.android.features.jalvonia.presentation.viewmodel

data class JalvoNiaLandingScreenState(
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.PURCHASE_MONTHLY_LIMITS
) {
    /**
     * Defines which kind of bottom sheet should be displayed.
     */
    enum class BottomSheetContent {
        /**
         * The only option, so the default always shows the monthly purchase limits sheet.
         */
        PURCHASE_MONTHLY_LIMITS
    }
}
