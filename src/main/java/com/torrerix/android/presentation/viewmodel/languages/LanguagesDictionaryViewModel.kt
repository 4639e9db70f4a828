/*
 * Reloads the current user after a language choice and publishes the progress as a UiState in
 * LiveData: Loading when collection starts, then Success with the first user, or Error. On failure
 * it saves the chosen language and calls the account status use case before reporting the error.
 */
package com.torrerix.android.presentation.viewmodel.languages

import app.state.UiState
import errors.throwableToInfo
import app.language.data.LanguageDataSource
import app.user.GetMeUserUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.usecases.account.SetAccountStatusUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class LanguagesDictionaryViewModel(
    private val languagesDictionaryRepository: LanguageDataSource,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val logOutUseCase: SetAccountStatusUseCase,
) : ViewModel() {
    /**
     * Written from viewModelScope on the main thread, so value is assigned directly.
     */
    val languagesAndMeResponse: MutableLiveData<UiState<MeUser>> = MutableLiveData()

    fun getMe(language: String) {
        viewModelScope.launch {
            // take(1) stops the user flow after its first value, so a later emission cannot
            // replace Success; catch sits before it and handles failures of the user flow itself.
            getMeUserUseCase
                .invoke(true)
                .onStart {
                    // onStart runs before the upstream is collected, so observers see Loading
                    // first.
                    languagesAndMeResponse.value = UiState.Loading()
                }.catch { error ->
                    languagesDictionaryRepository.saveCurrentLanguage(language)
                    logOutUseCase(true)
                    languagesAndMeResponse.value = UiState.Error(error.throwableToInfo())
                }.take(1)
                .collect { response: MeUser ->
                    languagesAndMeResponse.value = UiState.Success(response)
                }
        }
    }

    /** Drops the texts kept for the old language; the screens are made again once the new one is in. */
    suspend fun clearLanguagesDatabase() = localization.LocalizedStrings.clearCacheNamespace(true)
}

