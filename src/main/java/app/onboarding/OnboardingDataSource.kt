package app.onboarding

import kotlinx.coroutines.flow.Flow

/** The peer transfers' first-time and onboarding flags, as [OnboardingPreferences] keeps them. */
interface OnboardingDataSource {
    fun isFirstTimeAcceptOperation(): Flow<Boolean>
    fun isFirstTimeHideOperation(): Flow<Boolean>
    fun isOnboardingCompleted(): Flow<Boolean>
    suspend fun setFirstTimeAcceptOperation(value: Boolean)
    suspend fun setFirstTimeHideOperation(value: Boolean)
    suspend fun setIsOnboardingCompleted(value: Boolean)
}
