/*
 * Deletes the stored referral code by removing its preference key, the same key GetReferralCode
 * reads.
 */
package com.torrerix.android.domain.usecases.referral

import preferences.SharedPreferencesContract

class ClearReferralCode(
    val sharedPreferencesContract: SharedPreferencesContract
) : ReferralResetUseCase {

    override fun invoke() = sharedPreferencesContract.remove("REFERRAL_CODE_KEY")

}
