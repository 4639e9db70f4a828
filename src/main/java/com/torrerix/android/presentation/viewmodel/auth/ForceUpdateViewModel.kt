/*
 * Asks the repository whether this app build is still supported and posts the outcome to data as a
 * UiState.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.domain.repository.auth.BuildSupportRepository
import errors.errorsToInfo
import errors.throwableToInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.state.UiState
import app.graphql.operations.IsAppSupportedQuery

class ForceUpdateViewModel(private val repository: BuildSupportRepository) :
    ViewModel() {

    val data = MutableLiveData<UiState<IsAppSupportedQuery.Data?>>()

    fun checkIfSupportedBuild() {
        viewModelScope.launch {
            repository.checkIfSupportedBuild()
                .onStart {
                    // An empty Success is posted before the query emits, so observers see it
                    // first.
                    data.postValue(UiState.Success())
                }
                .catch {
                    data.postValue(UiState.Error(it.throwableToInfo()))
                }
                .collect {
                    // A response that arrives with GraphQL errors becomes Error rather than
                    // Loaded. A thrown failure goes to catch above. With postValue, observers may
                    // see only the last of several quick posts.
                    data.postValue(
                        if(it.hasErrors) UiState.Error(it.errors.errorsToInfo())
                        else UiState.Loaded(it.data)
                    )
                }
        }
    }
}
