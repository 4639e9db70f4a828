package com.torrerix.android.features.auth.presentation.viewmodel

import app.onboarding2.SignUpCountryScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * CountryMappingCollector - Custom FlowCollector
 * Maps each state to its search input and forwards it downstream
 */
class CountryMappingCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<SignUpCountryScreenState> {

    /**
     * Forwards searchInput unchanged, so blank and duplicate values still reach downstream for
     * later operators to handle.
     */
    override suspend fun emit(value: SignUpCountryScreenState) {
        downstream.emit(value.searchInput)
    }
}
