package com.torrerix.android.features.earn.presentation.ui.activity

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.actions2.ActionType
import app.questionnaire.QuestionMapper
import backend.EarnOpportunity
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import earn.EarnProfileField
import earn.EarnQuestion
import localization.LocalizableString
import messages.MessageCategory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import strings.StringResolver
import java.time.Duration

/**
 * The earn job through its screens: a user with no answers yet logs in through the app's log-in, opens earn
 * by the real home's earn action, starts the questionnaire from the landing, answers every question (the first option of
 * each choice, a platform typed in the open one); the backend stand-in then holds the answers in
 * the user's preferences and the flow shows the opportunities of its catalog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class EarnActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun answeringTheQuestionnaireKeepsTheAnswersAndOpensTheOpportunities() {
        val jobs = CardJobs(backend, compose)
        val user = jobs.user("ana@example.com", tier = 1, country = "MEX")
        backend.state.earn.opportunities += EarnOpportunity("CLICKWORKER", website = "https://clickworker.invalid", landingView = true,
            jobTypes = listOf("DATA_ENTRY"), paymentMethods = listOf("VALRIDOR"))
        val earn = jobs.intentFromHome(user, homeAction(ActionType.EARN), EarnActivity::class.java)
        ActivityScenario.launch<EarnActivity>(earn).use {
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
