/*
 * Renders and drives a screen where the user enters an email, phone number or full name for a
 * chargeback-risk flow. The stateful overload gets its view model from Hilt, collects screen state
 * and one-shot effects with lifecycle awareness, and passes view model callbacks to the stateless
 * overload. The stateless overload draws everything from the state alone: a status header, a
 * prompt and keyboard chosen by input type, a continue button, and a loading overlay. Effects go
 * through handleEffect, which opens the risk modal, shows an error snackbar and then pops, or
 * returns a result to operation details. The stateful overload creates one ScaffoldState and
 * shares it with both the screen and handleEffect, so error snackbars appear in this screen's
 * scaffold.
 */
package app.chargeback.input

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.operations.ContactField as ChargebackRiskInputType
import app.chargeback.screen.ChargebackRiskInputScreenState
import app.common.collectAsEffectWithLifecycle
import app.flowstate.setSavedStateValue as setNavigationResult
import app.ui.component.AppButton
import app.ui.component.TransparentTextField as AppTextField
import designsystem.FullScreenLoaderView
import designsystem.TopBar
import app.di.ServiceLocator
import app.error2.ErrorMessageFormatter
import app.localization.Translator
import app.localization.key.TranslationKey
import operationdetails.navigation.navigateToChargebackRiskModal
import operationdetails.navigation.popBackStackToOperationDetails
import app.operationdetails.components.ChargebackRiskInfoRow
import app.operationdetails.components.InfoRowSize
import app.resources.R
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.chargeback.ChargebackRiskInputViewModel
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.chargeback.ChargebackRiskNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stateless; holds no state of its own. The ScaffoldState passed as serviceProvider must be the
 * one whose snackbar host the effect handler uses, or error messages would be shown in a host this
 * Scaffold does not display.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun ChargebackRiskInputScreen(
    state: ChargebackRiskInputScreenState,
    onChangeIdentityInput: (String) -> Unit,
    onClickBack: () -> Unit,
    onClickContinue: () -> Unit,
    modifier: Modifier = Modifier,
    serviceProvider: ScaffoldState = rememberScaffoldState(),
) {
    Scaffold(
        modifier = modifier,
        scaffoldState = serviceProvider,
        topBar = {
            TopBar(
                title = state.title,
                navigationIcon = {
                    IconButton(onClick = onClickBack) {
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_left_24dp),
                            contentDescription = null,
                        )
                    }
                },
            )
        },
    ) { scaffoldPadding ->
        Box(
            modifier = Modifier.padding(scaffoldPadding),
        ) {
            // The children stack top to bottom: status header, prompt, text field, a flexible gap,
            // then the continue button when it applies.
            Column {
                Row(
                    modifier =
                        Modifier
                            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_payment_method),
                        contentDescription = "Payment method icon",
                        modifier = Modifier.size(32.dp),
                        tint = MaterialTheme.colors.primary,
                    )
                    // The weight comes from RowScope and takes the leftover width, so the info row
                    // sits at the end of the row opposite the icon.
                    Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                    // When lastStatusCreatedAt is null, the status row is left out and the header
                    // shows only the icon.
                    state.lastStatusCreatedAt?.let {
                        ChargebackRiskInfoRow(
                            date = state.lastStatusCreatedAt,
                            status = state.lastStatus,
                            size = InfoRowSize.SMALL,
                        )
                    }
                }
                // Every branch looks up the locale language through ServiceLocator on each
                // recomposition. The when has no else branch, so it compiles only while these
                // three cases cover the type; the keyboard choice below follows the same rule.
                Text(
                    text =
                        when (state.type) {
                            ChargebackRiskInputType.EMAIL ->
                                Translator.translate(
                                    TranslationKey(ServiceLocator.component().localeRepository().language(), "CONFIRM_EMAIL_TITLE"),
                                )
                            ChargebackRiskInputType.PHONE ->
                                Translator.translate(
                                    TranslationKey(ServiceLocator.component().localeRepository().language(), "CONFIRM_PHONE_PLACEHOLDER"),
                                )
                            ChargebackRiskInputType.FULL_NAME ->
                                Translator.translate(
                                    TranslationKey(ServiceLocator.component().localeRepository().language(), "CONFIRM_FULLNAME_PLACEHOLDER"),
                                )
                        },
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle1,
                )
                // The field shows state.identityInput and sends each edit to the callback, so the
                // text changes only after the view model updates the state.
                AppTextField(
                    value = state.identityInput,
                    onValueChange = onChangeIdentityInput,
                    keyboardType =
                        when (state.type) {
                            ChargebackRiskInputType.EMAIL -> KeyboardType.Email
                            ChargebackRiskInputType.PHONE -> KeyboardType.Phone
                            ChargebackRiskInputType.FULL_NAME -> KeyboardType.Text
                        },
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                )
                // This vertical weight fills the remaining height, which pushes the button card to
                // the bottom of the screen.
                Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
                // Blank input such as "" or "   " hides the button, so continue can only be
                // triggered with some non-whitespace text.
                if (state.identityInput.isNotBlank()) {
                    Card(elevation = 16.dp) {
                        AppButton(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 22.dp).fillMaxWidth(),
                            onClick = onClickContinue,
                        ) {
                            Text(
                                text =
                                    Translator.translate(
                                        TranslationKey(ServiceLocator.component().localeRepository().language(), "SAVE_AND_CONTINUE"),
                                    ),
                            )
                        }
                    }
                }
            }
            // The loader is declared after the Column inside the same Box, so it draws on top of
            // the content while loading.
            if (state.isLoading) {
                FullScreenLoaderView()
            }
        }
    }
}

