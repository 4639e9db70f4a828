/*
 * Stores each partial sign-up result in the sign-up method view model's state, with the success
 * payload dropped so that the state keeps only progress and error information.
 */
package com.torrerix.android.features.auth.presentation.viewmodel

import app.message.handler.LoadResult
import auth.SignUpResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class MethodStateCollector(
    private val viewModel: SignUpMethodViewModel,
) : FlowCollector<LoadResult<SignUpResult>> {
    override suspend fun emit(value: LoadResult<SignUpResult>) {
        // Success becomes Success(Unit). Error keeps its error and turns data into Unit when data
        // is present or null when it is absent, so only the presence of data survives.
        val convertedValue = when (value) {
            is LoadResult.Success -> LoadResult.Success(Unit)
            is LoadResult.Error -> LoadResult.Error(
                value.error,
                value.data?.let { }
            )
            LoadResult.Loading -> LoadResult.Loading
            LoadResult.Empty -> LoadResult.Empty
        }
        viewModel._state.update { it.copy(signUpPartialResponse = convertedValue) }
    }
}
