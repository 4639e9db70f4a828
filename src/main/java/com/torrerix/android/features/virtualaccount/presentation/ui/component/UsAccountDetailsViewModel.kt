/*
 * Turns the current user into a localized label for the US account details screen and holds it as
 * state for the UI.
 */
package com.torrerix.android.features.virtualaccount.presentation.ui.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.getDefault
import app.label.UserLabelMapper
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import localization.LocalizableString

class UsAccountDetailsViewModel(
    getMeUserUseCase: GetMeUserUseCase
) : ViewModel() {

    val usAccountDetailsLabel: StateFlow<LocalizableString> =
        getMeUserUseCase()
            .catch { }
            .map { UserLabelMapper.toLabel(it) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = LocalizableString(getDefault().usBankAccountMessages.screen, "US_ACCOUNT_DETAILS_MOBILE")
            )

}
