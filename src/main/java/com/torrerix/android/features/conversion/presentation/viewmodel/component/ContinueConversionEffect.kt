package com.torrerix.android.features.conversion.presentation.viewmodel.component

import conversion2.ConversionOperation

/** What the home does for a stored conversion: offer to continue it, or start its second operation. */
sealed interface ContinueConversionEffect {
    data class ShowConversionSheet(val data: ConversionOperation) : ContinueConversionEffect
    data class StartSecondConversionFlow(val data: String) : ContinueConversionEffect
}
