package com.torrerix.android.features.verification.presentation.ui.activity

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import com.jalrador.sdk2.inquiry.InquiryActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import di.getDefault
import localization.LocalizableString
import localization.StringResolver
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import verification.VerificationSource

/**
 * The verification job from the app's log-in: an unverified user opens verification as the card landing opens it
 * (by class name, verificationType WALLET) and starts the identity inquiry, which the capture SDK's screen opens
 * with the inquiry the backend stand-in created for the user.
 */
@RunWith(AndroidJUnit4::class)
class VerificationActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private fun text(key: String) = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, key))

    @Test
    fun anUnverifiedUserStartsTheIdentityInquiryThatTheBackendOpened() {
        val user = jobs.user("ivan@example.com", tier = 0)
        jobs.logIn(user)
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext(), VerificationActivity::class.java.name)
            .putExtra("verificationType", VerificationSource.WALLET)

        ActivityScenario.launch<VerificationActivity>(intent).use { verification ->
            val start = text("WALLET_VERIFICATION_START_CTA")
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
            val inquiry = started!!
            assertEquals(user.persona?.inquiryId, inquiry.getStringExtra("inquiryId"))
            assertEquals(user.persona?.sessionToken, inquiry.getStringExtra("sessionToken"))
        }
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
