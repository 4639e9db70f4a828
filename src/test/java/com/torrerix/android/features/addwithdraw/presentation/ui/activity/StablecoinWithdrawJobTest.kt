package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import android.app.Activity
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.actions2.ActionType
import app.di2.getDefault
import app.localization.StringResolver
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import localization.LocalizableString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap

/**
 * The stablecoins provider flow from its entry, the home's stablecoins action (the intent the home starts), logged
 * in through the app's log-in: past the stablecoins intro, the withdraw side of the
 * stablecoins list, Tether, the amount, the user's Tether wallet and Submit; the stand-in holds the SELL to that
 * wallet and the balance lowers. A Stellar direct withdraw ends, with its result, on the pending screen the home opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StablecoinWithdrawJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aStablecoinWithdrawToTheUsersWalletIsRecordedAndLowersTheBalance() {
        val user = backend.state.signUpPartial(mapOf("email" to "eva@example.com", "password" to CardJobs.PASSWORD,
            "passwordConfirmation" to CardJobs.PASSWORD, "firstName" to "Eva", "lastName" to "Sol",
            "accountType" to "individual", "country" to "ARG")).first
        user.status = "ACTIVE"
        user.tierLevel = 1 // takes peer-to-peer requests
        user.balances["USD"] = BigDecimal("50")
        user.completedOperations = 1
        val tether = "torrerix:crypto:tether:tether-erc20"
        val wallet = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "$tether-v1",
            "data" to mapOf("address" to "0x00000000000000000000000000000000000000aa"), "alias" to "Mi billetera"))
        val activity = Robolectric.buildActivity(AddWithdrawActivity::class.java,
            jobs.intentFromHome(user, homeAction(ActionType.TRANSFER_USDC))).setup().get()
        withdrawTo(activity, tether, "Mi billetera")

        val operation = backend.state.operationsOf(user).single()
        assertEquals("SELL", operation.type)
        assertEquals(wallet.puri, operation.paymentMethodPuri)
        assertEquals(0, BigDecimal("20").compareTo(operation.amount))
        assertEquals(BigDecimal("50") - operation.amount - operation.fee, backend.state.balance(user, "USD"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * A Stellar direct withdraw (USD Coin on Stellar) to the user's wallet, the flow started from the real home, which
     * the anchor has not paid yet: with the flow's result the home opens the direct pending screen (the withdraw's
     * pending header and message); its details link opens the transaction details with the withdraw's ID, pending. Opened
     * from the Activity tab, the details show what the user receives (USD Coin) and what left the wallet (dollars) each in its row.
     */
    @Test
    fun aStellarDirectWithdrawOpensItsPendingScreenAndItsDetails() {
        val user = jobs.user("noa@example.com", tier = 2, usd = "50").apply { completedOperations = 1 }
        backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:crypto:usd-coin:stellar-v1",
            "data" to mapOf("address" to "GD7WXI7AOAK2CIPZVBEFYLS2NQZI2J4WN4HFYQQ4A2OMFVWGWAL3IW7K"), "alias" to "Mi Stellar"))
        jobs.logInToHome(user) { home ->
            val intent = jobs.startedFromHome(home, AddWithdrawActivity::class.java) { jobs.clickOnHome(homeAction(ActionType.TRANSFER_USDC)) }
            home.moveToState(Lifecycle.State.CREATED)
            val flow = Robolectric.buildActivity(AddWithdrawActivity::class.java, intent).setup()
            withdrawTo(flow.get(), "torrerix:crypto:usd-coin:stellar", "Mi Stellar",
                StringResolver.resolve(LocalizableString(getDefault().cryptoTranslations.namespace, "TORRERIX_CRYPTO_USD_COIN")), "DIRECT_ACTION_TITLE")
            val withdraw = backend.state.operationsOf(user).single().apply { status = "PENDING" } // the anchor pays it later
            assertEquals("STELLAR_DIRECT_WITHDRAW", withdraw.type)
            val result = shadowOf(flow.get())
            flow.pause().stop().destroy()
            home.moveToState(Lifecycle.State.RESUMED)
            val details = jobs.startedFromHome(home, OperationDetailsActivity::class.java) { shadowOf(it).receiveResult(intent, result.resultCode, result.resultIntent) }
            ActivityScenario.launch<OperationDetailsActivity>(details).use {
                jobs.waitUntil(60) { jobs.shows("Direct withdraw funds pending..") && jobs.shows("Your Stellar USDC direct withdraw will be completed shortly.") }
                compose.onNode(hasText("View details") and hasClickAction()).performScrollTo().performClick()
                jobs.waitUntil(60) { jobs.shows(withdraw.hash) && !jobs.shows("Your Stellar USDC direct withdraw will be completed shortly.") }
                assertEquals(true, jobs.shows(app.di2.translate("OPERATIONS:STATUS_PENDING")))
            }
            // From the Activity tab, its details show each side in its own row: USD Coin received, the dollars that left the wallet.
            ActivityScenario.launch<OperationDetailsActivity>(jobs.intentOfTheHistorysTap(compose, home, withdraw.amount.setScale(2).toPlainString())).use {
                jobs.waitUntil(60) { jobs.shows(withdraw.hash) }
                assertEquals(withdraw.localAmount!!.stripTrailingZeros() to withdraw.localCurrency, jobs.amountUnder(label("PRE_CREATION_TRANSACTION_RECEIVE_SUBTITLE")))
                assertEquals((withdraw.amount + withdraw.fee).stripTrailingZeros() to "USD", jobs.amountUnder(label("PRE_CREATION_TRANSACTION_SEND_SUBTITLE")))
            }
        }
    }

    private fun label(key: String) = StringResolver.resolve(LocalizableString(getDefault().operationDetails.namespace, key))

    /**
     * On the flow's stablecoins intro, past it, the withdraw side of the list, the coin of [categoryId] (in its
     * [group] first if given), the amount 20, its card titled by [cardKey], the user's wallet [wallet] and Submit, until the flow ends.
     */
    private fun withdrawTo(activity: Activity, categoryId: String, wallet: String, group: String? = null, cardKey: String = "ACTIONS_P2P_LABEL") {
        val start = StringResolver.resolve(getDefault().operationsMessages.TRANSFER_STABLECOINS_INTERSTITIAL_CTA())
        jobs.waitUntil(60) { jobs.shows(start) }
        compose.onAllNodesWithText(start).onFirst().performClick()
        val withdraw = StringResolver.resolve(LocalizableString(LocalizableString.layoutMessages.category, "NAVBAR_WITHDRAW"))
        val coin = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_$categoryId"))
        // Until the user's limits are read the switcher stays off on its withdraw side, then it turns to add: switch after that.
        val withdrawTab = hasText(withdraw) and hasClickAction() and isEnabled()
        val listed = group ?: coin
        jobs.waitUntil(60) { compose.onAllNodes(withdrawTab).fetchSemanticsNodes().isNotEmpty() && jobs.shows(listed) }
        compose.onAllNodes(withdrawTab).onFirst().performClick()
        jobs.waitUntil(60) { compose.onAllNodes(hasText(withdraw) and isSelected()).fetchSemanticsNodes().isNotEmpty() && jobs.shows(listed) }
        if (group != null) compose.onAllNodesWithText(group).onFirst().performClick()
        jobs.waitUntil(60) { jobs.shows(coin) }
        compose.onAllNodesWithText(coin).onFirst().performClick()

        jobs.waitUntil(60) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("20")
        val next = StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))
        // Continue takes the rate that the chosen card holds: wait until the card has it for the amount typed (its tap is on).
        val card = hasText(StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, cardKey)), substring = true)
        jobs.waitUntil(60) { jobs.shows(next) && compose.onAllNodes(card and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        jobs.clickPastCoachMarks({ jobs.shows(wallet) }) { compose.onAllNodesWithText(next).onLast().performClick() }
        compose.onAllNodesWithText(wallet).onFirst().performClick()
        val submit = hasText(StringResolver.resolve(LocalizableString(LocalizableString.operationsMessages.category, "SUBMIT_REQUEST"))) and
            hasClickAction() and isEnabled()
        jobs.waitUntil(60) { compose.onAllNodes(submit).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(submit).onFirst().performClick()
        // a Stellar withdraw hands its result on after a short wait on the screen's clock
        jobs.waitUntil(60) { compose.mainClock.advanceTimeBy(100); activity.isFinishing }
    }
}
