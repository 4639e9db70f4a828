/*
 * Warns that the contact the user entered for the peer may be wrong, and lets the user accept or
 * decline the chargeback risk. The overload taking a NavController reads screen state and an error
 * flow from the Hilt view model and builds the navigation callbacks. It then hands everything to
 * the stateless overload, which only draws the given state and forwards clicks. Accept and decline
 * both pop back to operation details and store a ChargebackRiskResult holding the current
 * identityInput. An error shows a snackbar, then navigates up.
 */
package app.chargeback.input

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.chargeback.screen.ChargebackRiskModalScreenState
import app.designsystem.R
import app.di2.appContainer
import app.flowstate.collectAsEffectWithLifecycle
import app.flowstate.setSavedStateValue
import app.message.display.getDisplayText
import app.message.handler.MessageHandler
import app.operations.ContactField
import app.theme2.AppTypographyTokens
import app.ui.component.AppPrimaryButton
import app.ui.component.AppSecondaryButton
import app.ui.component.FullScreenLoaderView
import app.ui.component.HtmlText
import app.ui.component.TitleToolbar
import com.torrerix.android.features.operationdetails.presentation.model.ChargebackRiskResult
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.chargeback.ChargebackRiskModalViewModel
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.resolver.resolve
import operationdetails.navigation.popBackStackToOperationDetails

/**
 * Stateless layout that draws only what is in state and reports each tap through its lambdas, so
 * it can be driven with a fixed state.
 */
@Composable
fun ChargebackRiskModalScreen(
    state: ChargebackRiskModalScreenState,
    onClickBack: () -> Unit,
    onClickAccept: () -> Unit,
    onClickDecline: () -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // The scaffold state comes from the caller, so snackbars shown through it appear in this
    // scaffold.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbar(
                title = state.title,
                navigationIcon = {
                    IconButton(onClick = onClickBack) {
                        // The content description is null, so screen readers give no label for the
                        // back arrow.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { scaffoldInnerPadding ->
        Box(
            modifier = Modifier.padding(scaffoldInnerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            Column {
                Icon(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 32.dp)
                        .size(32.dp),
                    painter = painterResource(R.drawable.ic_alert),
                    tint = MaterialTheme.colors.error,
                    contentDescription = "Alert icon"
                )
                // The title is looked up by key in the operationDetailsMessages bundle from
                // appContainer, while the button labels come from Android string resources.
                Text(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                        ),
                    style = MaterialTheme.typography.h5,
                    text = LocalizableString(
                        appContainer().operationDetailsMessages.bundle,
                        "WARN_WRONG_PEER_EMAIL_TITLE"
                    ).resolve()
                )
                // This when has no else, so every ContactField value needs a branch here. Each
                // branch passes identityInput as senderEmail, even for a phone number or a full
                // name. A null amount becomes an empty string in the message.
                val text = when (state.type) {
                    ContactField.EMAIL -> appContainer().operationDetailsMessages.warnWrongPeerEmailContent(
                        amount = state.amount?.format() ?: "",
                        senderEmail = state.identityInput
                    ).resolve()

                    ContactField.PHONE -> appContainer().operationDetailsMessages.warnWrongPeerPhoneContent(
                        amount = state.amount?.format() ?: "",
                        senderEmail = state.identityInput
                    ).resolve()

                    ContactField.FULL_NAME -> appContainer().operationDetailsMessages.warnWrongPeerFullnameContent(
                        amount = state.amount?.format() ?: "",
                        senderEmail = state.identityInput
                    ).resolve()
                }

                // The chosen text is drawn as HTML, so any markup in the resolved message is
                // interpreted rather than shown.
                HtmlText(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp
                        ),
                    htmlText = text,
                    color = AppTypographyTokens.shadow70p
                )
                // With weight(1f), the spacer takes all height left over in the Column, which
                // pushes the button card to the bottom of the screen.
                Spacer(
                    modifier = Modifier.fillMaxSize().weight(1f),
                )
                Card(
                    elevation = 8.dp,
                ) {
                    Column(
                        modifier = Modifier
                            .padding(
                                horizontal = 16.dp,
                                vertical = 22.dp
                            )
                    ) {
                        AppPrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            onClick = onClickAccept
                        ) {
                            Text(text = stringResource(R.string.chargeback_risk_accept))
                        }
                        AppSecondaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            onClick = onClickDecline
                        ) {
                            Text(text = stringResource(R.string.chargeback_risk_decline))
                        }
                    }
                }
            }
        }
        // The loader comes after the Box in the scaffold content, so it is drawn over the form
        // while isLoading is true.
        if (state.isLoading) {
            FullScreenLoaderView()
        }
    }
}

/**
 * Entry point for navigation. It connects the view model and NavController to the stateless screen
 * above.
 */
@Composable
fun ChargebackRiskModalScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    model: ChargebackRiskModalViewModel = hiltViewModel()
) {
    // This same instance is passed down, so snackbars launched from launchMessageHandler show in
    // the rendered scaffold.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val context: Context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED. Each click handler reads
    // uiState.value when it runs, so the result carries the latest identityInput.
    val uiState: State<ChargebackRiskModalScreenState> = model.screenState.collectAsStateWithLifecycle()

    fun navigateUp() = navController.navigateUp()

    // Hands the user's choice back to the operation details screen.
    fun onAcceptClick() {
        // The lambda stores the result in saved state while popping back. The key must match the
        // one read on the operation details side.
        navController.popBackStackToOperationDetails {
            setSavedStateValue(
                key = "CHARGEBACK_INPUT_RESULT_KEY",
                value = ChargebackRiskResult(
                    uiState.value.identityInput,
                    ChargebackRiskResult.ChargebackRiskType.RISK_ACCEPTED
                )
            )
        }
    }

    // Same as accept, but with RISK_DECLINED. Declining also leaves this screen and returns to
    // operation details.
    fun onDeclineClick() {
        navController.popBackStackToOperationDetails {
            setSavedStateValue(
                key = "CHARGEBACK_INPUT_RESULT_KEY",
                value = ChargebackRiskResult(
                    uiState.value.identityInput,
                    ChargebackRiskResult.ChargebackRiskType.RISK_DECLINED
                )
            )
        }
    }

    // showSnackbar suspends until the snackbar is dismissed, so navigateUp runs only after the
    // message is gone. The scope from rememberCoroutineScope is cancelled when this composable
    // leaves composition, and that would cut both steps short.
    fun launchMessageHandler(messageHandler: MessageHandler) {
        scope.launch {
            scaffoldState.snackbarHostState.showSnackbar(
                message = messageHandler.getDisplayText(context)
            )
            navigateUp()
        }
    }

    // Each message emitted by errorMessage starts its own snackbar, followed by a navigate-up.
    model.errorMessage.collectAsEffectWithLifecycle { messageHandler ->
        launchMessageHandler(messageHandler)
    }

    // The local functions are passed as function references, so the stateless screen never sees
    // the NavController or the view model.
    ChargebackRiskModalScreen(
        state = uiState.value,
        onClickBack = ::navigateUp,
        onClickAccept = ::onAcceptClick,
        onClickDecline = ::onDeclineClick,
        modifier = modifier,
        scaffoldState = scaffoldState
    )
}
