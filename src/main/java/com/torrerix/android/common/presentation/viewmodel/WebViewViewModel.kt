/*
 * Fetches the current user once and publishes it paired with the URL to load, so meUser observers
 * get both together.
 */
package com.torrerix.android.common.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.GetMeUserUseCase
import app.webview.MeAndUrl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class WebViewViewModel(private val getMeUserUseCase: GetMeUserUseCase) : ViewModel() {
    private val _meUser = MutableLiveData<MeAndUrl>()
    val meUser: LiveData<MeAndUrl>
        get() = _meUser

    fun getMeUser(urlToLoad: String) {
        viewModelScope.launch {
            // A failing user flow still publishes the URL with a null user, and take(1) ends
            // collection after the first user.
            getMeUserUseCase().catch {
                _meUser.value = MeAndUrl(null, urlToLoad)
            }.take(1)
                .collect {
                    _meUser.value = MeAndUrl(it, urlToLoad)
                }
        }
    }
}
