/*
 * Renders the chat for one operation in Jetpack Compose. TelvaBexScreen gets the Hilt view model,
 * starts it with the operation id and wires its handlers into TelvaBexScaffold, which draws from
 * TelvaBexScreenState plus a little local UI state. The scaffold stacks a peer header, an optional
 * mediation notice, a closing countdown, an alert banner, the message list and an input card, and
 * a bottom sheet picks attachments with maxImages set to 3. Messages arrive grouped by sender, and
 * buildChatMessageList turns each message into exactly one lazy item, so list indices match
 * running message counts, which the auto-scroll depends on. The private extension properties at
 * the end rename state fields for the scaffold.
 */
package app.telvabex

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chat3.ChatMessageType
import app.chat3.DisplayChatMessage
import app.chat3.GroupedChatMessages
import app.chat3.TelvaBexScreenState
import app.common.formatDateWithPattern
import app.di.ServiceLocator
import app.localization.model.TranslationKey
import app.localization.translate
import app.message.handler.MessageHandler
import app.resources.R
import app.theme.AppColors
import app.theme.LocalDimensions
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.bottombar.BottomBarContainer
import app.ui.component.AppToolbar
import app.ui.component.HtmlText
import app.ui.component.LoaderView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torrerix.android.common.presentation.ui.component.bottomsheet.FilePickerBottomSheetContent
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.operationdetails.presentation.viewmodel.chat.TelvaBexViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Stateful entry point. It collects the model's screen state and sends every user action to the
 * model, so TelvaBexScaffold receives only plain state and lambdas.
 */
@Composable
fun TelvaBexScreen(
    operationId: String,
    onClickClose: () -> Unit,
    onNavigateToPhotoViewer: (DisplayChatMessage) -> Unit,
    modifier: Modifier = Modifier,
    model: TelvaBexViewModel = hiltViewModel()
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. On
    // return, the screen shows the latest value collected from then on.
    val screenState by model.screenState.collectAsStateWithLifecycle()

    // Keyed on operationId, so the model is initialised on first composition and again only when
    // the id changes, never on an ordinary recomposition.
    LaunchedEffect(operationId) {
        model.initWithOperationId(operationId)
    }

    // Most handlers pass straight through to the model. Picked attachment URIs are first turned
    // into strings, and message taps go through handleChatMessageClick before reaching the model.
    TelvaBexScaffold(
        state = screenState,
        onClickClose = onClickClose,
        onClickSendMessage = model::sendChatMessage,
        onFileAttachmentPicked = { attachmentUriList ->
            sendAttachmentUris(model, attachmentUriList)
        },
        onClickChatMessage = { chatMessage ->
            handleChatMessageClick(model, onNavigateToPhotoViewer, chatMessage)
        },
        onScrollToTopChanged = model::onScrollTopChanged,
        onMessageToSendChanged = model::onMessageToSendChange,
        modifier = modifier,
        scaffoldState = scaffoldState,
    )

}

/**
 * Converts each picked Uri to its string form, keeping list order, and hands the whole batch to
 * the model in one call. An empty list is forwarded unchanged.
 */
private fun sendAttachmentUris(model: TelvaBexViewModel, attachmentUriList: List<Uri>) {
    val attachmentUriStringList = attachmentUriList.map { it.toString() }
    model.sendAttachments(attachmentUriStringList)
}

/**
 * The two checks are independent. Tapping one's own message that has an error asks the model to
 * resend it, and any message with a full attachment URL opens the photo viewer, so a failed own
 * attachment triggers both. A message matching neither check is ignored.
 */
private fun handleChatMessageClick(
    model: TelvaBexViewModel,
    onNavigateToPhotoViewer: (DisplayChatMessage) -> Unit,
    chatMessage: DisplayChatMessage,
) {
    if (chatMessage.type == ChatMessageType.MINE && chatMessage.errorMessage != null) {
        model.retrySendMessage(chatMessage)
    }
    if (chatMessage.attachmentFullUrl != null) {
        onNavigateToPhotoViewer(chatMessage)
    }
}

