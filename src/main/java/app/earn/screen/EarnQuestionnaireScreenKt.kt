/*
 * Shows one questionnaire question from a Hilt view model and turns the view model's one-shot
 * events into navigation callbacks. EarnQuestionnaireScreen seeds the view model through
 * initWithQuestion, collects its state and routes effects: a next-question event calls onContinue,
 * and finish-editing calls onNavigateBack. QuestionnaireScaffold draws the toolbar, an optional
 * progress bar, the numbered title and either a choice list or a text field, depending on the
 * state's content. Option taps, typing and the bottom button call view model methods directly, and
 * the screen redraws from the state those methods produce.
 */
package app.earn.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import earn.EarnProfileField
import earn.EarnQuestionOption
import com.torrerix.android.features.earn.presentation.viewmodel.EarnQuestionnaireViewModel
import com.torrerix.android.features.earn.presentation.viewmodel.QuestionnaireEvent
import com.torrerix.android.features.earn.presentation.viewmodel.EarnQuestionnaireScreenState
import com.torrerix.android.features.earn.presentation.viewmodel.EarnQuestionnaireScreenState.QuestionContent
import app.ui.component.TitleToolbarWithBack
import app.ui.component.HorizontalProgressBar
import app.ui.component.FormTextField
import app.ui.component.ResponseErrorSnackbarEffect
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.effects.collectAsEffectWithLifecycle
import app.ui.modifier.defaultCardStyle
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.theme2.AppTypographyTokens
import app.di2.localizableKeys
import localization.LocalizableString
import localization.resolveString

/**
 * A screen that displays a **single** question and collects the user's response, either by
 * choosing among its options or by typing into a text input field.
 *
 * @param earnQuestion The [EarnProfileField] containing the question and its options (if applicable).
 * @param onContinue Callback invoked with the current question index and the answer data when the user continues.
 * @param onNavigateBack Callback invoked when the user attempts to go back from this screen.
 * @param questionIndex The index of the current question in the list of questions.
 */
@Composable
fun EarnQuestionnaireScreen(
    earnQuestion: EarnProfileField,
    onContinue: (question: EarnProfileField, questionIndex: Int, answer: List<String>) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    questionIndex: Int = 0,
    questionCount: Int = 0,
    list: List<String> = emptyList()
) {
    // Tooling previews render a static preview instead of the view model driven screen
    if (LocalInspectionMode.current) {
        // In inspection mode the view model is never obtained. A default-state scaffold is drawn,
        // and the function returns before any effect or initialization is set up.
        PreviewMultiChoice(modifier)
        return
    }

    // hiltViewModel resolves the view model from the current LocalViewModelStoreOwner, so it keeps
    // its state across recompositions of this screen.
    val viewModel: EarnQuestionnaireViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()

    // onContinue receives state.questionIndex from the view model's latest state, not the
    // questionIndex parameter. The index passed on is whatever the view model holds when the event
    // arrives.
    viewModel.effect.collectAsEffectWithLifecycle {
        when (it) {
            is QuestionnaireEvent.OnNavigateToNextQuestion -> onContinue(it.question, state.questionIndex, it.answer)
            QuestionnaireEvent.OnFinishEditing -> onNavigateBack()
        }
    }

    // The effect is keyed on all four inputs. Initialization runs on first composition and again
    // whenever any of them changes, but a recomposition with equal values does not reset the view
    // model.
    LaunchedEffect(earnQuestion, questionIndex, questionCount, list) {
        viewModel.initWithQuestion(earnQuestion, questionIndex, questionCount, list)
    }

    // A questionCount of 0, which is also the default, selects the SAVE label. Any other count
    // selects CONTINUE. Only the label differs; onActionClick handles the click in both cases.
    QuestionnaireScaffold(
        modifier = modifier,
        state = state,
        onOptionSelected = viewModel::onOptionSelected,
        onInputChange = viewModel::onInputChange,
        onActionClick = viewModel::onActionClick,
        onNavigateBack = onNavigateBack,
        buttonLabel = if (questionCount == 0) LocalizableString(LocalizableString.sessionOptions.key, "SAVE")
        else LocalizableString(LocalizableString.sessionOptions.key, "CONTINUE")
    )
}

