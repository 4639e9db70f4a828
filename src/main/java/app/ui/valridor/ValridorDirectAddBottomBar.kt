/*
 * Shows a bottom bar whose content follows the connection state published by
 * TabValridorDirectAddViewModel. The screen composable collects the model's status and navigation
 * flows, passes on a connection code returned through the saved state of the current back stack
 * entry, asks the model once to check the user's status, and reports loading to its caller.
 * ResponseHandler receives the status, and its content lambda gets a ConnectionState, which
 * ValridorDirectAddBottomBar maps to one of three private renderers. Each renderer shows localized
 * text and a primary button whose press goes back to the model's action handler.
 */
package app.ui.valridor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.di2.getDefault
import app.flowstate.collectAsEffectWithLifecycle
import app.flowstate.readStateValue
import app.message.handler.LoadResult
import app.ui.component.ResponseHandler
import app.ui.component.TaggedText
import app.ui.component.primaryButton
import app.ui.component.taggedText
import localization.LocalizableString
import localization.resolver.resolve
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor.TabValridorDirectAddViewModel

/**
 * The amount is not read here except when a button is pressed, where it is passed unchanged to
 * onClickActionButton. onNavigate is called for each destination that the navDestination flow
 * emits while the lifecycle allows collection.
 */
@Composable
fun ValridorDirectAddBottomBarScreen(
    amount: String,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    onChangeLoading: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    model: TabValridorDirectAddViewModel = hiltViewModel(),
    onNavigate: (destination: TabValridorDirectAddViewModel.NavDestination) -> Unit
) {
    val requestResult by model.status.collectAsStateWithLifecycle()
    model.navDestination.collectAsEffectWithLifecycle { destination ->
        onNavigate(destination)
    }
    // Consume the connection code handed back through the back stack entry, then clear it
    navController.currentBackStackEntry?.let { backStackEntry ->
        val connectionCode = backStackEntry.savedStateHandle
            .getLiveData<String>("valridorDirectAddConnectionCodeResultKey")
            .observeAsState()
        // The effect is keyed on the observed code, so it runs again whenever a new value arrives.
        // Setting the key back to null changes the key once more, so the effect runs again with
        // nothing to forward, and the same code is not handed to the model twice.
        LaunchedEffect(readStateValue(connectionCode)) {
            readStateValue(connectionCode)?.let { code -> model.onGetConnectionCode(code) }
            navController.currentBackStackEntry?.savedStateHandle?.set<String>(
                "valridorDirectAddConnectionCodeResultKey",
                null
            )
        }
    }

    // Because the key is Unit, checkUserStatus runs once when this composable enters the
    // composition and not on later recompositions.
    LaunchedEffect(Unit) {
        model.checkUserStatus()
    }

    // Keyed on requestResult, so each status change reports true only while the status equals
    // LoadResult.Loading. For example, Loading reports true, and a later result that is not
    // Loading reports false.
    LaunchedEffect(requestResult) {
        onChangeLoading(requestResult == LoadResult.Loading)
    }

    Box(
        modifier = modifier.height(IntrinsicSize.Min)
    ) {
        // The click handler ignores which ValridorClickEvent was raised. Verify, connect and
        // confirm presses all call onClickActionButton with the same amount.
        ResponseHandler<TabValridorDirectAddViewModel.ConnectionState>(
            response = requestResult,
            snackbarHostState = snackbarHostState,
            loadingContent = ValridorBottomBarLambdas.bottomBarLambda,
        ) { connectionStatus ->
            ValridorDirectAddBottomBar(
                connectionStatus = connectionStatus,
                onValridorDirectAddEvent = {
                    model.onClickActionButton(amount)
                }
            )
        }
    }
}

/**
 * Stateless mapping from state to renderer and event: UNVERIFIED leads to ON_CLICK_GO_TO_VERIFY,
 * NOT_CONNECTED leads to ON_CLICK_CONNECT, and CONNECTED leads to ON_CLICK_CONFIRM.
 */
