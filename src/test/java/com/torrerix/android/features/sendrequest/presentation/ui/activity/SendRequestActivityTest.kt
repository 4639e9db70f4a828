package com.torrerix.android.features.sendrequest.presentation.ui.activity

import android.os.Looper
import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import app.images.QrCodeGenerator
import com.torrerix.android.features.qr.presentation.ui.activity.ReadQrActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.GraphicsMode
import java.io.File
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.Lifecycle
import com.torrerix.android.presentation.ui.activity.SplashActivity
import androidx.test.core.app.ApplicationProvider
import app.action2.CoachMarkPreferencesWriter
import app.di.AppComponent
import app.di2.LocaleProvider
import app.di2.StringResolverProvider
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import app.localization.StringKey
import app.localization.resolveString
import app.di.BaseApplication
import app.domain.enums.TransactionType
import app.send.model.CoachMarkFlow
import backend.solveCaptcha
import com.torrerix.android.R
import com.geetest.sdk.GT3GeetestUtils
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import java.util.UUID
import localization.LocalizableString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.annotation.Config
import strings.StringResolver
import usecase.SetSendRequestCoachMarkPresentedUseCase
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input.cannotSendMoreRequestsErrorMessage
import localization.strings
import resources.resolve
import java.math.BigDecimal
import java.time.Duration

