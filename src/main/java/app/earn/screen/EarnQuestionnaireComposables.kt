/*
 * Builds two fixed questionnaire screens, each by passing a hand-filled
 * EarnQuestionnaireScreenState and four callbacks to QuestionnaireScaffoldEntry. The two lambdas
 * on the outer object are the entry points, and each one calls the Content of a private nested
 * object. Text comes from Localization.current() sections by key: the title and placeholder are
 * resolved to strings, while the continue label is passed on unresolved as a LocalizableString. No
 * state is kept between calls, so each composition builds the same state again.
 */
package app.earn.screen

import androidx.compose.runtime.Composable
import com.torrerix.android.features.earn.presentation.viewmodel.EarnQuestionnaireScreenState
import earn.EarnQuestionOption
import localization.LocalizableString
import resolver.StringResolver
import strings.Localization

internal object EarnQuestionnaireComposables {

    internal val educationLevelLambda: @Composable () -> Unit = {
        EarnEducationLevelContent.Content()
    }

    /**
     * Same shape as educationLevelLambda, but it shows the open-ended question 7 of 8.
     */
    internal val platformsLambda: @Composable () -> Unit = {
        EarnPlatformsContent.Content()
    }

    // ─── Education Level — MultiChoice, 4 of 8 ────────────────────────────────

    private object EarnEducationLevelContent {

        @Composable
        fun Content() {
            // The state lists three options with ids HIGH_SCHOOL, UNIVERSITY and MASTER, starts
            // with an empty selectedIds and sets canContinue to false; onContinue is wired to
            // onDismiss.
            QuestionnaireScaffoldEntry(
                state = EarnQuestionnaireScreenState(
                    questionIndex = 4,
                    totalQuestions = 8,
                    questionTitle = StringResolver.resolve(LocalizableString(Localization.current().questionnaire().section, "QUESTIONARY_EDUCATION_LEVEL_TITLE")),
                    questionContent = EarnQuestionnaireScreenState.QuestionContent.MultiChoice(
                        options = listOf(
                            EarnQuestionOption("HIGH_SCHOOL", LocalizableString(Localization.current().questionnaire().section, "QUESTIONARY_EDUCATION_HIGH_SCHOOL")),
                            EarnQuestionOption("UNIVERSITY", LocalizableString(Localization.current().questionnaire().section, "QUESTIONARY_EDUCATION_UNIVERSITY")),
                            EarnQuestionOption("MASTER", LocalizableString(Localization.current().questionnaire().section, "QUESTIONARY_EDUCATION_MASTER")),
                        ),
                        selectedIds = emptySet(),
                    ),
                    canContinue = false,
                ),
                onOptionSelected = ::onOptionSelected,
                onInputChanged = ::onInputChanged,
                onContinue = ::onDismiss,
                onBack = ::onBack,
                continueLabel = LocalizableString(Localization.current().common().section, "CONTINUE"),
            )
        }

        /**
         * These handlers have empty bodies, so the state built in Content does not change when
         * they are called.
         */
        private fun onOptionSelected(option: EarnQuestionOption) {}
        private fun onInputChanged(value: String) {}
        private fun onDismiss() {}
        private fun onBack() {}
    }

    // ─── Platforms — OpenEnded, 7 of 8 ────────────────────────────────────────

    private object EarnPlatformsContent {

        @Composable
        fun Content() {
            // Unlike the education screen, canContinue is true here even though value starts as an
            // empty string.
            QuestionnaireScaffoldEntry(
                state = EarnQuestionnaireScreenState(
                    questionIndex = 7,
                    totalQuestions = 8,
                    questionTitle = StringResolver.resolve(LocalizableString(Localization.current().questionnaire().section, "QUESTIONARY_PLATFORMS_TITLE")),
                    questionContent = EarnQuestionnaireScreenState.QuestionContent.OpenEnded(
                        placeholder = StringResolver.resolve(LocalizableString(Localization.current().questionnaire().section, "QUESTIONARY_PLATFORMS_INPUT")),
                        value = "",
                    ),
                    canContinue = true,
                ),
                onOptionSelected = ::onOptionSelected,
                onInputChanged = ::onInputChanged,
                onContinue = ::onDismiss,
                onBack = ::onBack,
                continueLabel = LocalizableString(Localization.current().common().section, "CONTINUE"),
            )
        }

        /**
         * These handlers also have empty bodies, so typed input does not flow back into the value
         * passed above.
         */
        private fun onOptionSelected(option: EarnQuestionOption) {}
        private fun onInputChanged(value: String) {}
        private fun onDismiss() {}
        private fun onBack() {}
    }
}
