package com.torrerix.android.presentation.ui.fragment.home

import kotlinx.coroutines.runBlocking
import darkmode.DarkModeRepository
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions2.ActionType
import app.home.navigation.HomeNavItem
import app.payment.model.AddWithdrawFlowType
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity
import com.torrerix.android.features.conversion.presentation.ui.activity.ConversionActivity
import com.torrerix.android.features.earn.presentation.ui.activity.EarnActivity
import com.torrerix.android.features.invitefriends.presentation.ui.activity.InviteFriendsActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.PrepaidCardActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import com.torrerix.android.features.sendrequest.presentation.ui.activity.SendRequestActivity
import com.torrerix.android.features.virtualaccount.presentation.ui.activity.VirtualAccountActivity
import localization.LocalizableString
import localization.translate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home's actions from the start, on a phone's screen: a signed-in user on the real home taps each featured option
 * (shown whole, titled from the tables), send and pay local through the payments hub, the activity and card tabs and
 * the side menu's invite and convert entries; each starts the activity that the home's handler names, with the extras
 * that tell the flow.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeActionsJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun eachHomeActionStartsItsActivity() {
        // the side menu lists its entries for a verified tier
        val user = jobs.user("leo@example.com", tier = 1, usd = "0", country = "MEX")
        // the launcher activity asks for these permissions at its start; granted, it starts nothing
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)

        // a returning user: the first-time dark-mode intro, which opens over the home on its own, was seen
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        jobs.logIn(user) { scenario ->
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            jobs.waitUntil { jobs.shows("Ana") }

            fun started(click: () -> Unit): Intent {
                click()
                var intent: Intent? = null
                jobs.waitUntil { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
                return intent!!
            }
            fun action(type: ActionType) = started {
                jobs.waitUntil { compose.onAllNodes(homeAction(type)).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(homeAction(type)).assertIsDisplayed().performClick()
            }
            // the tab bar's items come from their own use case, which may answer after the home's actions
            fun tab(item: HomeNavItem) = started { jobs.clickOnHome(hasText(item.title()) and hasClickAction()) }

            listOf(
                { action(ActionType.ADD) } to AddWithdrawFlowType.REGULAR_ADD,
                { action(ActionType.WITHDRAW) } to AddWithdrawFlowType.REGULAR_WITHDRAW,
                { started { jobs.throughPayments(activity, "NAVBAR_PAY_LOCAL") } } to AddWithdrawFlowType.PAY_LOCAL,
                { action(ActionType.TRANSFER_USDC) } to AddWithdrawFlowType.STABLECOIN_WITHDRAW,
            ).forEach { (open, flow) ->
                val intent = open()
                assertEquals(AddWithdrawActivity::class.java.name, intent.component?.className)
                assertEquals(flow, intent.extras?.get("ADD_WITHDRAW_FLOW_TYPE_KEY"))
            }
            assertEquals(SendRequestActivity::class.java.name, started { jobs.throughPayments(activity, "NAVBAR_SEND") }.component?.className)
            compose.onNode(homeAction(ActionType.PAYMENTS)).assert(hasText(translate(LocalizableString(LocalizableString.layoutMessages.category, "NAVBAR_PAYMENTS"))))
            val payments = action(ActionType.PAYMENTS)
            assertEquals("com.torrerix.android.features.payments.presentation.ui.activity.PaymentsActivity", payments.component?.className)
            assertEquals(EarnActivity::class.java.name, action(ActionType.EARN).component?.className)
            assertEquals(VirtualAccountActivity::class.java.name, action(ActionType.BRIDGE).component?.className)

            val history = tab(HomeNavItem.ACTIVITY)
            assertEquals("com.torrerix.android.features.activity.presentation.ui.activity.UserActivityHistoryActivity", history.component?.className)
            assertEquals(PrepaidCardActivity::class.java.name, tab(HomeNavItem.PREPAID_CARD).component?.className)

            compose.onNode(hasText(HomeNavItem.SIDE_MENU.title()) and hasClickAction()).performClick()
            jobs.waitUntil { jobs.shows(HomeNavItem.INVITE_FRIENDS.title()) }
            assertEquals(InviteFriendsActivity::class.java.name, tab(HomeNavItem.INVITE_FRIENDS).component?.className)
            assertEquals(ConversionActivity::class.java.name, tab(HomeNavItem.CONVERT).component?.className)
        }
    }
}
