package app.operation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.di.BaseApplication
import app.di.getOperationDetailsUseCase
import app.operation.details.SendOperationDetails
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.math.BigDecimal
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest

/**
 * The operation-details data path as the component makes it: after the app's log-in, the use case
 * reads the operation's status from the stand-in, routes it by type to its details source and maps
 * the stand-in's amounts, status and concept.
 */
@RunWith(AndroidJUnit4::class)
class OperationDetailsRepository2Test : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aSentOperationsDetailsComeFromTheSendSourceWithTheStandInsValues() {
        val user = jobs.user("ines@example.com", tier = 2, usd = "50")
        val peer = jobs.user("ivo@example.com", tier = 2)
        val sent = backend.state.send(user, peer.email, "12.5", "USD", "books", null)
        jobs.logInToHome(user) {}
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

        val details = runBlocking { withTimeout(60_000) { component.getOperationDetailsUseCase()(sent.id).first() } }.getOrThrow()

        details as SendOperationDetails
        assertEquals(listOf(sent.id, "books", sent.status), listOf(details.id, details.message, details.operation.status.name))
        assertEquals(0, BigDecimal("12.5").compareTo(details.operation.netAmount))
    }
}
