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
import backend.PaymentMethodInstance
import backend.bridgeCustomer
import backend.createVirtualAccount
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * landing, activates it, and the details screen shows the account Bridge opened (the stand-in holds it). Money that
 * came in to it shows in its details with its sender.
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

    /**
     * Money that came in to the US account by ACH, opened from the home's Activity tab: the row of what came in shows
     * what the wallet was credited (the fee taken) and the account's row the whole amount; the rail's row shows the rail,
     * and its sheet the sender's name and routing number.
     */
    @Test
    fun anAddToTheUsAccountShowsWhatCameInAndItsSender() {
        val user = jobs.user("vala@example.com", tier = 2)
        backend.state.bridgeCustomer(user).apply { kycStatus = "approved"; tosStatus = "approved" }
        backend.state.createVirtualAccount(user, "USD")
        val ach = PaymentMethodInstance("ach-${user.id}", user.id, "torrerix:bank:usa").also { backend.state.instances[it.id] = it }
        backend.state.category("torrerix:bank:usa").fees["BUY"] = BigDecimal("3.15")
        val add = backend.state.requestOperation(user, "VIRTUAL_ACCOUNT_ADD", "180", "USD", null, "USD", ach.puri, null)
        add.metadata.putAll(mapOf("paymentRail" to "ach", "senderName" to "Northwind Payroll LLC", "senderRoutingNumber" to "011000015"))
        assertEquals(0, BigDecimal("196.85").compareTo(backend.state.balance(user, "USD")))
        ActivityScenario.launch<OperationDetailsActivity>(jobs.intentOfTheHistorysTap(compose, user, "eposit")).use {
            jobs.waitUntil(60) { jobs.shows(add.hash) && jobs.shows("ach") }
            val rows = jobs.amountRows()
            assertTrue(rows.toString(), BigDecimal("176.85") to "USD" in rows && BigDecimal("180").stripTrailingZeros() to "USD" in rows)
            compose.onNode(hasText("ach") and hasClickAction()).performClick()
            jobs.waitUntil { jobs.shows("Northwind Payroll LLC") && jobs.shows("011000015") }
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
