package com.torrerix.android.presentation.ui.fragment.addwithdraw.add

import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.di.AppConfig
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.math.RoundingMode

/**
 * The legacy confirm-sell step and its payment-method form (listed in `add_withdraw_nav`; nothing in the tree opens them),
 * signed in, each opened in that graph over the rates screen. The form, for a category, builds its fields from the
 * stand-in's schema; Submit with a required field empty marks the field and saves nothing, filled it saves the instance
 * on the stand-in and leaves the form. The confirm step shows the user's method and its Confirm requests the withdraw
 * through it on the stand-in, then opens the operation's page. The graph's rates chart shows the stand-in's rate.
 */
@RunWith(AndroidJUnit4::class)
class LegacyPaymentMethodScreensTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun theFormSavesTheMethodOnceItsRequiredFieldIsFilled() {
        val user = jobs.user("leo@example.com", 2, country = "ARG")
        jobs.logInToHome(user) {}
        open(R.id.addPaymentMethodBuyFragment, bundleOf("categoryId" to "torrerix:bank:argentina")) { scenario, host ->
            var field: EditText? = null
            jobs.waitUntil { scenario.onActivity { field = host.view?.findViewById(R.id.edit_text) }; field != null }

            scenario.onActivity { it.findViewById<android.view.View>(R.id.submit_button).performClick() }
            // the error names the field by its label
            scenario.onActivity { assertEquals("${it.findViewById<android.widget.TextView>(R.id.label).text} is a required field", field!!.error?.toString()) }
            assertTrue(backend.state.instances.values.none { it.userId == user.id })

            scenario.onActivity {
                field!!.setText("0000003100010000000001")
                assertEquals(null, it.findViewById<TextInputLayout>(R.id.text_input_layout).error)
                it.findViewById<android.view.View>(R.id.submit_button).performClick()
            }
            jobs.waitUntil { scenario.onActivity { }; host.navController.currentDestination?.id == R.id.addWithdrawRatesFragment }
            val saved = backend.state.instances.values.single { it.userId == user.id }
            assertEquals("torrerix:bank:argentina", saved.categoryId)
            assertEquals("0000003100010000000001", saved.data["cbu"])
        }
    }

    @Test
    fun theConfirmStepRequestsTheWithdrawThroughTheUsersMethod() {
        val user = jobs.user("sol@example.com", 1, usd = "50", country = "ARG")
        val account = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:argentina-v1",
            "data" to mapOf("cbu" to "0000003100010000000001"), "alias" to "Cuenta sueldo"))
        jobs.logInToHome(user) {}
        val peso = """{"id":"ARS","name":"Peso","symbol":"$","translationTag":"ARS","precision":2}"""
        open(R.id.confirmPaymentMethodSellFragment, bundleOf("operationType" to "SELL", "categoryId" to "torrerix:bank:argentina",
            "currencyJson" to peso, "label" to "", "amount" to "20", "instanceId" to account.id)) { scenario, host ->
            jobs.waitUntil { var shown = false; scenario.onActivity { shown = texts(host.requireView()).contains("Cuenta sueldo") }; shown }
            // the summary says what the peer will send: the amount asked, in pesos
            scenario.onActivity { assertTrue(texts(host.requireView()).toString(), texts(host.requireView()).any { "they will send you \$20 ARS in" in it }) }
            scenario.onActivity { it.findViewById<android.view.View>(R.id.button_confirm).performClick() }
            jobs.waitUntil { scenario.onActivity { }; host.navController.currentDestination?.id == R.id.addWithdrawWebViewFragment }
            val operation = backend.state.operationsOf(user).single()
            assertEquals("SELL", operation.type)
            assertEquals(account.puri, operation.paymentMethodPuri)
            assertEquals(0, java.math.BigDecimal("20").compareTo(operation.amount))
        }
    }

    /** Job 3: the graph's rates chart shows the first chart currency the stand-in's CDN serves, at the stand-in's rate. */
    @Test
    fun theRatesChartShowsTheStandInsRate() {
        AppConfig.INSTANCE.cdnBaseUrl = AppConfig.INSTANCE.apiBaseUrl.removeSuffix("graphql") + "cdn/"
        try {
            jobs.logInToHome(jobs.user("rates@example.com", 1, country = "ARG")) {}
            val ars = backend.state.currency("ARS").symbol + backend.state.usdRates.getValue("ARS").setScale(2, RoundingMode.HALF_UP).toPlainString() + " ARS"
            open(R.id.addWithdrawChartFragment, bundleOf()) { scenario, host ->
                jobs.waitUntil { var shown = false; scenario.onActivity { shown = host.view?.let(::texts).orEmpty().contains(ars) }; shown }
            }
        } finally {
            AppConfig.INSTANCE.cdnBaseUrl = null
        }
    }

    /** Opens [destination] with [args] in the add/withdraw graph over its rates screen, in the signed-in app. */
    private fun open(destination: Int, args: android.os.Bundle, run: (ActivityScenario<SplashActivity>, NavHostFragment) -> Unit) =
        // nothing in the app opens these steps (no action leads to them): the test opens them in their graph
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var host: NavHostFragment
            scenario.onActivity { activity ->
                host = NavHostFragment()
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
                val graph = host.navController.navInflater.inflate(R.xml.add_withdraw_nav)
                graph.setStartDestination(R.id.addWithdrawRatesFragment)
                host.navController.setGraph(graph, null)
                host.navController.navigate(destination, args)
            }
            run(scenario, host)
        }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
