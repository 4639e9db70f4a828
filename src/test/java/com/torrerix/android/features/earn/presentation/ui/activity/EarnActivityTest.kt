package com.torrerix.android.features.earn.presentation.ui.activity

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.questionnaire.QuestionMapper
import backend.BackendServer
import backend.EarnOpportunity
import earn.EarnProfileField
import earn.EarnQuestion
import localization.LocalizableString
import messages.MessageCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.StringResolver
import java.time.Duration

/**
 * The earn job through its screens: a signed-in user with no answers yet opens earn as the home's
 * menu does, starts the questionnaire from the landing, answers every question (the first option of
 * each choice, a platform typed in the open one); the backend stand-in then holds the answers in
 * the user's preferences and the flow shows the opportunities of its catalog.
 */
@RunWith(RobolectricTestRunner::class)
class EarnActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer()
    private lateinit var user: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual",
            "country" to "MEX"))
        user = created.apply { status = "ACTIVE" }
        backend.state.earn.opportunities += EarnOpportunity("CLICKWORKER", website = "https://clickworker.invalid", landingView = true,
            jobTypes = listOf("DATA_ENTRY"), paymentMethods = listOf("VALRIDOR"))
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun answeringTheQuestionnaireKeepsTheAnswersAndOpensTheOpportunities() {
        ActivityScenario.launch<EarnActivity>(EarnActivity.createIntent(ApplicationProvider.getApplicationContext())).use {
            click(text(MessageCategory.EARN, "LANDING_CTA"))
            val continueLabel = text(LocalizableString.sessionOptions.key, "CONTINUE")
            for (field in EarnProfileField.entries) {
                when (val question = QuestionMapper.toQuestion(field)) {
                    is EarnQuestion.MultiChoice -> click(StringResolver.resolve(question.options.first().localizedOption))
                    is EarnQuestion.OpenEnded -> {
                        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Fiverr")
                    }
                }
                click(continueLabel)
            }
            // the card shows the platform under its localized name, its job types and payment methods (partnerinfo)
            waitFor { shown("Clickworker") && shown("Data entry") && shown("Valridor") }

            @Suppress("UNCHECKED_CAST")
            val saved = user.preferences["earnQuestionnaire"] as Map<String, Any?>
            assertEquals("Fiverr", saved["usedPlatforms"])
            assertEquals(EarnProfileField.entries.map { it.id }.toSet(), saved.keys)
        }
    }

    private fun click(label: String) {
        waitFor { shown(label) }
        compose.onAllNodesWithText(label).onFirst().performClick()
    }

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

    private fun text(namespace: MessageCategory, key: String) = StringResolver.resolve(LocalizableString(namespace, key))
}
