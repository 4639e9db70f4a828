package com.torrerix.android.features.auth.presentation.viewmodel

import app.onboarding2.SignUpCountryScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * CountryMappingFlow - Custom Flow implementation
 * Transforms SignUpCountryScreenState to search input string
 */
class CountryMappingFlow(
    private val source: Flow<SignUpCountryScreenState>
) : Flow<String> {
    /**
     * Each collection starts a new collection of source, mapping every state to its searchInput.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(CountryMappingCollector(collector))
    }
}
