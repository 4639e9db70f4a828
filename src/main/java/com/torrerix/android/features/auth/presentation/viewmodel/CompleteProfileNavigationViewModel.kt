package com.torrerix.android.features.auth.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.features.auth.presentation.model.ProfileStepOneFormData
import com.torrerix.android.features.auth.presentation.navigation.ProfileStepTwoArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.onboarding2.ProfileNavigationEvent

/**
 * ViewModel for Complete Profile flow navigation coordination.
 *
 * Design Constraints:
 * - ONLY: Event-driven effects, resolved args
 *
 * ## Navigation events emitted here
 *
 * - [ProfileNavigationEvent.NavigateToCompleteProfileStepTwo] — Step1 → Step2
 * - [ProfileNavigationEvent.NavigateBack] — Back navigation
 */
class CompleteProfileNavigationViewModel : ViewModel() {
    /**
     * Without replay or buffer, an event emitted while no collector is active is dropped rather
     * than delivered later.
     */
    private val _effect = MutableSharedFlow<ProfileNavigationEvent>()
    val effect: SharedFlow<ProfileNavigationEvent> = _effect.asSharedFlow()

    private fun emitEffect(effect: ProfileNavigationEvent) {
        // Emission runs in viewModelScope, so a pending event is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    /**
     * Handles Step 1 → Step 2 navigation.
     *
     * @param formData The completed step-one form data, passed through
     *   navigation args for the step-two screen.
     */
    fun onStepOneCompleted(formData: ProfileStepOneFormData) {
        // The form data travels inside the navigation args; this ViewModel keeps no copy of it.
        emitEffect(
            ProfileNavigationEvent.NavigateToCompleteProfileStepTwo(
                ProfileStepTwoArgs(formData),
            ),
        )
    }

    /**
     * Handles back navigation from within the complete profile flow.
     */
    fun onNavigateBack() {
        emitEffect(ProfileNavigationEvent.NavigateBack)
    }
}
