/*
 * Hosts a Compose navigation screen in an activity and feeds it from intent extras. starterIntent
 * writes the account type and an optional configuration under two private keys, and the activity
 * reads them back lazily under the same keys during the first composition inside
 * setContentViewWithBiometrics. The screen ends through one of two callbacks: plain finish, or a
 * path that sets a custom result code first, so a caller can tell a payment-method update from a
 * normal exit.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import app.account2.AccountType2
import app.addwithdraw.stablecoins.EllaLiaLimitedUsNavigationScreen
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration
import app.theme2.TorrerixTheme

class EllaLiaLimitedUsActivity : EllaLiaLimitedUsBaseActivity() {
    private val ellaLiaType: AccountType2 by lazy {
        // Throws at first access if the extra is missing or not an AccountType2, so launching
        // without starterIntent crashes once the value is read during composition.
        IntentCompat.getSerializableExtra(intent, AUTO_WITHDRAW_TYPE_KEY, AccountType2::class.java)
            ?: error(
                "You must provide the ellaLiaType. " +
                        "Make sure you are using" +
                        "EllaLiaLimitedUsActivity.starterIntent to launch this activity."
            )
    }
    /**
     * Unlike ellaLiaType, a missing or null extra gives null here instead of throwing, and the
     * screen receives it as is.
     */
    private val configuration: EllaLiaConfiguration? by lazy {
        IntentCompat.getParcelableExtra(
            intent,
            AUTO_WITHDRAW_CONFIGURATION_KEY,
            EllaLiaConfiguration::class.java
        )
    }

    override fun onLogoutRequired() {
        logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBiometrics {
            TorrerixTheme {
                EllaLiaLimitedUsNavigationScreen(
                    ellaLiaType = ellaLiaType,
                    configuration = configuration,
                    onFinish = ::finish,
                    onPaymentMethodUpdated = ::finishWithPaymentMethodUpdated
                )
            }
        }
    }

    /**
     * setResult must come before finish so the code reaches the caller; otherwise the caller gets
     * the default RESULT_CANCELED.
     */
    private fun finishWithPaymentMethodUpdated() {
        setResult(RESULT_PAYMENT_METHOD_UPDATED)
        finish()
    }

    companion object {
        private const val AUTO_WITHDRAW_TYPE_KEY = "EllaLiaType"
        private const val AUTO_WITHDRAW_CONFIGURATION_KEY = "EllaLiaConfiguration"

        // Result code reported when the payment method was updated
        private const val RESULT_PAYMENT_METHOD_UPDATED = 1001

        /**
         * The keys here must match the lazy readers above; a null configuration is still written
         * and reads back as null.
         */
        fun starterIntent(
            context: Context,
            ellaLiaType: AccountType2,
            configuration: EllaLiaConfiguration?
        ) = Intent(
            context,
            EllaLiaLimitedUsActivity::class.java
        ).apply {
            putExtra(AUTO_WITHDRAW_TYPE_KEY, ellaLiaType)
            putExtra(AUTO_WITHDRAW_CONFIGURATION_KEY, configuration)
        }
    }
}
