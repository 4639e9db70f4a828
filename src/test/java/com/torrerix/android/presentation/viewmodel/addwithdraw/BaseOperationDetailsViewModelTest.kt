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
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.WebViewActivity
import java.util.Date
import api.graphql.dto.OperationDto.OperationDetails.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * coordinator hands it to the screen only when the status differs from the one shown.
 */
@RunWith(RobolectricTestRunner::class)
class BaseOperationDetailsViewModelTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent
    private lateinit var user: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(
            mapOf("email" to "olga@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Olga", "lastName" to "Paz", "accountType" to "individual", "country" to "ARG"),
        )
        user = created
        user.status = "ACTIVE"
        component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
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
    fun theAcceptedAddsMakerConfirmsHavingPaidFromItsPage() {
        val operation = operationWithPeer("BUY", "ACCEPTED")
        val shown = OperationDto.OperationDetails(OperationDto.OperationDetails.Operation(
            asOperations__Buy = Buy(TimeToLive(Date(System.currentTimeMillis() + 600_000)), note = "torrerix:e-transfer:paypal",
                paymentMethod = PaymentMethod("PayPal"), takerPaymentMethod = PaymentMethod("PayPal", fields = listOf(
                    PaymentMethodField("Email", "bruno@example.com", null)))),
            id = operation.id, isMine = true, operationType = OperationType.BUY, status = OperationStatus.ACCEPTED,
            secondParty = Party(PartyFragments(UserData(OperationUser("Bruno", "Lima", null, "bruno", null, null)))),
        ))
        showDetails(shown) { scenario, root ->
            // the pager shows the accepted add's maker page: the peer and what to pay to
            awaitUntil { root.findViewById<TextView>(R.id.peer_info_user_name)?.text?.toString() == "Bruno Lima" }
            assertTrue(root.findViewById<View>(R.id.item_operations_instructions_instructions_list).isShown)
            scenario.onActivity {
                root.findViewById<CheckBox>(R.id.item_operations_instructions_checkbox).isChecked = true
                root.findViewById<EditText>(R.id.item_operations_instructions_text).setText("Paid from olga@paypal")
                root.findViewById<View>(R.id.item_operations_instructions_confirm_button).performClick()
            }
            awaitUntil { operation.status == "CONFIRMED" }
            assertEquals("Paid from olga@paypal", operation.metadata["confirmationMessage"])
            // the page refreshes the operation and the host shows its confirmed page, with the reminder to the peer
            awaitUntil { root.findViewById<View>(R.id.reminder_button)?.isShown == true }
        }
    }

    @Test
    fun theAcceptedAddsTakerPageOpensThroughTheHost() {
        val operation = operationWithPeer("BUY", "ACCEPTED")
        val taken = shown(operation, OperationType.BUY, OperationStatus.ACCEPTED).let {
            it.copy(operation = it.operation!!.copy(isMine = false, user = it.operation!!.secondParty, secondParty = null))
        }
        showDetails(taken) { _, root ->
            // the taker's page (the maker's shows the peer in peer_info_user_name): the add's maker is its peer
            awaitUntil { root.findViewById<TextView>(R.id.user_details_name_text)?.text?.toString() == "Bruno Lima" }
        }
    }

    @Test
    fun theCancelRequestedPageAcceptsTheCancellation() {
        val operation = operationWithPeer("BUY", "CANCEL_REQUESTED")
        showDetails(shown(operation, OperationType.BUY, OperationStatus.CANCEL_REQUESTED)) { scenario, root ->
            // the maker of the add is asked to answer the peer's request, and confirms the cancellation
            awaitUntil { root.findViewById<View>(R.id.accept_cancel_button)?.isShown == true }
            scenario.onActivity { root.findViewById<View>(R.id.accept_cancel_button).performClick() }
            awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm_button) != null }
            scenario.onActivity {
                ShadowDialog.getLatestDialog().findViewById<CheckBox>(R.id.confirm_check_box).isChecked = true
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
            }
            awaitUntil { operation.status == "CANCELED" }
            // the host moves on to the cancelled page
            awaitUntil { root.findViewById<View>(R.id.syta_ro_prefer_button)?.isShown == true }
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
    fun theCancelledPagePrefersThePeer() {
        val operation = operationWithPeer("SELL", "CANCELED")
        showDetails(shown(operation, OperationType.SELL, OperationStatus.CANCELED)) { scenario, root ->
            awaitUntil { root.findViewById<TextView>(R.id.user_details_name_text)?.text?.toString() == "Bruno Lima" }
            scenario.onActivity { root.findViewById<View>(R.id.syta_ro_prefer_button).performClick() }
            awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.action_button) != null }
            scenario.onActivity { ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_button).performClick() }
            awaitUntil { user.peerTypes[operation.peerId] == "preferred" }
            awaitUntil { root.findViewById<View>(R.id.syta_ro_prefer_button).isSelected }
        }
    }

    @Test
    fun theCompletedPageKeepsThePeersRating() {
        val operation = operationWithPeer("BUY", "COMPLETED")
        showDetails(shown(operation, OperationType.BUY, OperationStatus.COMPLETED)) { scenario, root ->
            awaitUntil { root.findViewById<TextView>(R.id.user_details_name_text)?.text?.toString() == "Bruno Lima" }
            // four stars chosen: what a star's tap hands the page (the stars answer taps once a score is given)
            scenario.onActivity { root.findViewById<RatingSelectorView>(R.id.syta_ro_rate_button).onItemSelection!!(4) }
            awaitUntil { operation.metadata["score:" + user.id] == 4.0 }
            awaitUntil { root.findViewById<RatingSelectorView>(R.id.syta_ro_rate_button).rate == 4 }
        }
    }

    /** An operation of the signed-in user (its maker) that Bruno took, in [status]. */
    private fun operationWithPeer(type: String, status: String): Operation {
        val (peer, _) = backend.state.signUpPartial(
            mapOf("email" to "bruno@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Bruno", "lastName" to "Lima", "accountType" to "individual", "country" to "ARG"),
        )
        return Operation(UUID.randomUUID().toString(), type, user.id, peer.id, BigDecimal("25"), "USD", null, Instant.now())
            .apply { this.status = status }.also { backend.state.operations += it }
    }

    private fun shown(operation: Operation, type: OperationType, status: OperationStatus) = OperationDto.OperationDetails(
        OperationDto.OperationDetails.Operation(
            asOperations__Buy = null, id = operation.id, isMine = true, operationType = type, status = status,
            secondParty = Party(PartyFragments(UserData(OperationUser("Bruno", "Lima", null, "bruno", null, null, operation.peerId)))),
        ),
    )

    /** The details graph, showing [shown], in a hilt-entry activity of the app (nothing in the tree hosts it yet). */
    private fun showDetails(shown: OperationDto.OperationDetails, check: (ActivityScenario<WebViewActivity>, View) -> Unit) {
        ActivityScenario.launch(WebViewActivity::class.java).use { scenario ->
            lateinit var root: View
            scenario.onActivity { activity ->
                val host = NavHostFragment()
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
                val graph = host.navController.navInflater.inflate(R.xml.add_withdraw_details_nav)
                    .apply { setStartDestination(R.id.addWithdrawDetailsFragment) }
                host.navController.setGraph(graph, bundleOf("operation_details" to Gson().toJson(shown)))
                root = host.requireView()
            }
            check(scenario, root)
        }
    }

    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
