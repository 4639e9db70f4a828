package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.actions2.ActionType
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
import java.math.BigDecimal
import org.robolectric.annotation.Config

/**
 * A withdraw above the balance, from the home's withdraw action (the intent the home starts) for a user
 * the test signs up on the stand-in and logs in through the app's log-in (one log-in
 * in this class): the amount step shows the app's insufficient-funds error and nothing moves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class WithdrawAboveBalanceTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * jobs is built after compose, since properties initialize in declaration order and CardJobs
     * takes the rule.
     */
    private val jobs = CardJobs(backend, compose)

    @Test
    fun aWithdrawAboveTheBalanceShowsTheErrorAndMovesNothing() {
        // signUpPartial returns a pair; only its first part, the user, is kept here.
        val user = backend.state.signUpPartial(mapOf("email" to "eva@example.com", "password" to CardJobs.PASSWORD,
            "passwordConfirmation" to CardJobs.PASSWORD, "firstName" to "Eva", "lastName" to "Rey",
            "accountType" to "individual", "country" to "ARG")).first
        user.status = "ACTIVE"
        user.balances["USD"] = BigDecimal("50")
        // With completed operations the flow starts at the payment method rather than at the
        // intro.
        user.completedOperations = 1
        Robolectric.buildActivity(AddWithdrawActivity::class.java, jobs.intentFromHome(user, homeAction(ActionType.WITHDRAW))).setup()
        val method = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_torrerix:bank:argentina"))
        jobs.waitUntil(60) { jobs.shows(method) }
        // The method is tapped again until an editable amount field exists.
        jobs.clickPastCoachMarks({ compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }) {
            compose.onAllNodesWithText(method).onFirst().performClick()
        }
        // 500 against a balance of 50.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("500")
        val insufficient = StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.namespace, "INSUFFICIENT_AMOUNT_TITLE"))
        jobs.waitUntil(60) { jobs.shows(insufficient) }
        // BigDecimal equals also compares scale, so the balance must come back as 50 with scale 0.
        assertEquals(BigDecimal("50"), backend.state.balance(user, "USD"))
        assertEquals(emptyList<Any>(), backend.state.operationsOf(user))
    }
}
