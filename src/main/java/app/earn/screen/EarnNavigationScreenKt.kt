/*
 * Hosts the earn flow in a Compose NavHost whose start destination comes from the view model's
 * state, and turns view model effects and screen callbacks into navigation. The state carries two
 * responses, the start destination and the questionnaire save result. Both go through
 * ResponseHandlerState with one shared SnackbarHostState, which the SnackbarHost at the bottom of
 * the Box displays. Each NavigateToQuestionnaire effect and each preferences selection pushes a
 * questionnaire destination. Back presses pop this NavHost's own stack and fall through to
 * onFinish only when nothing is left to pop.
 */
package app.earn.screen

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.flowstate.collectAsEffectWithLifecycle
import com.torrerix.android.features.earn.presentation.viewmodel.EarnNavigationViewModel
import com.torrerix.android.features.earn.presentation.viewmodel.QuestionnaireNavigation
import app.earn.navigation.EarnQuestionnaireArgs
import app.earn.navigation.earnHomeScreen
import app.earn.navigation.earnOpportunitiesScreen
import app.earn.navigation.earnPreferencesScreen
import app.earn.navigation.earnQuestionnaireScreen
import app.earn.navigation.navigateToEarnQuestionnaire
import app.earn.navigation.navigateToEarnPreferences
import responses.ResponseHandlerState

@Composable
fun EarnNavigationScreen(
    onFinish: () -> Unit,
    onNavigateToTorrerixMe: () -> Unit,
    modifier: Modifier = Modifier
) {
    val navController = rememberNavController()
    // Every destination gets this one back handler, so a back press anywhere in the flow first
    // pops the local stack and leaves the flow only from the first screen.
    val onBack = { navigateIfNotReady(navController = navController, onFinish = onFinish) }
    val viewModel: EarnNavigationViewModel = viewModel()
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    // remember keeps one SnackbarHostState across recompositions, and both response handlers and
    // the SnackbarHost share it.
    val bannerRegistry = remember { SnackbarHostState() }

    // The effect's question, index and totalQuestions are passed positionally to
    // EarnQuestionnaireArgs to open the next questionnaire destination.
    viewModel.effect.collectAsEffectWithLifecycle { effect ->
        when (effect) {
            is QuestionnaireNavigation.NavigateToQuestionnaire ->
                navController.navigateToEarnQuestionnaire(
                    EarnQuestionnaireArgs(effect.question, effect.index, effect.totalQuestions)
                )
        }
    }

    Box(modifier = modifier) {
        // The NavHost is composed inside ResponseHandlerState's content lambda, and that lambda is
        // what supplies startDestination to the graph.
        val startDestinationReady = viewState.startDestinationResponse
        // Home's proceed action starts the questionnaire in the view model. The questionnaire
        // screen's (question, index, answer) callback is reordered to (index, question, answer)
        // for onContinueQuestionnaire. The preferences screen reopens a question with its current
        // answerValues as selectedAnswers.
        val onProceed = viewModel::onStartQuestionnaire
        ResponseHandlerState(
            state = startDestinationReady,
            bannerRegistry = bannerRegistry
        ) { startDestination ->
            NavHost(
                navController = navController,
                startDestination = startDestination,
                builder = {
                    earnHomeScreen(onBack, onProceed)
                    earnQuestionnaireScreen({ question, index, answer -> viewModel.onContinueQuestionnaire(index, question, answer) }, onBack)
                    earnOpportunitiesScreen(onBack, { navController.navigateToEarnPreferences() }, onNavigateToTorrerixMe)
                    earnPreferencesScreen(onBack) { index, question ->
                        navController.navigateToEarnQuestionnaire(
                            EarnQuestionnaireArgs(
                                earnQuestion = question.question,
                                index = index,
                                selectedAnswers = question.answerValues
                            )
                        )
                    }
                }
            )
        }

        // The save response gets no content lambda, so only ResponseHandlerState's own handling
        // applies, through the same bannerRegistry as the start destination.
        val persistResult = viewState.saveQuestionnaireResponse
        ResponseHandlerState(
            state = persistResult,
            bannerRegistry = bannerRegistry
        )

        // navigationBarsPadding lifts the snackbar above the system navigation bar, and align pins
        // it bottom-centre in the Box.
        SnackbarHost(
            hostState = bannerRegistry,
            modifier = Modifier.navigationBarsPadding().align(Alignment.BottomCenter)
        )
    }
}

private fun navigateIfNotReady(
    navController: NavController,
    onFinish: () -> Unit
) {
    // popBackStack returns false when there is no entry left to pop, for example on the start
    // destination, and only then does the whole flow exit through onFinish.
    if (!navController.popBackStack()) {
        onFinish()
    }
}
