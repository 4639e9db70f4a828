/*
 * Builds an invite-friends screen in Compose: an email form with removable address chips, a
 * copyable invite link, and a bottom card with an email invite button and two share buttons.
 * InviteFriendsScreenWithViewModel supplies the state. In inspection mode it uses the fixed
 * previewState; otherwise it collects the Hilt view model's screenState with lifecycle awareness.
 * It passes that state and a set of callbacks to the stateless InviteFriendsScreen. Text edits,
 * adding and removing addresses, sending invites and acknowledging sent invites go back to the
 * view model. Copying the link and the two share buttons are handled in this file. Two LoadResult
 * fields in the state drive snackbars: invitationTextResponse, and invitationsSent, whose success
 * triggers onInvitationsSent followed by a success snackbar.
 */
package composables.invitefriends

import app.message.handler.MessageHandler as LoadError
import app.message.handler.LoadResult
import localization.LocalizableString
import strings.resolve
import di.appMessages
import theme.AppColors
import theme.LocalDimensions
import app.ui.component.FormTextField
import components.FullScreenLoaderView
import components.GenericOutlineButton
import app.ui.component.ResponseHandler
import components.ResponseHandlerState
import app.ui.component.ResultStatus
import components.primaryButton
import app.invitefriends.ui2.ClosableChip
import invitefriends.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.common.presentation.ui.component.showResultSnackbar
import app.invite.InviteFriendsContract as InviteFriendsState
import com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.text.replace

/**
 * Sample state used only by the inspection-mode branch below. It has four queued addresses, so the
 * sent snackbar would take the plural branch. addEmailError is non-null, so the field renders in
 * its error state, and both LoadResults are Empty. Because resolve and appMessages() run in a
 * top-level initializer, they execute when this file's class is first initialized, not when a
 * preview draws.
 */
val previewState = InviteFriendsState.InviteFriendsScreenState(
    email = "test@email.test",
    link = "test.link.com",
    isInviteFriendsButtonEnabled = true,
    emailsToInvite = listOf(
        "email_1@text.com",
        "email_long_1@text.com",
        "email_long_long_1@text.com",
        "email_long_long_long_1@text.com"
    ),
    invitationTextResponse = LoadResult.Empty,
    addEmailError = resolve(LocalizableString(appMessages().referralMessages().bundle, "MOBILE_INVITE_INPUT_ERROR")),
    invitationsSent = LoadResult.Empty
)

