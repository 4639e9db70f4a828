/*
 * Backs the earn-opportunities screen with a paged opportunity list and a screen state holding the
 * username and the W8 form download result. The user record is fetched through getMeUser and
 * cached in me, where both the init-time profile load and each paging emission read it. A download
 * result stays in state until onW8FileOpen clears it.
 */
package com.torrerix.android.features.earn.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.earn.DownloadW8FormUseCase
import app.earn.state.EarnOpportunitiesScreenState
import app.flowstate.resultFlowOf
import app.message.handler.LoadResult
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import earn.EarnOpportunityMapping
import earn.EarnOpportunity
import earn.opportunities.EarnOpportunitiesDataSourceContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EarnOpportunitiesViewModel(
    private val downloadW8FormUseCase: DownloadW8FormUseCase,
    earnOpportunitiesPager: EarnOpportunitiesDataSourceContract,
    private val getMeUserUseCase: GetMeUserUseCase
) : ViewModel() {

    private var me: MeUser? = null
    private val _state = MutableStateFlow(EarnOpportunitiesScreenState())
    val state = _state.asStateFlow()

    // Each page is mapped with the current user's name attached.
    val paginatedOpportunities = earnOpportunitiesPager.pagingData().map { pagingData ->
        val me = getMeUser()
        // getMeUser runs once per PagingData emission, not once per item; if no user is available,
        // every item is mapped with a null name.
        pagingData.map { item -> EarnOpportunityMapping.map(item as EarnOpportunity, me?.userName) }
    }.cachedIn(viewModelScope)

    init {
        getProfileInfo()
    }

    private suspend fun getMeUser(): MeUser? {
        // Only a non-null user is cached, so after an error (swallowed by catch, leaving
        // firstOrNull null) or an empty flow, the next call queries the use case again.
        me = me ?: getMeUserUseCase().catch { }.firstOrNull()
        return me
    }

    private fun getProfileInfo() {
        viewModelScope.launch {
            // If no user could be loaded, the state is left unchanged.
            val user = getMeUser() ?: return@launch
            _state.update {
                it.copy(username = user.userName.orEmpty())
            }
        }
    }

    fun downloadW8Form() {
        viewModelScope.launch {
            // Every result the wrapped flow emits replaces downloadW8PdfResponse in turn, so the
            // state follows each stage of the download.
            resultFlowOf { downloadW8FormUseCase() }
                .collect { result ->
                    _state.update {
                        it.copy(downloadW8PdfResponse = result)
                    }
                }
        }
    }

    fun onW8FileOpen() {
        _state.update {
            // Resets the stored download result to Empty once the file has been opened, so the
            // state no longer carries the finished download.
            it.copy(downloadW8PdfResponse = LoadResult.Empty)
        }
    }
}
