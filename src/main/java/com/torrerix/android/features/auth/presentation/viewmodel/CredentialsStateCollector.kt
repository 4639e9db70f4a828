package com.torrerix.android.features.auth.presentation.viewmodel

import app.message.handler.LoadResult
import auth.SignUpResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * CredentialsStateCollector - Custom FlowCollector implementation
 * Collects signup results and stores them in the view model's state
 */
internal class CredentialsStateCollector(
    private val viewModel: SignUpCredentialsViewModel
) : FlowCollector<LoadResult<SignUpResult>> {
    /**
     * Stores every LoadResult unchanged, including the full SignUpResult; the last emission wins.
     */
    override suspend fun emit(value: LoadResult<SignUpResult>) {
        viewModel._state.update { it.copy(signUpResponse = value) }
    }
}