/**
 * Stateless screen that draws whatever state it is given and reports every user action through a
 * callback. Only InviteFriendsScreenState produces the form and Placeholder produces a loader; any
 * other state composes nothing. The opt-in is required for FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun InviteFriendsScreen(
    state: InviteFriendsState,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
    onEmailTextChange: (String) -> Unit,
    onInviteViaEmail: () -> Unit,
    onRemoveEmailToInvite: (String) -> Unit,
    onAddEmailToInviteList: () -> Unit,
    onShareOnFacebook: () -> Unit,
    onShareOnWhatsApp: () -> Unit,
    onInvitationsSent: () -> Unit
) {
    val dimensions = LocalDimensions.current
    // The default actions are captured so the text field can keep the stock handlers for Next, Go,
    // Previous, Search and Send and override only Done.
    val defaultKeyboardActions = KeyboardActions.Default
    // The scope is bound to this composition, so the clipboard and error snackbar coroutines
    // launched from it are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    // The keyboard controller can be null, which is why it is later called with a safe call.
    val keyboard = LocalSoftwareKeyboardController.current

    // The type check smart-casts state, so the fields below can be read directly; Placeholder is
    // handled in the else-if at the bottom.
    if (state is InviteFriendsState.InviteFriendsScreenState) {
        // The Box lets the response handlers declared after the Column sit in the same container
        // as the form.
        Box(
            modifier = modifier.fillMaxSize()
        ) {

            Column(
                modifier = Modifier.fillMaxSize()
            ) {

                // weight(1f) gives the list all the height left over after the bottom card, so the
                // list scrolls while the card stays on screen.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimensions.defaultSize)
                ) {
                    item {
                        Spacer(modifier = Modifier.height(LocalDimensions.current.defaultSize))
                    }

                    item {
                        Text(
                            text = resolve(
                                LocalizableString(appMessages().referralMessages().bundle, "MOBILE_SUBTITLE_INVITE")
                            ),
                            modifier = Modifier.padding(vertical = dimensions.defaultSize),
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.body1
                        )
                    }

                    item {
                        Text(
                            text = resolve(
                                LocalizableString(appMessages().referralMessages().bundle, "MOBILE_INVITE_INPUT_LABEL")
                            ),
                            modifier = Modifier.padding(vertical = dimensions.smallSize),
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                        )
                    }

                    item {
                        // The field is controlled: it shows state.email, and each keystroke only
                        // reaches onEmailTextChange, so the text changes only when a new state
                        // arrives.
                        FormTextField(
                            value = state.email,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onNext = defaultKeyboardActions.onNext,
                                onGo = defaultKeyboardActions.onGo,
                                onPrevious = defaultKeyboardActions.onPrevious,
                                onSearch = defaultKeyboardActions.onSearch,
                                onSend = defaultKeyboardActions.onSend,
                                onDone = {
                                    if (state.email.isEmpty()) {
                                        // With empty text, Done only hides the keyboard. Non-empty
                                        // text is handed to onAddEmailToInviteList. The error
                                        // shown under the field comes from state.addEmailError,
                                        // not from this handler.
                                        keyboard?.hide()
                                    } else {
                                        onAddEmailToInviteList()
                                    }
                                    defaultKeyboardActions.onDone
                                }
                            ),
                            isError = state.addEmailError != null,
                            onValueChange = { email -> onEmailTextChange(email) },
                            supportingText = {
                                if (state.addEmailError != null) {
                                    // isError and this message both depend on addEmailError being
                                    // non-null, so the error outline and the text appear and clear
                                    // together.
                                    Text(
                                        text = state.addEmailError,
                                        color = AppColors.textError,
                                        style = MaterialTheme.typography.body1
                                    )
                                }
                            },
                            singleLine = true
                        )
                    }

                    item {
                        FlowRow(
                            modifier = Modifier.padding(vertical = dimensions.smallSize),
                            horizontalArrangement = Arrangement.spacedBy(dimensions.smallSize),
                            verticalArrangement = Arrangement.spacedBy(dimensions.smallSize)
                        ) {
                            // One chip is drawn per queued address, in list order. The chip's
                            // click passes its string to onRemoveEmailToInvite, so duplicate
                            // entries give identical chips that send the same string.
                            for (email in state.emailsToInvite) {
                                ClosableChip(email, onClick = onRemoveEmailToInvite)
                            }
                        }
                    }

                    item {
                        Card(
                            modifier = Modifier
                                .padding(vertical = dimensions.defaultSize)
                                .clickable {
                                    // The work is launched because showSnackbar suspends until the
                                    // snackbar is dismissed. The clipboard is written before that
                                    // suspension point, so the copy happens even if the snackbar
                                    // is later cancelled.
                                    scope.launch {
                                        // The link copied is the one captured when this
                                        // composition ran.
                                        clipboard.setText(AnnotatedString(state.link))
                                        snackbarHostState.showSnackbar(
                                            resolve(
                                                LocalizableString(
                                                    appMessages().referralMessages().bundle,
                                                    "MOBILE_COPY_SUCCESS_TOAST"
                                                )
                                            )
                                        )
                                    }
                                },
                            elevation = dimensions.smallSize
                        ) {
                            Row(
                                modifier = Modifier.padding(dimensions.defaultSize),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column(
                                    modifier = Modifier.weight(1f)
                                ) {
                                    Text(
                                        text = resolve(
                                            LocalizableString(
                                                appMessages().referralMessages().bundle,
                                                "MOBILE_INVITE_INPUT_LABEL"
                                            )
                                        ),
                                        color = AppColors.textPrimary,
                                        style = MaterialTheme.typography.subtitle1
                                    )
                                    Text(
                                        text = state.link,
                                        color = AppColors.textLink,
                                        style = MaterialTheme.typography.body1
                                    )
                                }
                                // The tap handler belongs to the whole Card, so this icon is only
                                // a visual cue and has no click handler of its own.
                                Icon(
                                    painter = painterResource(R.drawable.ic_copy),
                                    contentDescription = "",
                                    tint = AppColors.textLink
                                )
                            }
                        }
                    }
                }

                // This card sits outside the LazyColumn, so the invite and share buttons never
                // scroll away.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.large,
                    elevation = dimensions.smallSize
                ) {

                    // navigationBarsPadding keeps the buttons above the system navigation bar.
                    Column(
                        modifier = Modifier
                            .navigationBarsPadding()
                            .padding(dimensions.defaultSize)
                    ) {

                        Text(
                            text = resolve(LocalizableString(appMessages().referralMessages().bundle, "SHARE_ADVISE")),
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.subtitle1
                        )

                        // Whether the button is enabled comes straight from
                        // isInviteFriendsButtonEnabled; this composable does no validation of its
                        // own.
                        primaryButton(
                            modifier = Modifier
                                .padding(top = dimensions.defaultSize)
                                .fillMaxWidth(),
                            enabled = state.isInviteFriendsButtonEnabled,
                            onClick = onInviteViaEmail
                        ) {
                            Text(text = resolve(LocalizableString(appMessages().referralMessages().bundle, "MENU_INVITE")))
                        }

                        Row(
                            modifier = Modifier
                                .padding(top = dimensions.defaultSize)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(dimensions.defaultSize)
                        ) {

                            // Both share buttons use weight(1f), so they split the row's width
                            // equally, with defaultSize spacing between them.
                            GenericOutlineButton(
                                modifier = Modifier.weight(1f),
                                onClick = onShareOnFacebook
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(dimensions.defaultSize),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_facebook),
                                        contentDescription = ""
                                    )
                                    Text(
                                        text = resolve(
                                            LocalizableString(appMessages().referralMessages().bundle, "MENU_INVITE")
                                        )
                                    )
                                }
                            }

                            GenericOutlineButton(
                                modifier = Modifier.weight(1f),
                                onClick = onShareOnWhatsApp
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(dimensions.defaultSize),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_whatsapp),
                                        contentDescription = ""
                                    )
                                    Text(
                                        text = resolve(
                                            LocalizableString(appMessages().referralMessages().bundle, "MENU_INVITE")
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Reports the outcome of loading invitationTextResponse through the shared snackbar
            // host. The WhatsApp share below acts only when this response is a Success.
            ResponseHandlerState(state.invitationTextResponse, snackbarHostState = snackbarHostState)

            // The handler's own snackbar is turned off. Errors go to showAcceptInviterError, and
            // the trailing lambda receives the success value as sent.
            ResponseHandler(
                state.invitationsSent,
                snackbarHostState,
                showSnackbar = false,
                onError = { error -> showAcceptInviterError(snackbarHostState, scope, error) }
            ) { sent ->
                LaunchedEffect(sent) {
                    // LaunchedEffect keyed on sent runs once for each distinct sent value, not on
                    // every recomposition. onInvitationsSent is called before the snackbar is
                    // built.
                    onInvitationsSent()
                    val title = resolve(LocalizableString(appMessages().referralMessages().bundle, "INVITE_SENT"))
                    val message = if (state.emailsToInvite.size == 1) {
                        resolve(appMessages().referralMessages().inviteSentText(state.emailsToInvite.first()))
                    } else {
                        resolve(LocalizableString(appMessages().referralMessages().bundle, "INVITE_SENT_TEXT1"))
                    }
                    showResultSnackbar(snackbarHostState, title, message, ResultStatus.SUCCESS)
                }
            }
        }

    } else if (state == InviteFriendsState.Placeholder) {
        // Placeholder is shown as a full-screen loader until real screen state arrives.
        FullScreenLoaderView()
    }
}

/**
 * Entry point that connects the screen to its view model, or to sample data when rendered in a
 * preview.
 */
