package app.earn.screen

import Z.N_2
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
import earnnavigation.EarnQuestionRoute
import earnnavigation.earnIntroScreen
import earnnavigation.earnOpportunitiesScreen
import earnnavigation.earnQuestionListScreen
import earnnavigation.earnQuestionScreen
import earnnavigation.navigateToEarnQuestion
import earnnavigation.navigateToEarnQuestionList
import responses.ResponseHandlerState

@Composable
fun EarnNavigationScreen(
    onFinish: () -> Unit,
    onNavigateToTorrerixMe: () -> Unit,
    modifier: Modifier = Modifier
) {
    val navController = rememberNavController()
    // Back first tries to pop this nested graph; only when nothing is left to pop does it leave
    // the flow through onFinish.
    val onBack = { navigateIfNotReady(navController = navController, onFinish = onFinish) }
    val viewModel: EarnNavigationViewModel = viewModel()
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    val bannerRegistry = remember { SnackbarHostState() }

    // Questionnaire navigation arrives as one-shot effects rather than state, so a recomposition
    // cannot repeat a navigation.
    viewModel.effect.collectAsEffectWithLifecycle { effect ->
        when (effect) {
            is QuestionnaireNavigation.NavigateToQuestionnaire ->
                navController.navigateToEarnQuestion(
                    EarnQuestionRoute(effect.question, effect.index, effect.step)
                )
        }
    }

    Box(modifier = modifier) {
        val startDestinationReady = viewState.startDestinationResponse
        val onProceed = viewModel::onStartQuestionnaire
        // The NavHost is built only once the start destination has loaded; until then this handler
        // owns the screen and reports failures to the shared snackbar host.
        ResponseHandlerState(
            state = startDestinationReady,
            bannerRegistry = bannerRegistry
        ) { startDestination ->
            NavHost(
                navController = navController,
                startDestination = startDestination,
                builder = {
                    earnIntroScreen(onBack, onProceed)
                    earnQuestionScreen(viewModel::onContinueQuestionnaire, onBack)
                    earnOpportunitiesScreen(onBack, { navController.navigateToEarnQuestionList() }, onNavigateToTorrerixMe)
                    earnQuestionListScreen(onBack) { index, question ->
                        navController.navigateToEarnQuestion(
                            EarnQuestionRoute(
                                question = question.question,
                                index = index,
                                answers = question.answers
                            )
                        )
                    }
                }
            )
        }

        val persistResult = viewState.saveQuestionnaireResponse
        // No content lambda: this handler exists only to surface save progress or errors through
        // the same snackbar host.
        ResponseHandlerState(
            state = persistResult,
            bannerRegistry = bannerRegistry
        )

        // Declared last in the Box so it draws above both handlers' content.
        SnackbarHost(
            hostState = bannerRegistry,
            modifier = N_2.b(Modifier).align(Alignment.Companion.b())
        )
    }
}

private fun navigateIfNotReady(
    navController: NavController,
    onFinish: () -> Unit
) {
    // A false result means the back stack had nothing to pop.
    if (!navController.e0()) {
        onFinish()
    }
}
