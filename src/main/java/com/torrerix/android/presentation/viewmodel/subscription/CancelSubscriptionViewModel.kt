/*
 * Cancels the subscription by removing the "subscribed" tag and exposes the outcome as a StateFlow
 * of LoadResult, which stays Empty until cancelSubscription runs. After a successful removal it
 * refreshes the current user before passing the result on.
 */
package com.torrerix.android.presentation.viewmodel.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.collectErrorsIntoState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import tags.RemoveTagUseCase
import app.user.GetMeUserUseCase

class CancelSubscriptionViewModel (
    private val removeTagUseCase: RemoveTagUseCase,
    private val getMeUserUseCase: GetMeUserUseCase
): ViewModel() {

    private val _removeTag = MutableStateFlow<LoadResult<Boolean>>(LoadResult.Empty)
    val removeTag = _removeTag.asStateFlow()

    fun cancelSubscription() {
        viewModelScope.launch {
            // collect() suspends inside mapLatest, so success reaches _removeTag only after the
            // user refresh finishes. The empty catch keeps a failed refresh from turning a
            // successful removal into an error.
            removeTagUseCase("subscribed").mapLatest { success ->
                // Refresh the current user after the tag was removed
                if (success) {
                    getMeUserUseCase(refresh = true)
                        .catch { }
                        .buffer(1).collect()
                }
                success
            }.collectErrorsIntoState(_removeTag)
        }
    }
}
