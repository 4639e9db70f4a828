/*
 * Suspends until the view model's dismissal flow for the key completes, hiding the card whenever
 * it emits true.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

class DismissedCheck(
    private val model: AlvoTraCardViewModel,
) {
    suspend operator fun invoke(dismissKey: String) {
        model.isAlvoTraDismissedUseCase(dismissKey)
            .collect(DismissedStateCollector(model))
    }
}
