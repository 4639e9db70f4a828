/*
 * Shows the user's saved earn questionnaire answers as a scrollable list of numbered cards, each
 * with an edit button. The public composable either renders sample questionnaire data under
 * tooling inspection or obtains a Hilt view model, collects its state with lifecycle awareness and
 * starts a load. Both routes feed the private stateless screen. That screen crossfades on the
 * question-answers response, lets ResponseHandler hand over the question items, and renders each
 * one through QuestionAnswer. Edit taps report the zero-based index and the current answer back to
 * the caller.
 */
package app.earn.screen

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.localeProvider
import earn.EarnAnswer
import app.theme2.TorrerixColors
import app.theme2.TorrerixTheme
import app.theme2.LocalDimensions
import app.ui.component.ResponseHandler
import app.ui.component.TitleToolbar
import app.ui.effects.cardShadow
import com.torrerix.android.features.earn.presentation.viewmodel.EarnPreferencesViewModel
import earn.state.QuestionnaireFactory
import earn.state.EarnPreferencesScreenState
import earn.state.EarnPreferencesScreenState.QuestionItem
import localization.resolve
import resources.R
import localization.LocalizableString

/**
 * Stateless layout driven only by its arguments, so the preview and the view-model-backed route
 * share exactly the same rendering.
 */
@Composable
private fun EarnPreferencesScreen(
    state: EarnPreferencesScreenState,
    onNavigateBack: () -> Unit,
    onEditClick: (qIndex: Int, existingAnswer: EarnAnswer) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // Remembered here so the same snackbar host survives recomposition and can be passed to
    // ResponseHandler further down.
    val scaffoldState: ScaffoldState = rememberScaffoldState()

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbar(
                title =
                    LocalizableString(localeProvider().earnStrings.namespace, "SECTION_NAME").resolve(),
                onBack = onNavigateBack,
            )
        },
        content = { innerPadding ->
            Column(
                modifier =
                    Modifier.verticalScroll(rememberScrollState()).navigationBarsPadding()
                        .padding(innerPadding),
            ) {
                // Heading and intro text are looked up by key in the earn strings namespace and
                // resolved during composition.
                Text(
                    text = LocalizableString(localeProvider().earnStrings.namespace, "PREFERENCES_TITLE").resolve(),
                    modifier =
                        Modifier.padding(
                            start = dimensions.medium,
                            top = dimensions.medium,
                            end = dimensions.medium,
                            bottom = dimensions.small,
                        ),
                    style = MaterialTheme.typography.h3,
                )
                Text(
                    modifier = Modifier.padding(dimensions.medium),
                    text = LocalizableString(localeProvider().earnStrings.namespace, "PREFERENCES_TEXT").resolve(),
                    style = MaterialTheme.typography.body2,
                )
                // Keyed on the response object, so any replacement of the response animates. The
                // content must read the lambda parameter rather than state, because during the
                // fade the outgoing content is drawn with its old value.
                Crossfade(
                    targetState = state.questionAnswersResponse,
                    label = "question_answers_crossfade",
                ) { questionAnswersResponse ->
                    ResponseHandler(
                        response = questionAnswersResponse,
                        snackbarHostState = scaffoldState.snackbarHostState,
                    ) { questionItems ->
                        Column(
                            modifier = Modifier.fillMaxSize().padding(dimensions.medium),
                            verticalArrangement = Arrangement.spacedBy(dimensions.medium),
                        ) {
                            // The index is zero-based. It goes unchanged to onEditClick and to
                            // QuestionAnswer, which adds one for display.
                            questionItems.forEachIndexed { i, item ->
                                QuestionAnswer(
                                    index = i,
                                    item = item,
                                    onClick = {
                                        onEditClick(
                                            i,
                                            item.questionAnswer,
                                        )
                                    },
                                )
                            }
                        }
                    }
                }
            }
        },
    )
}

/**
 * Public entry point. It decides between preview data and live view model state, then delegates to
 * the private overload.
 */
@Composable
fun EarnPreferencesScreen(
    onNavigateBack: () -> Unit,
    onEditClick: (qIndex: Int, existingAnswer: EarnAnswer) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tooling previews render sample data instead of a real view model
    if (LocalInspectionMode.current) {
        Preview(modifier = modifier)
    } else {
        // Resolved through Hilt and scoped to the current ViewModelStoreOwner, such as a
        // navigation back stack entry, so state survives recomposition and configuration changes.
        val viewModel: EarnPreferencesViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED, so state updates are not
        // gathered while the screen is in the background.
        val state: EarnPreferencesScreenState by
            viewModel.state.collectAsStateWithLifecycle()
        // Keyed on Unit, so the load runs once each time this composable enters composition.
        // Recomposition does not repeat it, but leaving and re-entering composition does.
        LaunchedEffect(Unit) {
            viewModel.getEarnOpportunities()
        }

        EarnPreferencesScreen(
            state = state,
            onNavigateBack = onNavigateBack,
            onEditClick = onEditClick,
            modifier = modifier,
        )
    }
}

@Composable
private fun Preview(modifier: Modifier = Modifier) {
    TorrerixTheme {
        // Built on every recomposition, since it is not remembered. This is acceptable only
        // because it is used for tooling previews.
        val state = QuestionnaireFactory.INSTANCE.buildQuestionnaire()
        EarnPreferencesScreen(
            state = state,
            onNavigateBack = {},
            onEditClick = { _, _ -> },
            modifier = modifier,
        )
    }
}

/**
 * One answered question: its number, label, formatted answer, and an edit button that invokes
 * onClick.
 */
@Composable
private fun QuestionAnswer(
    index: Int,
    item: QuestionItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Card(
        modifier =
            modifier.cardShadow(),
        border = BorderStroke(1.dp, TorrerixColors.outline),
    ) {
        Row(
            modifier =
                Modifier.padding(
                    start = dimensions.medium,
                    top = dimensions.medium,
                    end = dimensions.small,
                    bottom = dimensions.medium,
                ),
        ) {
            // Converts the zero-based index to a display number, for example index 0 shows "1.".
            Text(
                text = "${index.plus(1)}.",
                style = MaterialTheme.typography.h6,
            )
            // A weight of 1f gives the text column all the width left over, keeping the edit
            // button pinned at the row's end.
            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                Text(
                    text = item.label.resolve(),
                    modifier = Modifier.padding(start = dimensions.small),
                    style = MaterialTheme.typography.h6,
                )
                // The formatted text is recomputed only when the answer value changes by equality,
                // not on every recomposition.
                val answer =
                    remember(item.questionAnswer) {
                        // This is used as an expression with no else branch, so these three
                        // branches must cover every EarnAnswer subtype. Adding a subtype requires
                        // a branch here before the code compiles.
                        when (val questionAnswer =
                            item.questionAnswer) {
                            is EarnAnswer.SingleOpenEnded -> questionAnswer.answer
                            is EarnAnswer.SingleOption ->
                                questionAnswer.answer.localizedOption
                                    .resolve()

                            is EarnAnswer.MultipleOption ->
                                questionAnswer.answers.joinToString(", ") {
                                    // Selected options are joined with a comma and a space, for
                                    // example "A, B". An empty selection yields an empty string.
                                    it.localizedOption.resolve()
                                }
                        }
                    }

                Text(
                    text = answer,
                    modifier = Modifier.padding(start = dimensions.small, top = dimensions.small),
                    style = MaterialTheme.typography.body2,
                )
            }
            // Only this button triggers editing; the card itself has no click handler.
            IconButton(onClick = onClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier.size(dimensions.large),
                )
            }
        }
    }
}