@Composable
fun InviteFriendsScreenWithViewModel(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState
) {
    // Previews take this branch, so hiltViewModel, which needs a Hilt-provided owner, is never
    // called there.
    if (LocalInspectionMode.current) {
        // Previews render the sample state with no-op callbacks
        InviteFriendsScreen(
            state = previewState,
            snackbarHostState = snackbarHostState,
            onEmailTextChange = {},
            onAddEmailToInviteList = {},
            onRemoveEmailToInvite = {},
            onInviteViaEmail = {},
            onInvitationsSent = {},
            onShareOnFacebook = {},
            onShareOnWhatsApp = {}
        )
    } else {
        val viewModel = hiltViewModel<InviteFriendsScreenViewModel>()
        // The State holder itself is kept so the share lambdas can read its value at click time
        // instead of a value captured at composition.
        val currentState = viewModel.screenState.collectAsStateWithLifecycle()
        val uriHandler = LocalUriHandler.current
        // Reading value here subscribes this composable to screenState, so each new state
        // recomposes the screen.
        val state = currentState.toScreenState()

        InviteFriendsScreen(
            state = state,
            modifier = modifier,
            snackbarHostState = snackbarHostState,
            onEmailTextChange = viewModel::onEmailTextChange,
            onInviteViaEmail = viewModel::onInviteViaEmail,
            onRemoveEmailToInvite = viewModel::onRemoveEmailToInvite,
            onAddEmailToInviteList = viewModel::onAddEmailToInviteList,
            onShareOnFacebook = { uriHandler.shareOnFacebook(currentState) },
            onShareOnWhatsApp = { uriHandler.shareOnWhatsApp(currentState) },
            onInvitationsSent = viewModel::onInvitationsSent
        )

    }
}