@Composable
fun ValridorDirectAddBottomBar(
    connectionStatus: TabValridorDirectAddViewModel.ConnectionState,
    onValridorDirectAddEvent: (ValridorClickEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 16dp padding surrounds whichever renderer the when picks, so the renderers add no outer
    // padding of their own.
    Box(
        modifier = modifier.padding(16.dp),
    ) {
        when (connectionStatus) {
            TabValridorDirectAddViewModel.ConnectionState.UNVERIFIED -> {
                renderUnverifiedStatus(
                    onClick = { onValridorDirectAddEvent(ValridorClickEvent.ON_CLICK_GO_TO_VERIFY) }
                )
            }

            TabValridorDirectAddViewModel.ConnectionState.NOT_CONNECTED -> {
                renderNotConnectedStatus(
                    onClick = { onValridorDirectAddEvent(ValridorClickEvent.ON_CLICK_CONNECT) }
                )
            }

            TabValridorDirectAddViewModel.ConnectionState.CONNECTED -> {
                renderConnectedStatus(
                    onClick = { onValridorDirectAddEvent(ValridorClickEvent.ON_CLICK_CONFIRM) }
                )
            }
        }
    }
}

@Composable
private fun renderUnverifiedStatus(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        // The title comes from the settings messages namespace, while the body below comes from
        // amount messages. The title is uppercased after resolution, so the case change applies to
        // the localized text.
        val verificationDescriptionTitle = resolve(
            LocalizableString(getDefault().settingsMessages().namespace(), "VERIFICATION_REQUIRED")
        ).uppercase()

        val verificationDescription = resolve(
            LocalizableString(getDefault().amountMessages().namespace(), "VERIFICATION_REQUIRED_TEXT")
        )

        Text(
            text = verificationDescriptionTitle,
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = verificationDescription,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 4.dp)
        )

        // The button fills the width and sits 16dp below the text. Its label comes from a lambda
        // shared through ValridorBottomBarLambdas.
        primaryButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = ValridorBottomBarLambdas.verificationButtonLambda
        )
    }
}

/**
 * Unlike the other two states, this one has no separate title, and its body is drawn as tagged
 * text so that part of it is clickable.
 */
@Composable
private fun renderNotConnectedStatus(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        val valridorDescription = resolve(
            LocalizableString(getDefault().amountMessages().namespace(), "VALRIDOR_DESCRIPTION_BODY")
        )

        // Tag "0" of the description is underlined and triggers the same action as the button
        val valridorDescriptionTags = TaggedText.Builder().apply {
            addTag("0", SpanStyle(textDecoration = TextDecoration.Underline), { onClick() })
        }.build()

        taggedText(
            valridorDescription,
            valridorDescriptionTags
        )
        // The button and the underlined tag both call the same onClick, so either one sends
        // ON_CLICK_CONNECT.
        primaryButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = ValridorBottomBarLambdas.connectButtonLambda
        )
    }
}

/**
 * Same layout as the unverified renderer, but both strings come from the amount messages
 * namespace, and the title is stretched to full width.
 */
@Composable
private fun renderConnectedStatus(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        val connectedValridorDescriptionTitle = resolve(
            LocalizableString(getDefault().amountMessages().namespace(), "VALRIDOR_DESCRIPTION_TITLE_CONNECTED")
        ).uppercase()

        val connectedValridorDescription = resolve(
            LocalizableString(getDefault().amountMessages().namespace(), "VALRIDOR_DESCRIPTION_BODY_CONNECTED")
        )

        Text(
            text = connectedValridorDescriptionTitle,
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier
                .fillMaxWidth()
        )
        Text(
            text = connectedValridorDescription,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 4.dp)
        )

        // The label comes from createButtonLambda, while the event sent on press is
        // ON_CLICK_CONFIRM.
        primaryButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = ValridorBottomBarLambdas.createButtonLambda
        )
    }
}
