/*
 * Reads the referral code from the Play install referrer and stores it in shared preferences,
 * where the other referral use cases read it. A first-install flag guards the work: it is cleared
 * before connecting, so later calls do nothing unless the service was unavailable, in which case
 * the flag is set back. The connection result arrives later in the listener, which parses the
 * referrer string and writes the code.
 */
package com.torrerix.android.domain.usecases.referral

import android.content.Context
import com.torrerix.android.utils.logDebug
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import app.logging4.LogDispatcher
import preferences.SharedPreferencesContract

class InstallReferrerHandler(
    private val appContext: Context,
    private val sharedPreferencesContract: SharedPreferencesContract
): ReferralRefreshUseCase {

    /**
     * Assigned just before startConnection, and the listener reads it back, so it can only be used
     * after the first invoke takes the guarded branch.
     */
    private lateinit var referrerClient: InstallReferrerClient

    /**
     * Reads the install referrer once per installation and stores the referral code it carries.
     */
    override fun invoke() {
        // Defaults to true when the flag was never written, so a fresh install takes this branch.
        if (sharedPreferencesContract.getBoolean("FIRST_TIME_INSTALLATION_KEY", true)) {
            // Cleared before connecting so that a second call made while the callback is still
            // pending does not open another connection.
            sharedPreferencesContract.putBoolean("FIRST_TIME_INSTALLATION_KEY", false)
            referrerClient = InstallReferrerClient.newBuilder(appContext).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerResponse.OK -> {
                            try {
                                val response: ReferrerDetails =
                                    referrerClient.installReferrer
                                val referrerUrl: String = response.installReferrer
                                logDebug("Referral Link", "Referral Link: $referrerUrl")

                                // The code is the token that follows "referralCode" when split on "&" and then "="
                                val args = referrerUrl.split("&").flatMap { it.split(EQUALS, limit = 2) }
                                // For example, "utm_source=x&referralCode=ABC" splits into
                                // ["utm_source", "x", "referralCode", "ABC"]. The key is found only
                                // when it stands alone as a whole token.
                                val refIndex = args.indexOf(REFERRAL_CODE_ARGS_KEY)
                                if (refIndex > -1) {
                                    // If the key is the last token, this access throws and the
                                    // catch below logs it, so nothing is stored.
                                    val refCode = args[refIndex + 1]
                                    if (refCode.isNotEmpty()) {
                                        sharedPreferencesContract.putString("REFERRAL_CODE_KEY", refCode)
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any failure while reading or parsing is logged here, and the
                                // connection is still ended afterwards.
                                LogDispatcher.errorMessage("error in referrals", throwable = e)
                            }
                            // End the connection to the Google Play Store.
                            referrerClient.endConnection()
                        }

                        // This branch leaves the flag false, so the referrer is not requested
                        // again on later calls.
                        InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            logDebug("Referral Link", "API not available on the current Play Store app.")
                        }

                        InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            logDebug("Referral Link", "Connection couldn't be established.")

                            // Allow another attempt on the next invocation
                            sharedPreferencesContract.putBoolean("FIRST_TIME_INSTALLATION_KEY", true)

                        }
                    }
                }

                // Nothing is retried here; the flag keeps whatever value it had when the callback
                // ran.
                override fun onInstallReferrerServiceDisconnected() {
                    logDebug("Referral Link", "Try to restart the connection on the next request to")
                }
            })

        }


    }

    companion object {
        /**
         * Splitting with limit 2 keeps further equals signs in the value, so "referralCode=A=B"
         * yields the code "A=B".
         */
        private const val EQUALS = "="
        const val REFERRAL_CODE_ARGS_KEY = "referralCode"
    }
}
