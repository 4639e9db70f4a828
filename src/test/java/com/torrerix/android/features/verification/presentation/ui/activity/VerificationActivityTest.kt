package com.torrerix.android.features.verification.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Operation
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.domain.transfer.VerificationType
import app.home.navigation.HomeNavItem
import app.navigation.SettingsTab
import com.jalrador.sdk2.inquiry.InquiryActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.PrepaidCardActivity
import backend.bridgeCustomer
import localization.translate
import com.torrerix.android.presentation.ui.fragment.settings.SettingsJobs
import di.getDefault
import localization.LocalizableString
import localization.StringResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.resolve

/**
 * The verification job from the app's log-in: an unverified user opens verification from the card landing's verify
 * notice (the intent it starts, verificationType WALLET; a tier-1 user from the settings' verification tab), starts the identity inquiry, goes on from its start step (the provider's
 * UI step), takes the government-id and selfie captures (images the test makes, handed back as the camera's result),
 * and the stand-in's user is verified.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class VerificationActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private val settings = SettingsJobs(jobs, compose)
    private fun text(key: String) = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, key))

    /** A capture with something on it: a light card with a dark band. */
    private fun capture(): Bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        for (x in 0 until 64) for (y in 10 until 20) setPixel(x, y, Color.BLACK)
    }

    /**
     * Signs [user] (unverified) in and gives the intent the card landing starts on its verify notice (the home's card tab,
     * Create card, the notice's verify), as the code routes an unverified user to verification.
     */
    private fun fromCardLanding(user: backend.User): Intent {
        backend.state.bridgeCustomer(user)
        val card = jobs.intentFromHome(user, hasText(HomeNavItem.PREPAID_CARD.title()) and hasClickAction(), PrepaidCardActivity::class.java)
        return ActivityScenario.launchActivityForResult<PrepaidCardActivity>(card).use { scenario ->
            val create = translate(LocalizableString(LocalizableString.virtualCardMessages.namespace, "CREATE_CARD_BUTTON"))
            jobs.waitUntil { jobs.shows(create) && !jobs.loading() }
            compose.onNode(hasText(create)).performClick()
            val verify = translate(LocalizableString(LocalizableString.settingsMessages().screen, "BRIDGE_VERIFICATION_MESSAGE_CTA"))
            jobs.waitUntil { jobs.shows(verify) }
            compose.onNode(hasText(verify)).performClick()
            var started: Intent? = null
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
            started!!
        }
    }

    /** Signs [user] in and gives the intent the settings' verification tab starts (the home's side menu, Settings, the tab, the wallet item). */
    private fun fromSettings(user: backend.User): Intent {
        var intent: Intent? = null
        settings.home(user) { scenario ->
            settings.openFromSideMenu(HomeNavItem.SETTINGS)
            settings.pickTab(scenario, SettingsTab.VERIFICATION)
            val wallet = hasText(LocalizableString(getDefault().settingsMessages.screen, "WALLET_VERIFICATION_TITLE").resolve()) and
                hasClickAction() and isEnabled()
            jobs.waitUntil { compose.onAllNodes(wallet).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(wallet)[0].performClick()
            jobs.waitUntil {
                scenario.onActivity { home -> intent = generateSequence { shadowOf(home).nextStartedActivity }
                    .firstOrNull { it.component?.className == VerificationActivity::class.java.name } }
                intent != null
            }
        }
        return intent!!
    }

    /** Opens verification with [intent] (the one a screen started for [user]) and starts the inquiry; hands on the SDK's intent. */
    private fun withInquiry(user: backend.User, intent: Intent, cta: String = "WALLET_VERIFICATION_START_CTA", block: (ActivityScenario<VerificationActivity>, Intent) -> Unit) {
        assertEquals(VerificationType.WALLET, intent.getSerializableExtra("verificationType"))
        ActivityScenario.launch<VerificationActivity>(intent).use { verification ->
            val start = text(cta)
            jobs.waitUntil { jobs.shows(start) }
            compose.onNode(hasText(start) and hasClickAction()).performClick()

            var started: Intent? = null
            jobs.waitUntil {
                verification.onActivity { activity ->
                    val next = shadowOf(activity).nextStartedActivityForResult?.intent
                    if (next?.component?.className == InquiryActivity::class.java.name) started = next
                }
                started != null
            }
            assertEquals(user.persona?.inquiryId, started!!.getStringExtra("inquiryId"))
            block(verification, started!!)
        }
    }

    /** The inquiry's start step (the provider's UI step, shown by the SDK's views: its title and Continue); the provider then has it taken. */
    private fun goOnFromStart(sdk: ActivityScenario<Activity>, inquiryId: String) {
        jobs.waitUntil { sdk.viewShowing("Verify your identity") != null }
        sdk.viewShowing("Continue")!!.performClick()
        jobs.waitUntil { jobs.shows("Government ID") }
        assertTrue("start" in backend.state.identityCaptures[inquiryId].orEmpty())
    }

    /** The shown view of the SDK's screen whose text is [text], if any. */
    private fun ActivityScenario<Activity>.viewShowing(text: String): TextView? {
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var found: TextView? = null
        onActivity { found = find(it.window.decorView) }
        return found
    }

    /** Takes [image] with the step's camera; a government-id capture is reviewed and then submitted. */
    private fun takeCapture(sdk: ActivityScenario<Activity>, label: String, image: Bitmap, review: Boolean = true) {
        jobs.waitUntil { jobs.shows(label) }
        compose.onNode(hasText(label) and hasClickAction()).performClick()
        sdk.onActivity { activity ->
            val camera = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", image))
        }
        if (review) {
            jobs.waitUntil { jobs.shows("Submit") }
            compose.onNode(hasText("Submit") and hasClickAction()).performClick()
        }
    }

    @Test
    fun anUnverifiedUserCompletesTheIdentityInquiryAndIsVerified() {
        val user = jobs.user("ivan@example.com", tier = 0)
        withInquiry(user, fromCardLanding(user)) { verification, inquiry ->
            val result = ActivityScenario.launchActivityForResult<Activity>(inquiry).use { sdk ->
                goOnFromStart(sdk, user.persona!!.inquiryId)
                for (step in listOf("Government ID", "Selfie")) {
                    jobs.waitUntil { jobs.shows(step) }
                    takeCapture(sdk, "Capture", capture(), review = step == "Government ID")
                }
                jobs.waitUntil { jobs.finished(sdk) }
                sdk.result
            }
            assertEquals(Activity.RESULT_OK, result.resultCode)
            verification.onActivity { shadowOf(it).receiveResult(inquiry, result.resultCode, result.resultData) }

            jobs.waitUntil { jobs.shows(text("VERIFICATION_LEVEL_UP_HEADER")) }
            assertEquals(1, user.tierLevel)
        }
    }

    @Test
    fun aUserAtTierOneSendsADocumentInTheEnhancedVerificationAndReachesTierTwo() {
        val user = jobs.user("nora@example.com", tier = 1)
        backend.state.operations += Operation("op-nora", "DEPOSIT", user.id, null, java.math.BigDecimal(25000), "USD", null,
            java.time.Instant.now()).apply { status = "COMPLETED" }
        val proof = java.io.File.createTempFile("proof", ".png").apply { outputStream().use { capture().compress(Bitmap.CompressFormat.PNG, 100, it) } }
        withInquiry(user, fromSettings(user), cta = "VERIFICATION_ENHANCE_VERIFY_NOW") { _, inquiry ->
            val result = ActivityScenario.launchActivityForResult<Activity>(inquiry).use { sdk ->
                jobs.waitUntil { jobs.shows("Document") }
                compose.onNode(hasText("Choose files") and hasClickAction()).performClick()
                var picker: Intent? = null
                // The file picker, past any permission request the step started meanwhile.
                jobs.waitUntil {
                    sdk.onActivity { activity ->
                        generateSequence { shadowOf(activity).nextStartedActivityForResult }
                            .firstOrNull { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" }?.let { picker = it.intent }
                    }
                    picker != null
                }
                sdk.onActivity { shadowOf(it).receiveResult(picker!!, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(proof))) }
                jobs.waitUntil { jobs.shows(proof.name) }
                compose.onNode(hasText("Submit") and hasClickAction()).performClick()
                jobs.waitUntil { jobs.finished(sdk) }
                sdk.result
            }
            assertEquals(Activity.RESULT_OK, result.resultCode)
            assertEquals(listOf(proof.name), backend.state.identityDocuments.values.single { it.inquiryId == user.persona!!.inquiryId }.files)
            assertEquals(2, user.tierLevel)
        }
    }
}