/**
 * The send job through its screens: the user logs in through the app's log-in, clicks the home's send
 * action and the flow it starts passes the intro, enters an amount, the peer's e-mail
 * and a note, confirms, and the backend stand-in then holds the moved balance; the flow ends with
 * the created operation for the home, which opens its feedback (sent, to whom); back on the home, its header and the
 * next send's step show the balance it left. A send to an e-mail without an account goes on (the lookup finds no one).
 * A request goes through the same screens (the switcher's request side) and the home opens its pending screen, whose
 * details link opens its transaction details. The peer step's QR
 * button opens the reader, which reads a picture of a user's code (drawn by the app's QR writer,
 * read by ZXing) and fills the recipient; a picture without a code shows the reader's error. Every
 * case opens the flow the home starts for the user logged in through the app's log-in. Each test makes its own users in
 * the class's backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SendRequestActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private val id = UUID.randomUUID().toString().take(8)
    private val receiverEmail = "leo.$id@example.com"
    private lateinit var sender: backend.User
    private lateinit var receiver: backend.User

    @Before
    fun users() {
        sender = backend.state.signUpPartial(signUp("ana.$id@example.com", "Ana")).first
            .apply { status = "ACTIVE"; tierLevel = 1; balances["USD"] = BigDecimal("100") }
        receiver = backend.state.signUpPartial(signUp(receiverEmail, "Leo")).first.apply { status = "ACTIVE" }
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        // The user has seen the input step's coach marks before.
        for (type in listOf(TransactionType.SEND, TransactionType.SEND_REQUEST)) {
            SetSendRequestCoachMarkPresentedUseCase(CoachMarkPreferencesWriter(component.sharedPreferencesStore))(
                true, type, CoachMarkFlow.INPUT,
            )
        }
    }

    @After
    fun resetLimits() {
        backend.state.sendLimitsUsd = sendLimits
        GT3GeetestUtils.solver = null
    }

    @Test
    fun aSendEnteredThroughTheScreensMovesTheAmountToThePeer() {
        jobs.logInToHome(sender) { home ->
            waitFor { shown("$100.00 USD") }
            sendFrom(home) { scenario ->
                lateinit var activity: SendRequestActivity
                scenario.onActivity { activity = it }
                passIntroAndEnterAmount("40")
                enterPeer(receiverEmail)
                // the peer step's title is the table's text for a send
                assertEquals(true, shown(text(LocalizableString.sendStrings().namespace(), "COMMON_LINK_SEND")))
                noteAndConfirm("dinner") {
                    // the confirmation shows the send's fee (none here), on its sheet below the form
                    val fee = text(LocalizableString.sendStrings().namespace(), "FEE")
                    assertEquals(true, shown("$fee: 0.00"))
                    val form = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().map { it.boundsInRoot }
                    val confirmation = listOf("$fee: 0.00", text(LocalizableString.sendStrings().namespace(), "CONFIRM"))
                        .map { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot }
                    assertEquals(false, confirmation.any { c -> form.any { it.overlaps(c) } })
                }
                waitFor { backend.state.operationsOf(sender).isNotEmpty() }

                assertEquals("60", usd(sender.balances["USD"]))
                assertEquals("40", usd(receiver.balances["USD"]))
                val send = backend.state.operationsOf(sender).single()
                waitFor { activity.isFinishing }
                assertEquals(send.id, shadowOf(activity).resultIntent.getStringExtra("OPERATION_ID"))
            }
            // with the flow's result the home opens the send's feedback: sent, to whom, and the button home
            ActivityScenario.launch<OperationDetailsActivity>(jobs.startedFromHome(home, OperationDetailsActivity::class.java) {}).use {
                waitFor { jobs.shows("You have sent") && jobs.shows("to Leo Paz") && jobs.shows("Go Home") }
            }
            // back on the home, its header shows the balance the send left, and so does the next send's step
            waitFor { shown("$60.00 USD") }
            // (the user kept on the device still counts no operation: the intro shows again)
            sendFrom(home) {
                passIntro()
                waitFor { jobs.shows(": $60.00 USD") && jobs.shows("Max. $60.00 USD") }
                // a send to an e-mail without an account goes through
                enterAmount("40")
                enterPeer("nobody.$id@example.com")
                noteAndConfirm("dinner")
                waitFor { backend.state.operationsOf(sender).size == 2 }
                assertEquals("20", usd(sender.balances["USD"]))
            }
        }
    }

    @Test
    fun anAmountPastWhatTheUserMayStillSendShowsTheOverLimitCard() {
        backend.state.sendLimitsUsd = mapOf(0 to 30)
        sendFromHome().use {
            passIntro()
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("40")
            // The card's text names the excess over the stand-in's 30 US dollars (its link's tags stripped).
            val excess = app.currency2.Money(BigDecimal("10"), app.currency2.Currency.usd).format()
            val card = StringResolver.resolve(LocalizableString.amountMessages.mobileSendOverlimit(excess)).replace(Regex("</?0>"), "")
            waitFor { shown(card) }
        }
    }

    /** A send that the backend refuses past the tier's limit (used up since the amount step) opens the verification sheet for the user's tier 1. */
    @Test
    fun aSendRefusedPastTheTiersLimitOpensTheVerificationSheetOfTheTier() {
        sendFromHome().use {
            passIntroAndEnterAmount("40")
            enterPeer(receiverEmail)
            noteAndConfirm("dinner") { backend.state.sendLimitsUsd = mapOf(0 to 30) }
            waitFor { shown(text(LocalizableString.verification().screen, "VERIFICATION_ENHANCED_REQUIRED_TEXT")) }
            assertEquals(false, shown(text(LocalizableString.verification().screen, "VERIFICATION_REQUIRED_TEXT")))
            assertEquals("100", usd(sender.balances["USD"]))
        }
    }

    @Test
    fun aRequestEnteredThroughTheScreensEndsOnItsPendingScreen() {
        receiver.username = "leo_$id" // a Torrerix user, whom the pending screen says was notified
        jobs.logInToHome(sender) { home ->
            sendFrom(home) { scenario ->
                lateinit var activity: SendRequestActivity
                scenario.onActivity { activity = it }
                // the flow opens on send; the switcher's other side asks instead
                passIntroAndEnterAmount("25", resolveString(StringKey(StringResolverProvider.get().common.source, "COMMON_LINK_REQUEST")))
                enterPeer(receiverEmail)
                noteAndRequest("rent")
                waitFor { activity.isFinishing }
            }
            val request = backend.state.operationsOf(sender).single()
            assertEquals("CREATED", request.status)
            // with the flow's result the home opens the request's pending screen (its ID); its details link opens the
            // transaction details, which show it created
            ActivityScenario.launch<OperationDetailsActivity>(jobs.startedFromHome(home, OperationDetailsActivity::class.java) {}).use {
                waitFor { shown(details("SEND_REQUEST_MAKER_CREATED_HEADER")) && jobs.shows(request.hash) }
                assertEquals(true, shown(details("SEND_REQUEST_MAKER_CREATED_DESCRIPTION")))
                compose.onNodeWithText(details("MORE_DETAILS_BTN")).performScrollTo().performClick()
                waitFor { !shown(details("SEND_REQUEST_MAKER_CREATED_HEADER")) && jobs.shows(request.hash) }
                assertEquals(true, jobs.shows(app.di2.translate("OPERATIONS:STATUS_CREATED")))
            }
        }
    }

    /** Twenty-five open requests close the request step; once the peer declines one, a request ends with the created request. */
    @Test
    fun twentyFiveOpenRequestsCloseTheRequestStepUntilThePeerDeclinesOne() {
        val open = List(25) { backend.state.request(sender, receiver.email, "5", "USD", "lunch $it") }
        val cap = strings().sendRequest.cannotSendMoreRequestsErrorMessage("25").resolve()
        val continueLabel = text(LocalizableString.common.namespace(), "CONTINUE")
        // the flow opens on send; the switcher's other side asks instead
        val requestSide = resolveString(StringKey(StringResolverProvider.get().common.source, "COMMON_LINK_REQUEST"))
        jobs.logInToHome(sender) { home ->
            sendFrom(home) {
                passIntro()
                compose.onNodeWithText(requestSide).performClick()
                compose.onAllNodes(hasSetTextAction())[0].performTextInput("25")
                waitFor { shown(cap) }
                assertEquals(false, enabled(continueLabel))
            }

            backend.state.cancel(receiver, open.first().id, "DECLINED", "not mine")
            sendFrom(home) { scenario ->
                lateinit var activity: SendRequestActivity
                scenario.onActivity { activity = it }
                passIntroAndEnterAmount("25", requestSide)
                enterPeer(receiverEmail)
                noteAndRequest("rent")
                waitFor { backend.state.operationsOf(sender).size == 26 }
                assertEquals(false, shown(cap))
                val request = backend.state.operationsOf(sender).single { it.id !in open.map { o -> o.id } }
                assertEquals("CREATED", request.status)
                waitFor { activity.isFinishing }
                assertEquals(request.id, shadowOf(activity).resultIntent.getStringExtra("OPERATION_ID"))
            }
        }
    }

    /**
     * Past the hourly number of sends the backend asks for a captcha, shown by GeeTest: one that fails shows the app's
     * error and sends nothing; one a person solves lets the send through.
     */
    @Test
    fun pastTheHourlySendsTheSendTakesTheCaptchaSolvedInGeeTest() {
        repeat(backend.state.sendsBeforeCaptcha) { backend.state.send(sender, receiverEmail, "1", "USD", "earlier", null) }
        sendFromHome().use {
            enterAmount("30")
            enterPeer(receiverEmail)
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("dinner")
            clickNext()
            waitFor { shown(ApplicationProvider.getApplicationContext<Context>().getString(R.string.error_unknown)) }
            assertEquals(3, backend.state.operationsOf(sender).size)

            GT3GeetestUtils.solver = { backend.state.solveCaptcha(it) }
            clickNext()
            confirm()
            waitFor { backend.state.operationsOf(sender).size == 4 }
            assertEquals("67", usd(sender.balances["USD"]))
        }
    }

    /** A peer sent to before shows among the recent recipients on the peer step; a tap makes it the recipient. */
    @Test
    fun aRecentRecipientTappedReceivesTheSend() {
        backend.state.send(sender, receiver.email, "10", "USD", "lunch", null)
        sendFromHome().use {
            // not the user's first operation: no intro
            waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("15")
            val continueLabel = text(LocalizableString.common.namespace(), "CONTINUE")
            waitFor { enabled(continueLabel) }
            compose.onNodeWithText(continueLabel).performClick()
            waitFor { shown("Leo Paz") }
            compose.onNodeWithText("Leo Paz").performClick()
            waitFor { compose.onAllNodes(hasText(receiverEmail)).fetchSemanticsNodes().isNotEmpty() }
            noteAndConfirm("again")
            waitFor { backend.state.operationsOf(sender).size == 2 }
            assertEquals("25", usd(receiver.balances["USD"]))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScannedCodeOfAUserFillsThePeerStep() {
        receiver.username = "leo_$id"
        sendFromHome().use { scenario ->
            lateinit var activity: SendRequestActivity
            scenario.onActivity { activity = it }
            val reader = openReader(activity)
            val decoded = readQrImage(reader.intent, qrImage("leo_$id"))
            shadowOf(activity).receiveResult(reader.intent, decoded.resultCode, decoded.resultData)
            waitFor { compose.onAllNodes(hasText("leo_$id")).fetchSemanticsNodes().isNotEmpty() }
            noteAndConfirm("scanned")
            waitFor { backend.state.operationsOf(sender).isNotEmpty() }
            assertEquals("40", usd(receiver.balances["USD"]))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureWithNoCodeShowsTheReadersError() {
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        sendFromHome().use { scenario ->
            lateinit var activity: SendRequestActivity
            scenario.onActivity { activity = it }
            ActivityScenario.launchActivityForResult<ReadQrActivity>(openReader(activity).intent).use { reader ->
                pickImage(reader, pngFile(blank))
                val error = StringResolver.resolve(LocalizableString(translations.default.readQrScreen.namespace, "UNEXPECTED_ERROR"))
                waitFor { shown(error) }
            }
        }
    }

    /** The amount, then the peer step's QR button: the reader it starts. */
    private fun openReader(activity: SendRequestActivity): ShadowActivity.IntentForResult {
        passIntroAndEnterAmount("40")
        waitFor { shown(text(LocalizableString.sendStrings().namespace(), "SEND_LABEL_RECIPIENT")) }
        compose.onAllNodes(hasClickAction() and !hasSetTextAction() and !hasText("", substring = true))[1].performClick()
        val reader = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ReadQrActivity::class.java.name, reader.intent.component?.className)
        return reader
    }

    /** The reader started as [intent] reads [image] from the gallery; its result. */
    private fun readQrImage(intent: Intent, image: Uri): Instrumentation.ActivityResult =
        ActivityScenario.launchActivityForResult<ReadQrActivity>(intent).use { scenario ->
            val reader = pickImage(scenario, image)
            waitFor { reader.isFinishing }
            Instrumentation.ActivityResult(scenario.result.resultCode, scenario.result.resultData)
        }

    /** The reader's image tile, the picker sheet's gallery option, and [image] picked there. */
    private fun pickImage(scenario: ActivityScenario<ReadQrActivity>, image: Uri): ReadQrActivity {
        lateinit var reader: ReadQrActivity
        scenario.onActivity { reader = it }
        val imageTile = StringResolver.resolve(LocalizableString(app.di2.getDefault().sendRequestMessages.screen, "SEND_ICON_BUTTON_IMAGE"))
        waitFor { shown(imageTile) }
        compose.onNodeWithText(imageTile).performClick()
        waitFor { compose.onAllNodes(hasClickAction() and hasText(galleryOption())).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasClickAction() and hasText(galleryOption())).performClick()
        val picker = shadowOf(reader).nextStartedActivityForResult
        shadowOf(reader).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        return reader
    }

    private fun galleryOption() = translation.translate(
        LocalizableString(di.AppGraph.get().localeProvider().currentLocale(), "IOS.PHOTO_LIBRARY"))

    /** A code of [text] drawn by the app's own QR writer, as a picture file. */
    private fun qrImage(text: String) = pngFile(runBlocking { QrCodeGenerator().loadCount(text, 300)!! })

    private fun pngFile(bitmap: Bitmap): Uri {
        val file = File.createTempFile("picture", ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The sender logs in through the app's log-in, picks Send in the real home's payments hub; the flow the home started. */
    private fun sendFromHome(): ActivityScenario<SendRequestActivity> = ActivityScenario.launchActivityForResult(
        jobs.intentFromHome(sender, SendRequestActivity::class.java) { home -> jobs.throughPayments(home, "NAVBAR_SEND") })

    /**
     * The send that the real [home]'s payments hub starts, driven by [steps] while it covers the home (stopped under it);
     * its result goes back to the home.
     */
    private fun sendFrom(home: ActivityScenario<SplashActivity>, steps: (ActivityScenario<SendRequestActivity>) -> Unit) {
        val intent = jobs.startedFromHome(home, SendRequestActivity::class.java) { jobs.throughPayments(it, "NAVBAR_SEND") }
        home.moveToState(Lifecycle.State.CREATED)
        lateinit var flow: SendRequestActivity
        ActivityScenario.launchActivityForResult<SendRequestActivity>(intent).use { it.onActivity { flow = it }; steps(it) }
        home.moveToState(Lifecycle.State.RESUMED)
        home.onActivity { shadowOf(it).receiveResult(intent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent) }
    }

    /** The intro (the user's first operation), the switcher's [side] when given, then the amount and Continue. */
    private fun passIntroAndEnterAmount(amount: String, side: String? = null) {
        passIntro()
        side?.let { compose.onNodeWithText(it).performClick() }
        enterAmount(amount)
    }

    /** The amount and Continue. */
    private fun enterAmount(amount: String) {
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        val continueLabel = text(LocalizableString.common.namespace(), "CONTINUE")
        waitFor { enabled(continueLabel) }
        compose.onNodeWithText(continueLabel).performClick()
    }

    private fun passIntro() {
        val okay = text(LocalizableString.staticTracker.screen, "OKAY")
        waitFor { shown(okay) }
        compose.onNodeWithText(okay).performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The recipient typed and looked up (the keyboard's Done). */
    private fun enterPeer(email: String) {
        waitFor { shown(text(LocalizableString.sendStrings().namespace(), "SEND_LABEL_RECIPIENT")) }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        compose.onAllNodes(hasSetTextAction())[0].performImeAction()
    }

    /** The note, Continue, and the confirm sheet's confirmation ([check] runs on the sheet). */
    private fun noteAndConfirm(note: String, check: () -> Unit = {}) {
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(note)
        clickNext()
        confirm(check)
    }

    /** The peer step's Continue, once enabled. */
    private fun clickNext() {
        val next = text(LocalizableString.staticTracker.screen, "CONTINUE")
        waitFor { enabled(next) }
        compose.onNodeWithText(next).performClick()
    }

    private fun confirm(check: () -> Unit = {}) {
        val confirm = text(LocalizableString.sendStrings().namespace(), "CONFIRM")
        waitFor { shown(confirm) }
        check()
        compose.onNodeWithText(confirm).performClick()
    }

    /** The note and the request button, once the recipient's check has enabled it. */
    private fun noteAndRequest(note: String) {
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(note)
        val request = text(app.di2.default.operationsMessages.category, "TYPE_SEND_REQUEST")
        waitFor { enabled(request) }
        compose.onNodeWithText(request).performClick()
    }

    /** Runs the main looper (the app's coroutines, results coming back from the backend) and the screen until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun enabled(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().any {
        !it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled)
    }

    private fun text(namespace: messages.MessageCategory, key: String) = StringResolver.resolve(LocalizableString(namespace, key))

    private fun details(key: String) = localization.StringResolver.resolve(LocalizableString(LocaleProvider.default.operationDetails.source, key))

    private fun usd(balance: BigDecimal?) = balance?.stripTrailingZeros()?.toPlainString()

    private val sendLimits = backend.state.sendLimitsUsd

    private fun signUp(email: String, firstName: String) = mapOf("email" to email, "password" to "s3cret-pass",
        "passwordConfirmation" to "s3cret-pass", "firstName" to firstName, "lastName" to "Paz", "accountType" to "individual",
        "country" to "MEX")

}
