/*
 * Receives profile-completion flags from a flow and asks the home view model to redirect to
 * profile completion only when a flag is true.
 */
package com.torrerix.android.presentation.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

class CompleteProfileRedirectCollector(
    private val model: HomeMainViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onProfileCompletionChanged(value)
    }

    suspend fun onProfileCompletionChanged(value: Boolean) {
        if (value) {
            model.redirectToCompleteProfileIfNeeded()
        }
    }
}
