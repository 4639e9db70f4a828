/*
 * Exposes the current MeUser as LiveData. fetchMeUser asks the use case to bypass its cache and
 * stores only the first user the flow emits.
 */
package com.torrerix.android.presentation.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MainSettingsViewModel(
    private val getMeUserUseCase: GetMeUserUseCase
) : ViewModel() {

    private val _meUser = MutableLiveData<MeUser?>()
    val meUser: LiveData<MeUser?> get() = _meUser

    fun fetchMeUser() {
        viewModelScope.launch {
            // An error or an empty flow is swallowed and yields null, so observers receive null
            // instead of keeping an earlier user.
            _meUser.value = getMeUserUseCase(ignoreCache = true)
                .catch {}
                .firstOrNull()
        }
    }

}
