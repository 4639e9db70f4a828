package com.torrerix.android.features.paymentmethod.presentation.ui.activity

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.default
import backend.BackendServer
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import localization.StringResolver
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The user's payment methods of a user signed in through the app's log-in: a stored bank account
 * edited, and deleted, from the list's detail sheet (the stand-in holds each change).
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class PaymentMethodActivityTest {
    @get:org.junit.Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    private fun settingsText(key: String) = StringResolver.resolve(LocalizableString(default().settingsMessages.screen, key))

    private fun instancesOf(user: backend.User) = backend.state.instances.values.filter { it.userId == user.id }

    private fun click(text: String) {
        waitUntil { compose.onAllNodes(hasText(text, substring = true) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performClick()
    }

    private fun waitUntil(condition: () -> Boolean) = jobs.waitUntil(condition = condition)

    /** A method of [email]'s user that the stand-in holds, its list open; [job] runs on it. */
    private fun withStoredMethod(email: String, job: (backend.User) -> Unit) {
        val user = jobs.user(email, 1)
        backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:usa-v1", "alias" to "Old ACH",
            "data" to mapOf("accountNumber" to "111222333", "routingNumber" to "021000021")))
        jobs.logIn(user)
        ActivityScenario.launch<PaymentMethodActivity>(PaymentMethodActivity.newIntent(ApplicationProvider.getApplicationContext())).use {
            click("Old ACH")
            click("Edit")
            job(user)
        }
    }

    @Test
    fun aPaymentMethodIsEdited() = withStoredMethod("teo@example.com") { user ->
        waitUntil { jobs.shows("111222333") }
        compose.onNode(hasText("111222333") and hasSetTextAction()).performTextReplacement("444555666")
        click("Update")
        waitUntil { instancesOf(user).single().data["accountNumber"] == "444555666" }
    }

    @Test
    fun aPaymentMethodIsDeleted() = withStoredMethod("lia@example.com") { user ->
        click("Delete")
        click(settingsText("PAYMENT_METHOD_DELETE_POPUP_PRIMARY_BUTTON"))
        waitUntil { instancesOf(user).isEmpty() && !jobs.shows("Old ACH") }
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() { app.di.AppConfig.INSTANCE.apiBaseUrl = backend.start() }

        @JvmStatic
        @AfterClass
        fun stopBackend() { backend.stop(); app.di.AppConfig.INSTANCE.apiBaseUrl = null }
    }
}
