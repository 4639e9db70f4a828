/*
 * Loads one page of up to ten recent send peers on creation and publishes them, with a loading
 * flag and the current selection, in one state flow. Typed input selects a peer by matching it
 * against the loaded list, so it finds nothing before loading succeeds.
 */
package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.asResultFlowAlt
import app.message.handler.LoadResult
import app.pagination.Page
import app.pagination.PaginatedItem
import app.send.model.IdMethod
import app.send.model.RecentSendPeer
import usecase.GetRecentSendPeersUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class RecentSendPeersSectionViewModel(
    private val getRecentSendPeersUseCase: GetRecentSendPeersUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    companion object {
        private const val INITIAL_PAGE: Int = 1
        private const val MAX_USERS_TO_DISPLAY = 10
    }

    private val _state = MutableStateFlow(value = RecentSendPeersSectionState())
    val state: StateFlow<RecentSendPeersSectionState> = _state.asStateFlow()

    init {
        getRecentSendPeers()
    }

    private fun getRecentSendPeers() {
        getRecentSendPeersUseCase(page = INITIAL_PAGE, size = MAX_USERS_TO_DISPLAY)
            .asResultFlowAlt()
            .onEach { result ->
                val peers = (result as? LoadResult.Success<Page>)?.data?.paginatedItems?.map { (it as PaginatedItem<*>).item as RecentSendPeer }.orEmpty()

                // isLoading is true only for the Loading result; success and every other result
                // set it false.
                _state.update { it.copy(isLoading = result == LoadResult.Loading, peers = peers) }
            }
            .launchIn(scope = viewModelScope)
    }

    fun onChangeInputSelection(inputSelection: String) {
        viewModelScope.launch {
            val peer = withContext(defaultDispatcher) {
                // Returns the first peer whose email or username, chosen by its idMethod, equals
                // the input; no match gives null, which clears the selection.
                _state.value.peers.find {
                    when (it.idMethod) {
                        IdMethod.EMAIL -> it.email == inputSelection
                        IdMethod.USERNAME  -> it.username == inputSelection
                    }
                }
            }

            _state.update { it.copy(selectedPeer = peer) }
        }
    }

    fun onSelectPeer(peer: RecentSendPeer) {
        // Sets the selection directly, without checking that the peer is in the loaded list.
        _state.update { it.copy(selectedPeer = peer) }
    }

}