/**
 * Stateless apart from UI-only state: scroll position, sheet visibility, the scroll-to-bottom
 * flag, the last list height and the local chat-disabled flag. Everything else is read from state,
 * and every user action leaves through a callback.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TelvaBexScaffold(
    state: TelvaBexScreenState,
    onClickClose: () -> Unit,
    onClickSendMessage: () -> Unit,
    onFileAttachmentPicked: (List<Uri>) -> Unit,
    onClickChatMessage: (DisplayChatMessage) -> Unit,
    onScrollToTopChanged: (Boolean) -> Unit,
    onMessageToSendChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    val dimensions = LocalDimensions.current

    val listState = rememberLazyListState()
    // Rejecting HalfExpanded and setting skipHalfExpanded limit the sheet to two resting values,
    // Hidden and Expanded, for both programmatic show() and user drags.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )
    // Lets click handlers, which are not coroutines, call the suspending sheet show and hide
    // functions.
    val coroutineScope = rememberCoroutineScope()

    // Set when the message list gets shorter, e.g. because the keyboard opened
    var shouldScrollToBottom by remember { mutableStateOf(false) }
    // Height in pixels from the previous onSizeChanged call. It starts at 0, so the first
    // measurement can never count as a shrink.
    var lastListHeight by remember { mutableIntStateOf(0) }
    // Total messages across all groups, recomputed only when the grouped list instance changes.
    // Each message becomes one lazy item, so messageCount - 1 is the last item's index: groups of
    // 2 and 3 messages give 5 items and a last index of 4.
    val messageCount = remember(state.groupedChatMessages) {
        state.groupedChatMessages.sumOf { it.chatMessages.size }
    }
    // Starts true when the closing date is at or before now. Keying on the date resets the flag
    // whenever a new date arrives. The countdown effect below can later set it to true without any
    // new state from the model.
    var isChatDisabled by remember(state.chatClosingDate) {
        val chatClosingDate = state.chatClosingDate
        mutableStateOf(chatClosingDate != null && chatClosingDate <= Date())
    }

    // Scroll to the last (bottom) item when requested
    LaunchedEffect(messageCount, shouldScrollToBottom) {
        // Scrolls only when there are messages and either the model asks for auto-scroll or the
        // list just shrank. Any change of count or flag restarts the effect and cancels a pending
        // scroll. Clearing the flag is itself a key change, so the effect runs once more and
        // scrolls again only if the model's auto-scroll flag is still set.
        if (messageCount > 0 && (state.shouldAutoScroll || shouldScrollToBottom)) {
            delay(100)
            listState.animateScrollToItem(messageCount - 1)
            shouldScrollToBottom = false
        }
    }

    // Pass to model when at top of the list
    val isScrolledToTop = remember {
        // derivedStateOf makes this value change only when the boolean flips, not on every scroll
        // offset update, so readers are not recomposed while scrolling within the list.
        derivedStateOf { listState.isAtTop() }
    }
    // Runs once on first composition and then on each flip of the value. The model gets the
    // initial top state and every later transition, but never a repeat of the same value.
    LaunchedEffect(isScrolledToTop.value) {
        onScrollToTopChanged(isScrolledToTop.value)
    }

    ModalBottomSheetScaffold(
        sheetContent = {
            FilePickerBottomSheetContent(
                { attachmentUriList ->
                    coroutineScope.launch { sheetState.hide() }
                    // The hide is launched, not awaited, so the URIs reach the model while the
                    // sheet is still animating away.
                    onFileAttachmentPicked(attachmentUriList)
                },
                maxImages = 3,
            )
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            AppToolbar {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensions.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the peer block whatever width the close button leaves,
                    // because Row measures unweighted children first. A long name therefore cannot
                    // push the button out of the row.
                    PeerInformation(
                        peerName = state.peerName,
                        photoUrl = state.peerPhotoUrl,
                        isVerified = state.isPeerVerified,
                        isCashier = state.isPeerCashier,
                        modifier = Modifier.weight(1f)
                    )
                    IconButton(onClick = onClickClose) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        },
        sheetState = sheetState,
    ) { scaffoldPadding ->
        Box(modifier = Modifier.padding(scaffoldPadding)) {
            Column {
                // Shown only while the operation is in mediation. The notice text is looked up in
                // the operation translations.
                if (state.showChatBegun) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.backgroundSecondary)
                            .padding(dimensions.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_mediator),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .background(AppColors.backgroundSecondary, CircleShape)
                                .padding(start = 12.dp),
                            tint = AppColors.textSecondary
                        )
                        Text(
                            text = translate(
                                TranslationKey(
                                    ServiceLocator.get().operationTranslations().translations,
                                    "CHAT_BEGUN_SUBTITLE"
                                )
                            ),
                            modifier = Modifier.padding(start = dimensions.medium),
                            color = AppColors.textSecondary,
                            style = MaterialTheme.typography.body1
                        )
                    }
                    Spacer(modifier = Modifier.height(dimensions.medium))
                }

                val chatClosingDate = state.chatClosingDate
                if (chatClosingDate != null) {
                    // Not keyed, so when a new closing date arrives the old text stays until the
                    // restarted effect writes a new value.
                    var closingText by remember { mutableStateOf("") }
                    // Counts down until the chat closes, then disables it
                    LaunchedEffect(chatClosingDate) {
                        // Ticks once per second while the closing date is in the future.
                        // remainingSeconds is whole seconds left, shown as minutes and seconds
                        // with no hour field: 125 s shows "02:05" and 3700 s shows "61:40". A date
                        // already in the past skips the loop entirely, so the text stays blank and
                        // the chat is disabled at once.
                        while (chatClosingDate.after(Date())) {
                            val remainingSeconds = (chatClosingDate.time - System.currentTimeMillis()) / 1000
                            closingText = String.format(
                                Locale.ROOT,
                                "%02d:%02d",
                                remainingSeconds / 60,
                                remainingSeconds % 60
                            )
                            delay(1_000)
                        }
                        // Clearing the text hides the countdown row. Setting isChatDisabled shows
                        // the disabled notice and hides the input without waiting for new state
                        // from the model.
                        closingText = ""
                        isChatDisabled = true
                    }
                    if (closingText.isNotBlank()) {
                        Text(
                            text = closingText,
                            modifier = Modifier
                                .padding(dimensions.medium)
                                .fillMaxWidth(),
                            color = AppColors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }

                val alertBannerDate = state.alertBannerDate
                if (alertBannerDate != null) {
                    // The banner state is built in an effect, so on the frame where a date first
                    // appears nothing is drawn and the banner appears on a later frame. The
                    // remembered value is not keyed and changes only when the effect reruns for a
                    // new date.
                    var alertBannerState by remember { mutableStateOf<AlertBannerState?>(null) }
                    LaunchedEffect(alertBannerDate) {
                        alertBannerState = AlertBannerState.fromDate(alertBannerDate)
                    }
                    alertBannerState?.let {
                        AlertBannerScreen(Modifier.padding(dimensions.medium), it)
                    }
                }

                // With no groups, the placeholder takes the column's remaining height through
                // weight(1f), the same slot the list uses otherwise. The notice and input below
                // stay at the bottom in both cases.
                if (state.groupedChatMessages.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = dimensions.medium)
                            .fillMaxSize()
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(
                                painterResource(R.drawable.ic_chat_empty),
                                contentDescription = null,
                                tint = AppColors.textSecondary
                            )
                            Text(
                                text = translate(
                                    TranslationKey(
                                        ServiceLocator.get().operationTranslations().translations,
                                        "CHAT_NO_MESSAGES"
                                    )
                                ),
                                color = AppColors.textSecondary
                            )
                        }
                    }
                } else {
                    // Any drop in measured height sets the scroll flag, while growth only records
                    // the new height. For example, going from 1800 px to 1100 px sets the flag,
                    // but going from 1100 px to 1800 px does not.
                    ShowChatMessages(
                        peerPhotoUrl = state.peerPhotoUrl,
                        messages = state.groupedChatMessages,
                        onClickChatMessage = onClickChatMessage,
                        modifier = Modifier
                            .onSizeChanged { size ->
                                if (size.height < lastListHeight) {
                                    shouldScrollToBottom = true
                                }
                                lastListHeight = size.height
                            }
                            .fillMaxSize()
                            .weight(1f),
                        listState = listState
                    )
                }

                // Shown whenever the local flag is set, whether it came from an already-past
                // closing date or from the countdown reaching zero.
                if (isChatDisabled) {
                    Text(
                        text = translate(
                            TranslationKey(
                                ServiceLocator.get().operationTranslations().translations,
                                "COMMON_CHAT_DISABLED"
                            )
                        ),
                        modifier = Modifier
                            .padding(dimensions.medium)
                            .fillMaxWidth(),
                        color = AppColors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption
                    )
                }

                // The input card is composed only when the model shows it and the chat is not
                // locally disabled. The model's isInputEnabled flag separately controls just the
                // send button.
                if (state.isChatInputVisible && !isChatDisabled) {
                    EnterChatMessageField(
                        value = state.messageToSend,
                        enabled = state.isInputEnabled,
                        onValueChange = onMessageToSendChanged,
                        onSend = onClickSendMessage,
                        onAttach = {
                            coroutineScope.launch { sheetState.show() }
                        }
                    )
                }
            }
        }
        // While the model reports loading, the loader is drawn after the content box in the same
        // content slot.
        if (state.isLoading) {
            LoaderView()
        }
    }
}

/**
 * Shows the avatar with an optional verified badge, then the name and a role caption. The avatar
 * uses the profile placeholder both while loading and on error. The caption is a cashier label
 * when isCashier is true and the generic peer header otherwise, and each comes from a different
 * translation set.
 */
