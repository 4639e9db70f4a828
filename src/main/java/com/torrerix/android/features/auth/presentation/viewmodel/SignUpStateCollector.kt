/*
 * Copies each LoadResult emitted by the sign-up flow into the view model's _state, changing only
 * signUpResponse.
 */
package com.torrerix.android.features.auth.presentation.viewmodel

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/* -------------------- Collectors -------------------- */
internal class SignUpStateCollector(
    private val viewModel: SignUpUserViewModel
) : FlowCollector<LoadResult<*>> {
    override suspend fun emit(value: LoadResult<*>) {
        // update retries the copy atomically, so other writes to _state made in between are kept
        // rather than overwritten.
        viewModel._state.update { newState ->
            newState.copy(
                signUpResponse = value

            )
        }
    }
}
