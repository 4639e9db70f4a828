/*
 * Copies every load state from the user-creation flow, unchanged, into the notice view model's
 * createBlendUserResponse, running as an extension on the model to reach its internal state.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NoticeStateCollector(
    private val model: InvestmentsImportantNoticeViewModel,
) : FlowCollector<LoadResult<String>> {
    override suspend fun emit(value: LoadResult<String>) = model.run { applyNoticeState(value) }

    private fun InvestmentsImportantNoticeViewModel.applyNoticeState(value: LoadResult<String>) {
        _uiState.update { it.copy(createBlendUserResponse = value) }
    }
}