/**
 * Wires the view model to the stateless screen and sends each emitted effect to handleEffect.
 */
@Composable
fun ChargebackRiskInputScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    model: ChargebackRiskInputViewModel = hiltViewModel(),
) {
    // Remembered here rather than inside the stateless screen so handleEffect can show snackbars
    // in the same scaffold.
    val serviceProvider = rememberScaffoldState()
    // The scope is tied to this composition, so a pending snackbar coroutine is cancelled if the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
    // recomposes on each new state.
    val state by model.screenState.collectAsStateWithLifecycle()

    model.screenEffect.collectAsEffectWithLifecycle { effect ->
        handleEffect(scope, serviceProvider, context, navController, effect)
    }

    // Back pops the stack directly without notifying the view model, while continue is left to the
    // view model to validate and answer with an effect.
    ChargebackRiskInputScreen(
        state = state,
        onChangeIdentityInput = model::onChangeIdentityInput,
        onClickBack = { navController.popBackStack() },
        onClickContinue = { model.onClickContinue() },
        modifier = modifier,
        serviceProvider = serviceProvider,
    )
}

/**
 * Maps each navigation effect to one action. Only the error branch launches a coroutine; the other
 * two navigate right away on the calling thread.
 */
private fun handleEffect(
    scope: CoroutineScope,
    serviceProvider: ScaffoldState,
    context: Context,
    navController: NavController,
    effect: ChargebackRiskNavigation,
) {
    when (effect) {
        is ChargebackRiskNavigation.NavigateToChargebackRiskModal -> {
            // The operation id, type and entered value are passed to the route in this order.
            navController.navigateToChargebackRiskModal(
                effect.operationId,
                effect.type,
                effect.identityInput,
            )
        }
        is ChargebackRiskNavigation.ErrorMessage -> {
            // Shows the error first, then leaves the screen
            scope.launch {
                // showSnackbar suspends until the snackbar is dismissed or its duration ends,
                // which is why it runs in a launched coroutine. If the scope is cancelled first,
                // the pop below never runs.
                serviceProvider.snackbarHostState.showSnackbar(
                    message =
                        ErrorMessageFormatter.getDisplayText(
                            effect.message,
                            context,
                        ),
                )
                navController.popBackStack()
            }
        }
        is ChargebackRiskNavigation.NavigateToOperationDetailsWithResult -> {
            // Pops back to the operation details destination and, inside the block, stores
            // effect.result under the literal key "CHARGEBACK_INPUT_RESULT_KEY".
            navController.popBackStackToOperationDetails {
                setNavigationResult("CHARGEBACK_INPUT_RESULT_KEY", effect.result)
            }
        }
    }
}
