package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import android.app.Activity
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

/**
 * The stablecoins provider flow from its entry, the home's stablecoins action (the intent the home starts), logged
 * in through the app's log-in: past the stablecoins intro, the withdraw side of the
 * stablecoins list, Tether, the amount, the user's Tether wallet and Submit; the stand-in holds the SELL to that
 * wallet and the balance lowers.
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
        val start = StringResolver.resolve(getDefault().operationsMessages.TRANSFER_STABLECOINS_INTERSTITIAL_CTA())
        jobs.waitUntil(60) { jobs.shows(start) }
        compose.onAllNodesWithText(start).onFirst().performClick()
        val withdraw = StringResolver.resolve(LocalizableString(LocalizableString.layoutMessages.category, "NAVBAR_WITHDRAW"))
        val coin = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_$tether"))
        // Until the user's limits are read the switcher stays off on its withdraw side, then it turns to add: switch after that.
        val withdrawTab = hasText(withdraw) and hasClickAction() and isEnabled()
        jobs.waitUntil(60) { compose.onAllNodes(withdrawTab).fetchSemanticsNodes().isNotEmpty() && jobs.shows(coin) }
        compose.onAllNodes(withdrawTab).onFirst().performClick()
        jobs.waitUntil(60) { compose.onAllNodes(hasText(withdraw) and isSelected()).fetchSemanticsNodes().isNotEmpty() && jobs.shows(coin) }
        compose.onAllNodesWithText(coin).onFirst().performClick()

        jobs.waitUntil(60) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("20")
        val next = StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))
        // Continue takes the rate that the chosen card holds: wait until the card has it for the amount typed (its tap is on).
        val p2p = hasText(StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "ACTIONS_P2P_LABEL")), substring = true)
        jobs.waitUntil(60) { jobs.shows(next) && compose.onAllNodes(p2p and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        jobs.clickPastCoachMarks({ jobs.shows("Mi billetera") }) { compose.onAllNodesWithText(next).onLast().performClick() }
        compose.onAllNodesWithText("Mi billetera").onFirst().performClick()
        val submit = hasText(StringResolver.resolve(LocalizableString(LocalizableString.operationsMessages.category, "SUBMIT_REQUEST"))) and
            hasClickAction() and isEnabled()
        jobs.waitUntil(60) { compose.onAllNodes(submit).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(submit).onFirst().performClick()
        jobs.waitUntil(60) { activity.isFinishing }

        val operation = backend.state.operationsOf(user).single()
        assertEquals("SELL", operation.type)
        assertEquals(wallet.puri, operation.paymentMethodPuri)
        assertEquals(0, BigDecimal("20").compareTo(operation.amount))
        assertEquals(BigDecimal("50") - operation.amount - operation.fee, backend.state.balance(user, "USD"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