@Composable
private fun PeerInformation(
    peerName: String,
    photoUrl: String,
    isVerified: Boolean,
    isCashier: Boolean,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    val context = LocalContext.current

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.padding(end = dimensions.small)) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(photoUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                placeholder = painterResource(R.drawable.ic_profile_placeholder),
                error = painterResource(R.drawable.ic_profile_placeholder),
                contentScale = ContentScale.Crop
            )
            // The badge is aligned to the bottom-end corner of the box that holds the 40 dp
            // avatar, so it overlaps the photo.
            if (isVerified) {
                Image(
                    painterResource(R.drawable.ic_verified),
                    contentDescription = "Verified",
                    modifier = Modifier
                        .padding(start = 12.dp, bottom = 0.dp)
                        .align(Alignment.BottomEnd)
                        .size(dimensions.medium)
                )
            }
        }

        Column(modifier = Modifier.padding(start = dimensions.small)) {
            Text(
                text = peerName,
                style = MaterialTheme.typography.subtitle1
            )
            val roleLabel = if (isCashier) {
                translate(
                    TranslationKey(
                        ServiceLocator.get().operationTranslations().translations,
                        "CASHIER_NAME_LABEL"
                    )
                )
            } else {
                translate(
                    TranslationKey(
                        ServiceLocator.get().commonTranslations().translations,
                        "TABLE_HEADER_PEER"
                    )
                )
            }
            Text(
                text = roleLabel,
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Caps the image width at 200 dp and gives it a 1 dp border with clipped rounded corners. The same
 * placeholder drawable covers both loading and failure. allowHardware(false) makes Coil decode
 * into a software bitmap rather than a hardware one.
 */
@Composable
private fun ShowAttachmentMessage(
    url: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(4.dp)

    AsyncImage(
        model = ImageRequest.Builder(context)
            .allowHardware(false)
            .data(url)
            .placeholder(R.drawable.ic_attachment_placeholder)
            .error(R.drawable.ic_attachment_placeholder)
            .crossfade(true)
            .build(),
        contentDescription = "Attachment picture.",
        modifier = modifier
            .sizeIn(maxWidth = 200.dp)
            .border(
                width = 1.dp,
                color = AppColors.border,
                shape = shape
            )
            .clip(shape)
    )
}

/**
 * Sets padding and spacing for the list, while buildChatMessageList fills this LazyColumn's scope
 * with items. The caller must pass its own listState, because that is the state the scaffold's
 * scroll effects use.
 */
@Composable
private fun ShowChatMessages(
    peerPhotoUrl: String,
    messages: List<GroupedChatMessages>,
    onClickChatMessage: (DisplayChatMessage) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    val dimensions = LocalDimensions.current

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(dimensions.medium),
        verticalArrangement = Arrangement.spacedBy(dimensions.small)
    ) {
        buildChatMessageList(messages, onClickChatMessage, peerPhotoUrl, this)
    }
}

/**
 * Shared width cap for text bubbles in the mine, peer and mediator groups.
 */
private val maxBubbleWidth: Dp = 280.dp

/**
 * Builds a local message carrying an error handler. It gets a random UUID as its id, so each call
 * yields a distinct lazy-list key, and the current time as its timestamp.
 */
internal fun createErrorChatMessage(message: String): DisplayChatMessage =
    DisplayChatMessage(
        messageId = UUID.randomUUID().toString(),
        message = message,
        createdAt = Date(),
        errorMessage = MessageHandler(message = "An error occurred.")
    )

/**
 * True whenever the first item is the first visible one, even if that item is partly scrolled off
 * the top.
 */
private fun LazyListState.isAtTop(): Boolean = firstVisibleItemIndex == 0

/**
 * Emits one lazy item per message. Only the first message of the group gets the mediator icon;
 * later ones get a 24 dp spacer of the same width so the bubbles line up. Each bubble starts with
 * the translated mediator title, followed by either the attachment image or the text rendered as
 * HTML, with null text shown as empty.
 */
private fun addMediatorChatMessageGroup(
    scope: LazyListScope,
    messages: List<DisplayChatMessage>,
    onClickChatMessage: (DisplayChatMessage) -> Unit,
) {
    messages.forEachIndexed { index, message ->
        scope.item(key = message.messageId) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                if (index == 0) {
                    Icon(
                        painterResource(R.drawable.ic_mediator),
                        contentDescription = "Mediator picture.",
                        modifier = Modifier
                            .size(24.dp)
                            .background(AppColors.backgroundSecondary, CircleShape)
                            .padding(4.dp)
                    )
                } else {
                    Spacer(modifier = Modifier.width(24.dp))
                }
                Column(
                    modifier = Modifier.padding(start = 12.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .clickable { onClickChatMessage(message) }
                            .sizeIn(maxWidth = maxBubbleWidth)
                            .align(Alignment.Start)
                            .background(AppColors.backgroundSecondary, RoundedCornerShape(4.dp))
                            .padding(horizontal = 14.dp, vertical = 10.dp)
                    ) {
                        val title = translate(
                            TranslationKey(
                                ServiceLocator.get().operationTranslations().translations,
                                "MEDIATOR"
                            )
                        )
                        Text(
                            text = title,
                            color = AppColors.textSecondary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body1
                        )
                        if (message.attachmentFullUrl != null) {
                            ShowAttachmentMessage(
                                url = message.attachmentFullUrl,
                                modifier = Modifier.padding(top = 8.dp)
                            )
                        } else {
                            HtmlText(
                                htmlText = message.message ?: "",
                                modifier = Modifier.padding(top = 8.dp),
                                color = AppColors.textSecondary,
                                style = MaterialTheme.typography.body1,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                    // The whole formatted time string is lowercased, so any letters in it, such as
                    // an am/pm marker, show in lower case.
                    Text(
                        text = message.createdAt.formatDateWithPattern("hh:mm aa").lowercase(),
                        modifier = Modifier
                            .padding(top = 6.dp, bottom = 8.dp)
                            .align(Alignment.Start),
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }

    }
}

/**
 * Own messages are right-aligned. Both the image and the text bubble are clickable, which is how
 * handleChatMessageClick receives failed messages to retry. Dimming follows the rule in the
 * comment below, and a warning icon sits under the bubble while errorMessage is set.
 */
private fun addMineChatMessageGroup(
    scope: LazyListScope,
    messages: List<DisplayChatMessage>,
    onClickChatMessage: (DisplayChatMessage) -> Unit,
) {
    messages.forEach { message ->
        scope.item(key = message.messageId) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                if (message.attachmentFullUrl != null) {
                    // Messages not yet stored on the server are dimmed
                    val messageAlpha = if (message.messageId == null) ContentAlpha.disabled else 1f
                    ShowAttachmentMessage(
                        url = message.attachmentFullUrl,
                        modifier = Modifier
                            .clickable { onClickChatMessage(message) }
                            .alpha(messageAlpha)
                            .align(Alignment.End)
                    )
                } else {
                    val messageAlpha = if (message.messageId == null) ContentAlpha.disabled else 1f
                    Text(
                        text = message.message ?: "",
                        modifier = Modifier
                            .clickable { onClickChatMessage(message) }
                            .alpha(messageAlpha)
                            .sizeIn(maxWidth = maxBubbleWidth)
                            .align(Alignment.End)
                            .background(AppColors.primary, RoundedCornerShape(4.dp))
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        color = AppColors.onPrimary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.body1
                    )
                }
                // AnimatedVisibility animates the icon both in and out as errorMessage switches
                // between null and non-null, so a successful retry removes the icon with an
                // animation.
                AnimatedVisibility(
                    visible = message.errorMessage != null,
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Icon(
                        Icons.Default.Warning,
                        contentDescription = null,
                        tint = MaterialTheme.colors.error
                    )
                }
                Text(
                    text = message.createdAt.formatDateWithPattern("hh:mm aa").lowercase(),
                    modifier = Modifier
                        .padding(top = 6.dp, bottom = 8.dp)
                        .align(Alignment.End),
                    color = AppColors.textTertiary,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Same layout as the mediator group but without the title. The peer's avatar appears only beside
 * the first message of a run, with a matching 24 dp spacer after that. Attachments here get no
 * width cap beyond the 200 dp set in ShowAttachmentMessage.
 */
private fun addPeerChatMessageGroup(
    scope: LazyListScope,
    peerPhotoUrl: String,
    peerChatMessages: List<DisplayChatMessage>,
    onClickChatMessage: (DisplayChatMessage) -> Unit,
) {

    peerChatMessages.forEachIndexed { index, message ->
        scope.item(key = message.messageId) {
            // Read inside the item because LocalContext can only be read in composable content,
            // and addPeerChatMessageGroup itself is not composable.
            val context = LocalContext.current
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                if (index == 0) {
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .allowHardware(false)
                            .data(peerPhotoUrl)
                            .placeholder(R.drawable.ic_profile_placeholder)
                            .error(R.drawable.ic_profile_placeholder)
                            .crossfade(true)
                            .build(),
                        contentDescription = "Profile picture.",
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                    )
                } else {
                    Spacer(modifier = Modifier.width(24.dp))
                }
                Column(
                    modifier = Modifier.padding(start = 12.dp)
                ) {
                    if (message.attachmentFullUrl != null) {
                        ShowAttachmentMessage(
                            url = message.attachmentFullUrl,
                            modifier = Modifier.clickable { onClickChatMessage(message) }
                        )
                    } else {
                        Text(
                            text = message.message ?: "",
                            modifier = Modifier
                                .clickable { onClickChatMessage(message) }
                                .sizeIn(maxWidth = maxBubbleWidth)
                                .align(Alignment.Start)
                                .background(AppColors.backgroundTertiary, RoundedCornerShape(4.dp))
                                .padding(horizontal = 14.dp, vertical = 10.dp),
                            color = Color.Black,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body1
                        )
                    }
                    Text(
                        text = message.createdAt.formatDateWithPattern("hh:mm aa").lowercase(),
                        modifier = Modifier
                            .padding(top = 6.dp, bottom = 8.dp)
                            .align(Alignment.Start),
                        color = AppColors.textTertiary,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }
    }
}

/**
 * Walks the groups in list order and appends their messages, so item order follows message order
 * and the item count equals messageCount in the scaffold. Each of the three sender types goes to
 * its own group builder.
 */
private fun buildChatMessageList(
    messages: List<GroupedChatMessages>,
    onClickChatMessage: (DisplayChatMessage) -> Unit,
    peerPhotoUrl: String,
    scope: LazyListScope
) {
    messages.forEach { groupedChatMessages ->
        when (groupedChatMessages.type) {
            ChatMessageType.MINE -> {
                addMineChatMessageGroup(
                    scope = scope,
                    messages = groupedChatMessages.chatMessages,
                    onClickChatMessage = onClickChatMessage,
                )
            }

            ChatMessageType.PEER -> {
                addPeerChatMessageGroup(
                    scope = scope,
                    peerPhotoUrl = peerPhotoUrl,
                    peerChatMessages = groupedChatMessages.chatMessages,
                    onClickChatMessage = onClickChatMessage,
                )
            }

            ChatMessageType.MEDIATOR -> {
                addMediatorChatMessageGroup(
                    scope = scope,
                    messages = groupedChatMessages.chatMessages,
                    onClickChatMessage = onClickChatMessage,
                )
            }
        }
    }
}

/**
 * The text field and attach button stay active regardless of enabled; only the send button is
 * disabled. onSend carries no text because the model already holds it from onValueChange.
 * imePadding on the card adds bottom padding equal to the keyboard height while the keyboard is
 * open.
 */
@Composable
private fun EnterChatMessageField(
    value: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onSend: () -> Unit,
    onAttach: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current

    Card(
        modifier = modifier
            .padding(top = dimensions.medium)
            .imePadding(),
        shape = MaterialTheme.shapes.small,
        elevation = dimensions.small,
    ) {
        BottomBarContainer {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensions.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onAttach) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
                TextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.weight(1f)
                )
                IconButton(onClick = onSend, enabled = enabled) {
                    Icon(Icons.Default.Send, contentDescription = null)
                }
            }
        }
    }
}

// The scaffold reads the screen state under these names.
private val TelvaBexScreenState.chatClosingDate get() = expirationDate
/**
 * The model's own scroll request. The scroll effect reads it together with the scaffold's local
 * flag, and either one is enough to trigger a scroll.
 */
private val TelvaBexScreenState.shouldAutoScroll get() = shouldScrollToBottom
/**
 * A missing avatar URL becomes an empty string, so the header and the peer items can take a
 * non-null String.
 */
private val TelvaBexScreenState.peerPhotoUrl get() = peerAvatarUrl.orEmpty()
private val TelvaBexScreenState.isPeerVerified get() = peerIsVerified
// On the user's own operation the other side is the one who takes it: the cashier.
private val TelvaBexScreenState.isPeerCashier get() = isMine
/**
 * Controls whether the mediation notice row is shown above the messages.
 */
private val TelvaBexScreenState.showChatBegun get() = isInMediation
/**
 * The alert banner is built from the cancellation expiration date through
 * AlertBannerState.fromDate.
 */
private val TelvaBexScreenState.alertBannerDate get() = cancellationExpirationDate
/**
 * Decides whether the input card is composed at all, combined with the local disabled flag.
 */
private val TelvaBexScreenState.isChatInputVisible get() = isChatEnabled
/**
 * Controls only the enabled state of the send button.
 */
private val TelvaBexScreenState.isInputEnabled get() = isSendChatButtonEnabled
