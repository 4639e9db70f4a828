/*
 * Shows the waiting screen for a pending add or withdraw operation: an optional waiting banner, a
 * countdown, a looping instruction animation and a note. The first overload hands the operation to
 * the view model, collects the view model's screen state and passes it to the second overload with
 * callbacks that carry the operation id. The second overload only lays out what the state holds
 * and forwards clicks and the timer's end to its callers. InstructionAnimation plays one Lottie
 * clip per instruction step and moves to the next step each time a loop ends.
 */
package operationdetails.ui.status

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.addwithdraw.AddWithdrawPendingInstructionStep
import app.addwithdraw.AddWithdrawPendingScreenState
import app.di2.LocaleHolder
import app.operation.details.OperationDetails
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.component.TitleToolbar
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawPendingViewModel
import localization.LocalizableString
import localization.resolve
import operationdetails.navigation.navigateToTransactionDetails
import operationdetails.ui.timer.TimerDetail

/**
 * Stateful entry point: ties the view model to the given operation and turns the operation id into
 * the reload and navigation callbacks for the stateless layout below.
 */
@Composable
internal fun AddWithdrawPendingScreen(
    navController: NavController,
    operationDetails: OperationDetails,
    onBack: () -> Unit,
    onReloadOperationDetails: (String) -> Unit,
    onTimerDetailClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: AddWithdrawPendingViewModel = viewModel<AddWithdrawPendingViewModel>(),
) {
    // Keyed on operationDetails, so the view model is initialised again each time a different
    // operation value arrives, not on every recomposition.
    LaunchedEffect(operationDetails) {
        model.initWithOperationDetails(operationDetails)
    }

    // Collection runs only while the lifecycle is at least STARTED, so the screen shows the view
    // model's latest state once it resumes.
    val screenState by model.screenState.collectAsStateWithLifecycle()

    AddWithdrawPendingScreen(
        state = screenState,
        onBack = onBack,
        onTimerFinished = { onReloadOperationDetails(operationDetails.id) },
        onTimerDetailClick = onTimerDetailClick,
        onNavigateToTransactionDetails = {
            navController.navigateToTransactionDetails(operationDetails.id)
        },
        modifier = modifier,
    )
}

/**
 * Stateless layout: draws only from state and reports events through the callbacks, so the data
 * source can be swapped without touching this code.
 */
@Composable
internal fun AddWithdrawPendingScreen(
    state: AddWithdrawPendingScreenState,
    onBack: () -> Unit,
    onTimerFinished: () -> Unit,
    onTimerDetailClick: () -> Unit,
    onNavigateToTransactionDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current

    Scaffold(
        modifier = modifier,
        scaffoldState = rememberScaffoldState(),
        topBar = {
            TitleToolbar(
                title = state.title,
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { onNavigateToTransactionDetails() }) {
                        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                    }
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .navigationBarsPadding(),
        ) {
            // The banner appears only while the state reports waitingForC2C; its title and body
            // come from the operation-details string table, not the operations table used further
            // down.
            if (state.waitingForC2C) {
                AlertBannerScreen(
                    modifier = Modifier.padding(dimensions.medium),
                    alertBannerState =
                        AlertBannerState(
                            type = AlertBannerType.InfoType(showIcon = false),
                            title =
                                LocalizableString(
                                    LocaleHolder.get().operationDetailsMessages.strings,
                                    "WAITING_NOTIFICATION_TITLE",
                                ).resolve(),
                            body =
                                LocalizableString(
                                    LocaleHolder.get().operationDetailsMessages.strings,
                                    "WAITING_NOTIFICATION_DESCRIPTION",
                                ).resolve(),
                        ),
                )
            }
            // The countdown is drawn only when a deadline exists; when it runs out,
            // onTimerFinished fires, which the stateful overload turns into a reload of the same
            // operation id.
            state.deadline?.let {
                TimerDetail(
                    it,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = dimensions.medium),
                    onTimerFinished = onTimerFinished,
                    onTimerDetailClick = onTimerDetailClick,
                )
            }
            // This line of text is shown whether or not a deadline exists.
            Text(
                text =
                    LocalizableString(
                        LocaleHolder.get().operationsMessages.strings,
                        "WITHDRAW_PENDING_REMAINING",
                    ).resolve(),
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = dimensions.small),
                style = MaterialTheme.typography.body2,
            )
            Spacer(modifier = Modifier.fillMaxHeight().weight(0.5f))
            // The guard is required: InstructionAnimation reads instructions[0] at once and takes
            // the iteration modulo the list size, so an empty list would fail with an index error
            // or a division by zero.
            if (state.instructionSteps.isNotEmpty()) {
                InstructionAnimation(
                    instructions = state.instructionSteps,
                    modifier =
                        Modifier
                            .padding(start = dimensions.medium, top = dimensions.medium, end = dimensions.medium)
                            .fillMaxWidth(),
                )
            }
            Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
            // The first padding acts as an outer margin, the background then fills the remaining
            // rounded box, and the last padding insets the note text inside that box.
            Text(
                text = state.note,
                modifier =
                    Modifier
                        .padding(
                            start = dimensions.medium,
                            top = dimensions.medium,
                            end = dimensions.medium,
                            bottom = dimensions.large,
                        ).background(
                            color = AppColors.surfaceSecondary,
                            shape = RoundedCornerShape(dimensions.cornerRadius),
                        ).padding(dimensions.medium),
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * Cycles through the instruction steps: each step's Lottie clip loops, and the bold description
 * below it crossfades whenever the step changes. currentIndex is the only state. It picks both the
 * clip and the text, and only the effect at the end changes it.
 */
@Composable
private fun InstructionAnimation(
    instructions: List<AddWithdrawPendingInstructionStep>,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // Starts on the first step; kept across recompositions, so a step change comes only from the
    // iteration effect.
    var currentIndex by remember { mutableStateOf(0) }
    // Each new currentIndex asks for the raw resource of that step's clip; the composition is null
    // while it loads, so nothing is drawn for that moment.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(instructions[currentIndex].lottieRes))
    // With Integer.MAX_VALUE iterations the clip keeps repeating, and the changing iteration count
    // drives the step changes.
    val animationState = animateLottieCompositionAsState(
        composition,
        iterations = Integer.MAX_VALUE,
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed at 256 dp, so steps whose clips differ in shape do not make the layout jump.
        LottieAnimation(
            composition = composition,
            progress = animationState.value,
            modifier = Modifier.size(256.dp),
        )

        // The transition runs when the description string changes, so two steps with the same text
        // in a row show no fade. The new text fades in and the old one fades out together, each
        // over 500 ms.
        AnimatedContent(
            targetState = instructions[currentIndex].description,
            transitionSpec = {
                fadeIn(
                    animationSpec = tween(500),
                ) togetherWith
                    fadeOut(
                        animationSpec = tween(500),
                    )
            },
            contentAlignment = Alignment.Center,
            label = "",
        ) { description ->
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth().padding(top = dimensions.small),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )
        }
    }
    // Each finished animation loop moves on to the next instruction step.
    LaunchedEffect(animationState.iteration) {
        // Maps the 1-based loop count to a step index with wraparound. With three steps, iteration
        // 1 gives index 0, iteration 3 gives index 2 and iteration 4 gives (4 − 1) % 3 = 0, back
        // to the first step.
        currentIndex =
            (animationState.iteration - 1) % instructions.size
    }
}
