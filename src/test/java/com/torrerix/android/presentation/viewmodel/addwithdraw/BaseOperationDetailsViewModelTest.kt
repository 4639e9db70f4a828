package com.torrerix.android.presentation.viewmodel.addwithdraw

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.graphql.dto.OperationDto
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.di.baseOperationDetailsViewModel
import app.di.addWithdrawAcceptedCanceledViewModel
import androidx.lifecycle.SavedStateHandle
import backend.BackendServer
import backend.Operation
import com.google.gson.Gson
import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.ui.fragment.listener.OperationDetailsListener
import com.torrerix.type.OperationStatus
import com.torrerix.type.OperationType
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.activity.SplashActivity
import com.torrerix.android.presentation.ui.fragment.sendrequest.LoadingFragmentArgs
import api.graphql.dto.OperationDto.OperationDetails.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.torrerix.android.presentation.ui.custom.RatingSelectorView
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.util.UUID

/**
 * The legacy add/withdraw details move their screen on by the operation's status: the details view model the app's
 * component makes (over the signed-in client, the backend stand-in answering) refreshes the operation, and its
 * coordinator hands it to the screen only when the status differs from the one shown. The details' pages, for the user
 * logged in through the app's log-in, each opened as the legacy send/request flow's loading step routes to its
 * operation, and each page's action kept by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BaseOperationDetailsViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer()
    private val jobs = CardJobs(backend, compose)
    private lateinit var jwt: String
    private lateinit var user: backend.User

    /** The app's component, the session stored as log-in leaves it ("JWT"). */
    private val component by lazy {
        (ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent).also { it.sharedPreferencesStore.putString("JWT", jwt) }
    }

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, session) = backend.state.signUpPartial(
            mapOf("email" to "olga@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Olga", "lastName" to "Paz", "accountType" to "individual", "country" to "ARG"),
        )
        user = created
        user.status = "ACTIVE"
        jwt = session
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun anAcceptedAddMovesOnOnceWhenItsCancellationIsRequested() {
        val operation = Operation(UUID.randomUUID().toString(), "BUY", user.id, null, BigDecimal("25"), "USD", null, Instant.now())
            .apply { status = "ACCEPTED" }
        backend.state.operations += operation
        val shown = OperationDto.OperationDetails(OperationDto.OperationDetails.Operation(
            asOperations__Buy = null, id = operation.id, isMine = true, operationType = OperationType.BUY, status = OperationStatus.ACCEPTED,
        ))
        val viewModel = component.baseOperationDetailsViewModel(Gson().toJson(shown))
        val movedOn = mutableListOf<OperationDto.OperationDetails>()
        val screen = object : OperationDetailsListener {
            override fun onOperationDetailsUpdated(operationDetails: OperationDto.OperationDetails) {
                movedOn += operationDetails
            }
        }
        var refreshes = 0
        // As the details screens observe a single refresh: its operation goes to the coordinator.
        viewModel.operationDetailSingleUpdate.observeForever { answer ->
            if (answer is Resource.Success) {
                refreshes++
                answer.data?.let { viewModel.coordinateStateChange(it, screen) }
            }
        }

        viewModel.startOperationDetailSingleUpdate()
        awaitUntil { refreshes == 1 }
        assertEquals(emptyList<OperationDto.OperationDetails>(), movedOn)

        operation.status = "CANCEL_REQUESTED"
        viewModel.startOperationDetailSingleUpdate()
        awaitUntil { refreshes == 2 }
        assertEquals(listOf(OperationStatus.CANCEL_REQUESTED), movedOn.map { it.operation?.status })
        assertEquals(operation.id, movedOn.single().operation?.id)

        viewModel.startOperationDetailSingleUpdate()
        awaitUntil { refreshes == 3 }
        assertEquals(1, movedOn.size)
    }

    @Test
    fun theAcceptedAddsTakerPageOpensThroughTheHost() {
        showDetails(operationWithPeer("BUY", "ACCEPTED", takenByUser = true)) { _, root ->
            // the taker's page (the maker's shows the peer in peer_info_user_name): the add's maker is its peer
            awaitUntil { root.findViewById<TextView>(R.id.user_details_name_text)?.text?.toString() == "Bruno Lima" }
        }
    }

    @Test
    fun theCancelRequestedPageAcceptsTheCancellation() {
        val operation = operationWithPeer("BUY", "CANCEL_REQUESTED")
        showDetails(operation) { scenario, root ->
            // the maker of the add is asked to answer the peer's request, and confirms the cancellation
            awaitUntil { root.findViewById<View>(R.id.accept_cancel_button)?.isShown == true }
            scenario.onActivity { root.findViewById<View>(R.id.accept_cancel_button).performClick() }
            awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm_button) != null }
            scenario.onActivity {
                ShadowDialog.getLatestDialog().findViewById<CheckBox>(R.id.confirm_check_box).isChecked = true
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
            }
            awaitUntil { operation.status == "CANCELED" }
            // the host moves on to the cancelled page, where the peer is preferred
            awaitUntil { root.findViewById<View>(R.id.syta_ro_prefer_button)?.isShown == true }
            scenario.onActivity { root.findViewById<View>(R.id.syta_ro_prefer_button).performClick() }
            awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.action_button) != null }
            scenario.onActivity { ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_button).performClick() }
            awaitUntil { user.peerTypes[operation.peerId] == "preferred" }
            awaitUntil { root.findViewById<View>(R.id.syta_ro_prefer_button).isSelected }
        }
    }

    @Test
    fun aDeclinedCancellationGoesToMediation() {
        val operation = operationWithPeer("SELL", "CANCEL_REQUESTED")
        val json = Gson().toJson(shown(operation, OperationType.SELL, OperationStatus.CANCEL_REQUESTED))
        val viewModel = component.addWithdrawAcceptedCanceledViewModel(SavedStateHandle(mapOf("operation_details" to json)))
        viewModel.coordinationRequired.observeForever {}

        viewModel.onClickDeclineCancel()
        awaitUntil { viewModel.coordinationRequired.value is Resource.Success }
        assertEquals("MEDIATION", operation.status)
    }

    @Test
    fun theCompletedPageKeepsThePeersRating() {
        val operation = operationWithPeer("BUY", "COMPLETED")
        showDetails(operation) { scenario, root ->
            awaitUntil { root.findViewById<TextView>(R.id.user_details_name_text)?.text?.toString() == "Bruno Lima" }
            // four stars chosen: what a star's tap hands the page (the stars answer taps once a score is given)
            scenario.onActivity { root.findViewById<RatingSelectorView>(R.id.syta_ro_rate_button).onItemSelection!!(4) }
            awaitUntil { operation.metadata["score:" + user.id] == 4.0 }
            awaitUntil { root.findViewById<RatingSelectorView>(R.id.syta_ro_rate_button).rate == 4 }
        }
    }

    /** An operation of the signed-in user (its maker) that Bruno took, in [status]; [takenByUser], Bruno's that the user took. */
    private fun operationWithPeer(type: String, status: String, takenByUser: Boolean = false): Operation {
        val (peer, _) = backend.state.signUpPartial(
            mapOf("email" to "bruno@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Bruno", "lastName" to "Lima", "accountType" to "individual", "country" to "ARG"),
        )
        val (maker, taker) = if (takenByUser) peer to user else user to peer
        return Operation(UUID.randomUUID().toString(), type, maker.id, taker.id, BigDecimal("25"), "USD", null, Instant.now())
            .apply { this.status = status }.also { backend.state.operations += it }
    }

    private fun shown(operation: Operation, type: OperationType, status: OperationStatus) = OperationDto.OperationDetails(
        OperationDto.OperationDetails.Operation(
            asOperations__Buy = null, id = operation.id, isMine = true, operationType = type, status = status,
            secondParty = Party(PartyFragments(UserData(OperationUser("Bruno", "Lima", null, "bruno", null, null, operation.peerId)))),
        ),
    )

    /** The user logs in; the legacy details of [operation], as the legacy send/request flow's loading step routes there. */
    private fun showDetails(operation: Operation, check: (ActivityScenario<SplashActivity>, View) -> Unit) =
        jobs.logInToHome(user) { home -> check(home, legacyOperationScreen(home, operation.id).requireView()) }

    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}

/**
 * The legacy send/request flow's loading step for [operationId] over the real [home]: it loads the operation and routes
 * to its screen. Its graph is the legacy main screen's send tab, and no route leads to that screen: the test opens the
 * graph at that step.
 */
fun legacyOperationScreen(home: ActivityScenario<SplashActivity>, operationId: String): NavHostFragment {
    lateinit var host: NavHostFragment
    home.onActivity { activity ->
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.send_request_nav).apply { setStartDestination(R.id.loadingFragment) }
        host.navController.setGraph(graph, LoadingFragmentArgs(isSend = false, operationId = operationId).toBundle())
    }
    return host
}
