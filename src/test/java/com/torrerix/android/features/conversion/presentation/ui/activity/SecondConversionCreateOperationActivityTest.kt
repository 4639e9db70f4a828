package com.torrerix.android.features.conversion.presentation.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import backend.Operation
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import darkmode.DarkModeRepository
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.currency2.Currency
import app.currency2.Money
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.di.conversionOperationRepository
import app.domain.enums.TransactionType
import backend.BackendServer
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import conversion2.ConversionCreationInfo
import conversion2.ConversionOperation
import conversion2.ConversionOperationStatus
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import localization.translate
import app.di2.translate as translateKey
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.math.BigDecimal

/**
 * The second leg of a conversion from the app's log-in: the device keeps the conversion its first leg left (ongoing, the
 * ACH deposit that the stand-in completed); the real home finds that leg completed and offers to continue, its sheet's
 * button starts the second leg by the home's handler; the withdraw of the converted dollars to SPEI is confirmed on
 * add/withdraw's create-operation step at the quoted pesos, and with its result the home opens the operation's details.
 */
@RunWith(AndroidJUnit4::class)
class SecondConversionCreateOperationActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val jobs = CardJobs(backend, compose)

    @Test
    fun theHomeContinuesAConversionWhoseFirstLegCompleted() {
        val user = jobs.user("second@example.com", tier = 2, usd = "50")
        val spei = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:mexico-v1",
            "data" to mapOf("clabe" to "012345678901234567", "bankName" to "Banco")))
        val firstLeg = Operation("first-leg", "BUY", user.id, null, BigDecimal("10"), "USD", null, backend.state.now()).apply { status = "COMPLETED" }
        backend.state.operations += firstLeg
        val quote = backend.state.unifiedRate(user, "USD", "MXN", BigDecimal("10"), null, true)
        val pesos = quote["destinationNetAmount"].toString().toBigDecimal()
        val first = ConversionCreationInfo(TransactionType.BUY, "torrerix:bank:usa", "puri-ach", "ACH", "USD",
            Money(BigDecimal("10"), Currency.usd), Money(BigDecimal("10"), Currency.usd), "hash-first")
        val second = ConversionCreationInfo(TransactionType.SELL, "torrerix:bank:mexico", spei.puri, "SPEI", "MXN",
            Money(pesos, Currency.usd.copy(id = "MXN")), Money(BigDecimal("10"), Currency.usd), quote["quoteHash"].toString())
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            component.conversionOperationRepository.saveOperation(ConversionOperation(firstLeg.id, user.id, ConversionOperationStatus.ONGOING, first, second))
            DarkModeRepository(app).saveDarkModeIntroDisplayed(true)
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)

        jobs.logIn(user) { scenario ->
            lateinit var home: Activity
            scenario.onActivity { home = it }
            val goOn = translate(LocalizableString(LocalizableString.convertMessages.translations, "CONTINUE_CONVERSION_BSD_CTA"))
            jobs.waitUntil { jobs.shows(goOn) }
            compose.onNode(hasText(goOn) and hasClickAction()).performClick()
            val intent = startedForResult(home, SecondConversionCreateOperationActivity::class.java.name)
            val result = ActivityScenario.launchActivityForResult<SecondConversionCreateOperationActivity>(intent).use { leg ->
                val submit = translate(LocalizableString(LocalizableString.operationsMessages.category, "SUBMIT_REQUEST"))
                jobs.waitUntil { compose.onAllNodes(hasText(submit) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodes(hasText(submit) and hasClickAction() and isEnabled()).onFirst().performClick()
                jobs.waitUntil { jobs.finished(leg) }
                leg.result
            }

            // The stand-in holds the withdraw at the quoted pesos, and the dollars left the balance.
            val operation = backend.state.operationsOf(user).single { it.type == "SELL" && it.paymentMethodPuri == spei.puri }
            assertEquals(0, BigDecimal("10").compareTo(operation.amount))
            assertEquals(0, pesos.compareTo(operation.localAmount))
            assertEquals(0, BigDecimal("40").compareTo(backend.state.balance(user, "USD")))
            assertEquals(Activity.RESULT_OK, result.resultCode)

            // With the result, the home opens the created withdraw's details, which show its status and the net rate of its
            // amounts (the pesos per dollar withdrawn).
            shadowOf(home).receiveResult(intent, result.resultCode, result.resultData)
            val details = startedForResult(home, OperationDetailsActivity::class.java.name)
            assertEquals(operation.id, details.getStringExtra("operationId"))
            ActivityScenario.launch<OperationDetailsActivity>(details).use {
                // A sell opens on its status screen; its Details button opens the transaction details.
                jobs.waitUntil { compose.onAllNodes(hasText("Details") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(hasText("Details") and hasClickAction()).performClick()
                val status = translateKey("OPERATIONS:STATUS_${operation.status}")
                val rate = pesos.divide(operation.amount, 6, java.math.RoundingMode.HALF_EVEN).toPlainString()
                runCatching { jobs.waitUntil(60) { jobs.shows(status) && jobs.shows(rate) } }
                    .onFailure { throw AssertionError("expected $status and $rate, shown: ${texts()}") }
            }
        }
    }

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }

    /** The next activity [activity] started for its result that is [className] (the permission requests go by). */
    private fun startedForResult(activity: Activity, className: String): Intent {
        var intent: Intent? = null
        jobs.waitUntil { shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == className }?.also { intent = it } != null }
        return intent!!
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() { AppConfig.INSTANCE.apiBaseUrl = backend.start() }

        @JvmStatic
        @AfterClass
        fun stopBackend() { backend.stop(); AppConfig.INSTANCE.apiBaseUrl = null }
    }
}
