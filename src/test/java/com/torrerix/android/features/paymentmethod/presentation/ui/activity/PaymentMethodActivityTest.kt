package com.torrerix.android.features.paymentmethod.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.default
import backend.BackendServer
import com.google.gson.Gson
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import localization.StringResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The user's payment methods of a signed-in user: a bank account added through its category's
 * form (the stand-in keeps it, the list shows it), then edited and deleted from the list.
 */
@RunWith(AndroidJUnit4::class)
class PaymentMethodActivityTest {
    @get:org.junit.Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer()
    private val jobs = CardJobs(backend, compose)

    init {
        app.di.AppConfig.INSTANCE.apiBaseUrl = backend.start()
    }

    @After
    fun stop() {
        backend.stop()
        app.di.AppConfig.INSTANCE.apiBaseUrl = null
    }

    private var jwt = ""

    /** An active user the stand-in holds, signed in (its session's token stored, as the app's log-in leaves it). */
    private fun signedIn(email: String): backend.User {
        val (user, jwt) = backend.state.signUpPartial(mapOf("email" to email, "password" to CardJobs.PASSWORD,
            "passwordConfirmation" to CardJobs.PASSWORD, "firstName" to "Ana", "lastName" to "Ruiz", "accountType" to "individual",
            "country" to "USA"))
        user.status = "ACTIVE"
        this.jwt = jwt
        (ApplicationProvider.getApplicationContext<app.di.BaseApplication>().g() as app.di.AppComponent).sharedPreferencesStore.putString("JWT", jwt)
        return user
    }

    private fun settingsText(key: String) = StringResolver.resolve(LocalizableString(default().settingsMessages.screen, key))

    private fun instancesOf(user: backend.User) = backend.state.instances.values.filter { it.userId == user.id }

    private fun click(text: String) {
        waitUntil { jobs.shows(text) }
        compose.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performClick()
    }

    /** Runs the app until [condition] holds; the screen's tree in the failure when it doesn't. */
    private fun waitUntil(condition: () -> Boolean) = try { jobs.waitUntil(condition = condition) } catch (e: AssertionError) {
        val url = java.net.URL(app.di.AppConfig.INSTANCE.apiBaseUrl)
        val c = url.openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json"); c.setRequestProperty("Authorization", "Bearer $jwt")
        c.outputStream.write(Gson().toJson(mapOf("query" to app.graphql.operations.MyPaymentMethodInstancesQuery.OPERATION_DOCUMENT,
            "variables" to mapOf("enabled" to true, "perPage" to 200, "page" to 1))).toByteArray())
        throw AssertionError("DIAG " + c.inputStream.reader().readText() + " received " + backend.received, e)
    }

    /** Hands [scenario]'s activity the result of the activity it started last, run by [run]. */
    private fun answerNext(scenario: ActivityScenario<PaymentMethodActivity>, run: (Intent) -> Pair<Int, Intent?>) {
        var started: Intent? = null
        waitUntil {
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
            started != null
        }
        val (code, data) = run(started!!)
        scenario.onActivity { shadowOf(it).receiveResult(started, code, data) }
    }

    @Test
    fun aBankAccountIsAddedThroughItsFormAndListed() {
        val user = signedIn("pia@example.com")
        ActivityScenario.launch<PaymentMethodActivity>(PaymentMethodActivity.newIntent(ApplicationProvider.getApplicationContext())).use { list ->
            // No method yet: the add button is the bottom bar's only one.
            waitUntil { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size >= 3 }
            val buttons = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            compose.onAllNodes(hasClickAction())[buttons.indices.maxBy { buttons[it].boundsInRoot.top }].performClick()

            // The selection hands back the chosen category as JSON, as SelectPaymentMethodActivity does.
            answerNext(list) { selection ->
                assertEquals(SelectPaymentMethodActivity::class.java.name, selection.component?.className)
                Activity.RESULT_OK to Intent().putExtra("payment_method_id", Gson().toJson(mapOf("id" to "torrerix:bank:usa", "name" to "ACH")))
            }
            answerNext(list) { form ->
                ActivityScenario.launchActivityForResult<CreateNewPaymentMethodConfigurationActivity>(form).use { create ->
                    waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
                    val inputs = compose.onAllNodes(hasSetTextAction())
                    listOf("Payroll ACH", "123456789", "021000021").forEachIndexed { i, text -> inputs[i].performTextInput(text) }
                    click(StringResolver.resolve(LocalizableString(app.analytics.sources.messageSources().settings.save, "SAVE")))
                    waitUntil { jobs.finished(create) }
                    create.result.resultCode to create.result.resultData
                }
            }

            waitUntil { jobs.shows("Payroll ACH") }
            val saved = instancesOf(user).single()
            assertEquals("torrerix:bank:usa", saved.categoryId)
            assertEquals(mapOf("accountNumber" to "123456789", "routingNumber" to "021000021"), saved.data.filterKeys { it != "alias" })
        }
    }

    @Test
    fun aPaymentMethodIsEditedThenDeletedFromTheList() {
        val user = signedIn("teo@example.com")
        backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:usa-v1", "alias" to "Old ACH",
            "data" to mapOf("accountNumber" to "111222333", "routingNumber" to "021000021")))
        ActivityScenario.launch<PaymentMethodActivity>(PaymentMethodActivity.newIntent(ApplicationProvider.getApplicationContext())).use {
            click("Old ACH")
            click("Edit")
            waitUntil { jobs.shows("111222333") }
            compose.onNode(hasText("111222333") and hasSetTextAction()).performTextReplacement("444555666")
            click("Update")
            waitUntil { instancesOf(user).single().data["accountNumber"] == "444555666" }

            click("Old ACH")
            click("Edit")
            click("Delete")
            click(settingsText("PAYMENT_METHOD_DELETE_POPUP_PRIMARY_BUTTON"))
            waitUntil { instancesOf(user).isEmpty() && !jobs.shows("Old ACH") }
        }
    }
}
