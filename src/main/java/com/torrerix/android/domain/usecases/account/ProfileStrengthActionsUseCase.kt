/*
 * Builds the list of profile-strength actions to suggest to a user, then orders them by each
 * action's step. A partial user always gets exactly one action, picked by whether a
 * "logged_in_using" preference is stored. Any other user gets zero to three actions, one for each
 * check that fails.
 */
package com.torrerix.android.domain.usecases.account

import biometric.BiometricUtils
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.models.account.ProfileStrengthAction
import com.torrerix.android.utils.isPartialUser
import preferences.SharedPreferencesContract

internal class ProfileStrengthActionsUseCase(
    private val sharedPreferences: SharedPreferencesContract,
    private val biometricUtils: BiometricUtils,
) : GetProfileStrengthActionsUseCase {

    override fun invoke(meUser: MeUser): List<ProfileStrengthAction> {
        val toReturn: MutableList<ProfileStrengthAction> = mutableListOf()
        if (meUser.isPartialUser()) {
            // A null value picks email verification, while any stored value, even an empty string,
            // picks profile completion.
            if (sharedPreferences.getString("logged_in_using") == null) {
                toReturn.add(ProfileStrengthAction.VERIFY_EMAIL_REQUIRED)
            } else {
                toReturn.add(ProfileStrengthAction.COMPLETE_PROFILE_REQUIRED)
            }
        } else {
            // Hide the biometrics alert if the current device doesn't support it.
            if (!meUser.hasBiometrics && biometricUtils.isAvailable()) {
                toReturn.add(ProfileStrengthAction.BIOMETRICS_ENROLL_REQUIRED)
            }
            if (meUser.completedOperations == 0) {
                toReturn.add(ProfileStrengthAction.ADD_FUNDS_REQUIRED)
            }
            if (meUser.mfaMethod == null) {
                toReturn.add(ProfileStrengthAction.ENABLE_MFA_REQUIRED)
            }
        }
        // Sorting is ascending by step and stable, so actions with equal steps keep the order they
        // were added in.
        return toReturn.toList().sortedWith(ProfileStrengthComparator())
    }

    class ProfileStrengthComparator : Comparator<ProfileStrengthAction> {
        override fun compare(p0: ProfileStrengthAction, p1: ProfileStrengthAction): Int {
            return compareValues(p0.step, p1.step)
        }
    }
}
