/*
 * Loads the peers the user recently sent to and exposes the request state on recentPeersData. The
 * flow follows the same Loading, then Success or Error path as the other operation ViewModels.
 */
package com.torrerix.android.presentation.viewmodel.operations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.repository.peers.PeerRepository
import com.torrerix.android.util.error.ErrorMapper
import app.graphql.operations.RecentSendPeersQuery
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SelectPersonViewModel : ViewModel() {
    private val repository = PeerRepository()
    val recentPeersData = MutableLiveData<Resource<RecentSendPeersQuery.Data?>>()

    /**
     * Returns the launched Job. Each call starts a separate collection that writes to the same
     * LiveData, so overlapping calls can interleave their states.
     */
    fun getRecentSendPeers() = viewModelScope.launch {
        repository.getRecentSendPeers()
            .onStart { recentPeersData.value = Resource.Loading() }
            .catch { recentPeersData.value = Resource.Error(ErrorMapper.map(it)) }
            .collect { result ->
                if (result.hasErrors()) {
                    // A response with GraphQL errors is reported as Error, and any data that came
                    // with it is dropped.
                    recentPeersData.value = Resource.Error(ErrorMapper.mapErrors(result.errors))
                } else {
                    recentPeersData.value = Resource.Success(result.data)
                }
            }
    }
}
