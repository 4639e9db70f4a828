package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.AppActivityRetainedComponent
import app.di.AppComponent
import app.di.AppConfig
import app.di.AppViewModelComponent
import app.di.BaseApplication
import app.message.handler.LoadResult
import app.operation3.OperationDeepLink
import backend.BackendServer
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.BottomSheetContent
import java.math.BigDecimal
import java.time.Duration

/**
 * Send to a peer: a signed-in user (stored "JWT", as log-in leaves it) with a balance in
 * the backend stand-in picks another user by email, writes a note and confirms, through the view
 * model the app's component makes for the peer step; with MFA on for operations the send asks for the code.
 */
@RunWith(RobolectricTestRunner::class)
class SendRequestPeerViewModelTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent
    private lateinit var sender: backend.User
    private lateinit var receiver: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(signUp("ana@example.com", "Ana"))
        sender = created.apply { status = "ACTIVE"; balances["USD"] = BigDecimal("100") }
        receiver = backend.state.signUpPartial(signUp("leo@example.com", "Leo")).first.apply { status = "ACTIVE" }
        component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun withMfaOnForOperationsTheSendAsksForTheCodeAndGoesThroughWithIt() {
        sender.mfa["operations"] = true
        val viewModel = peerStep(OperationDeepLink.SEND, amount = "10")
        pickPeer(viewModel, "leo@example.com", note = "books")
        viewModel.onClickContinue()
        awaitUntil { viewModel.screenState.value.bottomSheetContent is BottomSheetContent.SendConfirm }

        viewModel.onSendConfirmed()
        awaitUntil { viewModel.screenState.value.bottomSheetContent == BottomSheetContent.MfaCode }
        assertEquals("100", usd(sender.balances["USD"]))

        viewModel.onSendConfirmed(mfaCode = backend.state.mfaCode(sender))
        awaitUntil { viewModel.screenState.value.makeSendResponse is LoadResult.Success }
        assertEquals("90", usd(sender.balances["USD"]))
    }

    /** The peer step as its route opens it, its view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun peerStep(type: OperationDeepLink, amount: String): SendRequestPeerViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val args = SavedStateHandle(mapOf("sendRequestType" to type, "amount" to amount, "fee" to "0"))
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(args).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(SendRequestPeerViewModel::class.java).get() as SendRequestPeerViewModel
    }

    /** Types the recipient and the note as the user does; the recipient is looked up once the signed-in user is known. */
    private fun pickPeer(viewModel: SendRequestPeerViewModel, emailOrUsername: String, note: String) {
        awaitUntil { viewModel.meStateFlow.value != null }
        viewModel.onChangedEmailOrUsername(emailOrUsername)
        viewModel.onValidateEmailOrUsername()
        viewModel.onChangedNotes(note)
        awaitUntil { viewModel.screenState.value.continueButtonEnabled }
        assertTrue(viewModel.screenState.value.existingUserValidation is LoadResult.Success)
    }

    /** Runs the main looper (the view model's coroutines) while the backend answers on other threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    private fun usd(balance: BigDecimal?) = balance?.stripTrailingZeros()?.toPlainString()

    private fun signUp(email: String, firstName: String) = mapOf("email" to email, "password" to "s3cret-pass",
        "passwordConfirmation" to "s3cret-pass", "firstName" to firstName, "lastName" to "Paz", "accountType" to "individual",
        "country" to "MEX")
}
