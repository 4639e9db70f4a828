/*
 * Returns the referral code stored under the preference key that InstallReferrerHandler writes and
 * ClearReferralCode removes.
 */
package com.torrerix.android.domain.usecases.referral

import preferences.SharedPreferencesContract

class GetReferralCode(
    private val sharedPreferencesContract: SharedPreferencesContract
) : GetReferralCodeUseCase {

    override fun invoke() =
        sharedPreferencesContract.getString("REFERRAL_CODE_KEY")

}
