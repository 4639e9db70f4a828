package com.torrerix.android.features.virtualaccount.presentation.ui.activity

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import app.actions2.ActionType
import backend.BackendServer
import backend.bridgeCustomer
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import localization.translate
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The US virtual account job from the app's log-in: a user whose Bridge sign-up is approved opens
 * the virtual account with the intent the home starts on its Bridge action, opens the US account on the
 * landing, activates it, and the details screen shows the account Bridge opened (the stand-in holds it).
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class VirtualAccountActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private fun accountText(key: String) = translate(LocalizableString(LocalizableString.usBankAccountMessages.screen, key))

    @Test
    fun anApprovedUserAppliesForTheUsAccountAndSeesItsDetails() {
        val user = jobs.user("val@example.com", tier = 2)
        backend.state.bridgeCustomer(user).apply { kycStatus = "approved"; tosStatus = "approved" }
        val intent = jobs.intentFromHome(user, homeAction(ActionType.BRIDGE), VirtualAccountActivity::class.java)
        ActivityScenario.launchActivityForResult<VirtualAccountActivity>(intent).use {
            val open = accountText("OPEN_USD_ACCOUNT_BUTTON")
            jobs.waitUntil { jobs.shows(open) }
            compose.onNode(hasText(open) and hasClickAction()).performClick()
            val activate = accountText("US_ACCOUNT_ACTIVE_CTA")
            jobs.waitUntil { jobs.shows(activate) }
            compose.onNode(hasText(activate) and hasClickAction()).performClick()

            jobs.waitUntil { user.bridge?.accounts?.containsKey("USD") == true }
            val account = user.bridge!!.accounts.getValue("USD")
            jobs.waitUntil { jobs.shows(account["bankAccountNumber"]!!) }
            jobs.waitUntil { jobs.shows(account["bankRoutingNumber"]!!) }
            jobs.waitUntil { jobs.shows(account["bankName"]!!) && jobs.shows(account["beneficiaryAddress"]!!) }
        }
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
