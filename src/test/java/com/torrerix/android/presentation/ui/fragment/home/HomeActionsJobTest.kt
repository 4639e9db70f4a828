package com.torrerix.android.presentation.ui.fragment.home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions2.ActionType
import app.di.AppConfig
import app.home.navigation.HomeNavItem
import app.payment.model.AddWithdrawFlowType
import backend.BackendServer
import com.torrerix.android.R
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity
import com.torrerix.android.features.conversion.presentation.ui.activity.ConversionActivity
import com.torrerix.android.features.earn.presentation.ui.activity.EarnActivity
import com.torrerix.android.features.invitefriends.presentation.ui.activity.InviteFriendsActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.PrepaidCardActivity
import com.torrerix.android.features.sendrequest.presentation.ui.activity.SendRequestActivity
import com.torrerix.android.features.virtualaccount.presentation.ui.activity.VirtualAccountActivity
import com.torrerix.android.presentation.ui.activity.SplashActivity
import java.util.concurrent.TimeUnit
import localization.LocalizableString
import localization.translate
import locale.appLocale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The home's actions from the start: a signed-in user on the real home clicks each header action,
 * the activity and card tabs and the side menu's invite and convert entries; each starts the
 * activity that the home's handler names, with the extras that tell the flow.
 */
@RunWith(AndroidJUnit4::class)
class HomeActionsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun eachHomeActionStartsItsActivity() {
        val user = backend.state.signUpPartial(mapOf("email" to "leo@example.com", "firstName" to "Leo", "lastName" to "Paz",
            "accountType" to "individual", "country" to "MEX", "password" to PASSWORD, "passwordConfirmation" to PASSWORD)).first
        user.status = "ACTIVE"
        user.tierLevel = 1 // the side menu lists its entries for a verified tier
        // the launcher activity asks for these permissions at its start; granted, it starts nothing
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)

        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var nav: NavController
            lateinit var activity: Activity
            scenario.onActivity {
                activity = it
                nav = (it.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController
            }
            waitUntil { nav.currentDestination?.id == R.id.logInComposeFragment }
            val logIn = translate(LocalizableString(appLocale().login.namespace, "LOGIN"))
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(user.email)
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput(PASSWORD)
            compose.onNode(hasText(logIn) and hasClickAction()).performClick()
            waitUntil { nav.currentDestination?.id == R.id.homeMainFragment && shows("Leo") }

            fun started(click: () -> Unit): Intent {
                click()
                var intent: Intent? = null
                waitUntil { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
                return intent!!
            }
            fun action(type: ActionType) = started { compose.onNode(hasTestTag("homeAction_${type.name}")).performSemanticsAction(SemanticsActions.OnClick) }
            fun tab(item: HomeNavItem) = started { compose.onNode(hasText(item.title()) and hasClickAction()).performClick() }

            mapOf(
                ActionType.ADD to AddWithdrawFlowType.REGULAR_ADD,
                ActionType.WITHDRAW to AddWithdrawFlowType.REGULAR_WITHDRAW,
                ActionType.PAY_LOCAL to AddWithdrawFlowType.PAY_LOCAL,
                ActionType.TRANSFER_USDC to AddWithdrawFlowType.STABLECOIN_WITHDRAW,
            ).forEach { (type, flow) ->
                val intent = action(type)
                assertEquals(AddWithdrawActivity::class.java.name, intent.component?.className)
                assertEquals(flow, intent.extras?.get("ADD_WITHDRAW_FLOW_TYPE_KEY"))
            }
            assertEquals(SendRequestActivity::class.java.name, action(ActionType.SEND_REQUEST).component?.className)
            val payments = action(ActionType.PAYMENTS)
            assertEquals("com.torrerix.android.features.payments.presentation.ui.activity.PaymentsActivity", payments.component?.className)
            assertEquals(EarnActivity::class.java.name, action(ActionType.EARN).component?.className)
            assertEquals(VirtualAccountActivity::class.java.name, action(ActionType.BRIDGE).component?.className)

            val history = tab(HomeNavItem.ACTIVITY)
            assertEquals("com.torrerix.android.features.activity.presentation.ui.activity.UserActivityHistoryActivity", history.component?.className)
            assertEquals(PrepaidCardActivity::class.java.name, tab(HomeNavItem.PREPAID_CARD).component?.className)

            compose.onNode(hasText(HomeNavItem.SIDE_MENU.title()) and hasClickAction()).performClick()
            waitUntil { shows(HomeNavItem.INVITE_FRIENDS.title()) }
            assertEquals(InviteFriendsActivity::class.java.name, tab(HomeNavItem.INVITE_FRIENDS).component?.className)
            assertEquals(ConversionActivity::class.java.name, tab(HomeNavItem.CONVERT).component?.className)
        }
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitUntil(seconds: Int = 60, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met")
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            compose.waitForIdle()
            Thread.sleep(10)
        }
    }

    companion object {
        private const val PASSWORD = "s3cret-pass"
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
