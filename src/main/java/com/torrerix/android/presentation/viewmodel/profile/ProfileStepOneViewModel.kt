/*
 * Exposes the current MeUser as observable LiveData. The value is filled by fetchMeUser, which
 * collects the use case flow and stores every value it emits.
 */
package com.torrerix.android.presentation.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging4.LogDispatcher
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ProfileStepOneViewModel(
    private val getMeUserUseCase: GetMeUserUseCase
) : ViewModel() {

    private val _meUser = MutableLiveData<MeUser?>()
    val meUser: LiveData<MeUser?> get() = _meUser

    fun fetchMeUser() {
        viewModelScope.launch {
            // Each emission replaces the stored value, so meUser follows later updates. An error
            // is only logged and ends the collection, which leaves the last value (null before any
            // emission) in place.
            getMeUserUseCase()
                .catch {
                    LogDispatcher.logMessage("error getting MeUser from ProfileStepOneViewModel", it)
                }
                .collect { meUser ->
                    _meUser.value = meUser
                }
        }
    }
}