@Composable
private fun QuestionnaireScaffold(
    state: EarnQuestionnaireScreenState,
    onOptionSelected: (id: EarnQuestionOption) -> Unit,
    onInputChange: (String) -> Unit,
    onActionClick: () -> Unit,
    onNavigateBack: () -> Unit,
    buttonLabel: LocalizableString,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // The scaffold state is remembered so that its snackbar host survives recomposition, because
    // the error snackbar below is shown through it.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbarWithBack(
                title = resolveString(LocalizableString(localizableKeys().earn.key, "SECTION_NAME")),
                onBackClick = onNavigateBack
            )
        },
        bottomBar = {
            BottomBarWithButton(
                text = buttonLabel,
                variant = ButtonVariant.PRIMARY,
                enabled = state.isContinueButtonEnabled,
                onClick = onActionClick
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensions.medium)
            ) {
                // The progress bar appears only when questionTotal is positive. The denominator is
                // total + 1, so the bar stops short of full on the last index. For example, index
                // 0 of 3 gives 1/4 = 0.25, and index 2 of 3 gives 3/4 = 0.75.
                if (state.questionTotal > 0) {
                    HorizontalProgressBar(
                        progress = (state.questionIndex + 1).toFloat() / (state.questionTotal + 1),
                    )
                }

                Spacer(
                    modifier = Modifier.height(dimensions.small)
                )

                Row(
                    modifier = Modifier.padding(horizontal = dimensions.medium),
                    horizontalArrangement = Arrangement.spacedBy(dimensions.small)
                ) {
                    // Numbering is one-based, so index 0 is shown as "1.".
                    Text(
                        text = "${state.questionIndex + 1}.",
                        style = MaterialTheme.typography.subtitle1
                    )
                    Text(
                        text = state.questionTitle,
                        style = MaterialTheme.typography.subtitle1
                    )
                }

                // Each branch casts content to the type it just checked. A null content draws
                // nothing below the title, leaving only the toolbar, progress bar, title and
                // bottom button.
                when (state.content) {
                    is QuestionContent.MultiChoice -> MultiChoiceContent(
                        content = state.content as QuestionContent.MultiChoice,
                        onOptionClick = onOptionSelected,
                        modifier = Modifier.fillMaxSize()
                    )

                    is QuestionContent.OpenEnded -> OpenEndedContent(
                        content = state.content as QuestionContent.OpenEnded,
                        onInputChange = onInputChange
                    )

                    null -> {}
                }
            }

            // The snackbar effect sits inside the Box after the Column. It reports
            // state.updateAnswerResponse through the scaffold's snackbar host.
            ResponseErrorSnackbarEffect(
                state.updateAnswerResponse,
                scaffoldState.snackbarHostState
            )
        }
    }
}

/**
 * Contenido que muestra una lista de opciones de respuesta múltiple
 * para la pregunta actual del cuestionario.
 */
@Composable
private fun MultiChoiceContent(
    content: QuestionContent.MultiChoice,
    onOptionClick: (id: EarnQuestionOption) -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(dimensions.medium),
        verticalArrangement = Arrangement.spacedBy(dimensions.small)
    ) {
        // An option counts as selected when its option value is in selectedAnswers. A click hands
        // the whole option object to the view model, which decides how the selection changes.
        items(content.options) { option ->
            val optionLabel = resolveString(option.localizedOption)
            val isSelected = content.selectedAnswers.contains(option.option)

            QuestionChoice(
                label = optionLabel,
                selected = isSelected,
                onClick = { onOptionClick(option) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * ExperimentalMaterialApi is opted into because the clickable Card overload taking onClick is
 * marked experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuestionChoice(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current

    // Only the border colour marks selection: the primary token when selected, gray otherwise. The
    // width stays OptionBorderWidth, so the layout does not shift when an option is toggled.
    val borderColor = if (selected) AppTypographyTokens.primary else Color.Gray

    val border = BorderStroke(OptionBorderWidth, borderColor)

    Card(
        onClick = onClick,
        modifier = modifier.defaultCardStyle(),
        border = border
    ) {
        Text(
            text = label,
            modifier = Modifier
                .padding(
                    horizontal = dimensions.large,
                    vertical = dimensions.medium,
                )
        )
    }
}

/**
 * Contenido utilizado cuando la pregunta actual del cuestionario
 * requiere una respuesta abierta escrita por el usuario.
 */
@Composable
private fun OpenEndedContent(
    content: QuestionContent.OpenEnded,
    onInputChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The field is controlled. Each keystroke goes through onInputChange to the view model and
    // returns as content.input. The minimum height comes from OptionMinWidth, which is 112 dp.
    FormTextField(
        value = content.input,
        onValueChange = onInputChange,
        modifier = modifier
            .padding(horizontal = LocalDimensions.current.medium)
            .defaultMinSize(minHeight = OptionMinWidth),
        placeholder = {
            Text(
                text = content.placeholder
            )
        }
    )
}

/**
 * The border width is shared by every choice card.
 */
private val OptionBorderWidth = 1.dp
/**
 * Despite its name, this value is applied only as the text field's minimum height.
 */
private val OptionMinWidth = 112.dp

@Preview
@Composable
private fun PreviewMultiChoice(modifier: Modifier = Modifier) {
    AppTheme {
        // The preview uses a default-constructed state and no-op callbacks, so what it shows
        // depends entirely on the state class's defaults.
        QuestionnaireScaffold(
            state = EarnQuestionnaireScreenState(),
            onOptionSelected = {},
            onInputChange = {},
            onActionClick = {},
            onNavigateBack = {},
            buttonLabel = LocalizableString(LocalizableString.sessionOptions.key, "CONTINUE"),
            modifier = modifier
        )
    }
}