/**
 * Unwraps the current value; inside a composable, the read also registers a dependency on it.
 */
private fun State<InviteFriendsState>.toScreenState() = value

/**
 * Reads the state at click time and does nothing unless it is InviteFriendsScreenState. It fills
 * the {userInviteLink} token with link; with previewState the token would become test.link.com.
 */
private fun UriHandler.shareOnFacebook(state: State<InviteFriendsState>) {
    with(state.toScreenState()) {
        if (this is InviteFriendsState.InviteFriendsScreenState) {
            openUri("https://www.facebook.com/sharer.php?u={userInviteLink}".replace("{userInviteLink}", link))
        }
    }
}

/**
 * Acts only when the state is InviteFriendsScreenState and invitationTextResponse is a Success.
 * The token is filled with the loaded invitation text rather than the link, so a tap while the
 * text is Empty or still loading does nothing.
 */
private fun UriHandler.shareOnWhatsApp(state: State<InviteFriendsState>) {
    with(state.toScreenState()) {
        if (this is InviteFriendsState.InviteFriendsScreenState && invitationTextResponse is LoadResult.Success) {
            openUri(
                "https://api.whatsapp.com/send?text={userInviteLink}".replace(
                    "{userInviteLink}",
                    invitationTextResponse.data
                )
            )
        }
    }
}

/**
 * Shows an ERROR result snackbar in the given scope, with a fixed localized title and the error's
 * own message as its body. The screen uses it for failures of invitationsSent.
 */
private fun showAcceptInviterError(
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    error: LoadError,
) {
    scope.launch {
        showResultSnackbar(
            snackbarHostState,
            resolve(LocalizableString(appMessages().referralMessages().bundle, "ALERT_ACCEPT_INVITER_TITLE_FAILED")),
            error.message ?: "",
            ResultStatus.ERROR,
        )
    }

}
