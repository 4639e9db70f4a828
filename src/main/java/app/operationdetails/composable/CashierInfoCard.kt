/*
 * Renders a card about the other party of an operation, driven by a cashier state that is either
 * empty or filled. The empty state shows only a loading placeholder. The filled state shows a
 * header with avatar, verified badge, role label, name and chat button. Under it are an animated
 * preview of the last chat message, an optional row of peer details and an optional reminder
 * prompt with a button. Both chat entry points call the same onClickChat callback. The private
 * extension properties at the end map state and peer fields onto the names the layout reads.
 */
package app.operationdetails.composable

import strings.StringResolver
import app.ui.resources.AppDrawables
import localization.LocalizableString
import app.cashier.state.CashierState as CashierInfoState
import Y5.defaultContentTransform
import Z5.AppButton
import Z5.ListLoader
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.di2.MessageRegistry
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import app.theme2.AppColors
import app.theme2.LocalDimensions

/**
 * Stateless composable: all data comes from state, and user actions go out through onClickChat and
 * onSendReminder. onSendReminder defaults to a no-op, so callers that never show the reminder
 * section can leave it out.
 */
@Composable
fun CashierInfoCard(
    modifier: Modifier = Modifier,
    state: CashierInfoState,
    onClickChat: () -> Unit,
    onSendReminder: () -> Unit = {},
) {
    // Spacing, sizes and elevations below all come from this composition-local dimension set, so
    // the card follows whatever dimensions the surrounding theme provides.
    val dimensions = LocalDimensions.current
    when (state) {
        // While no cashier data is present, a card of the same full width is shown, with a list
        // loader inside. It uses the fixed xSmall elevation and the default card background, not
        // the state's elevation and colour.
        CashierInfoState.CashierEmptyState -> {
            Card(
                modifier = modifier.fillMaxWidth(),
                elevation = dimensions.xSmall,
            ) {
                ListLoader(
                    modifier = Modifier.padding(dimensions.medium),
                )
            }
        }

        is CashierInfoState.CashierInfoState -> {
            // The context is needed only to build the Coil image request for the avatar below.
            val context = LocalContext.current
            // Unlike the empty branch, the elevation here is taken from the state, so the caller
            // decides how raised the filled card looks.
            Card(
                modifier = modifier.fillMaxWidth(),
                elevation = state.elevation,
                backgroundColor = AppColors.cardBackground,
            ) {
                Column {
                    Row(
                        modifier = Modifier.padding(dimensions.medium)
                    ) {
                        // A Box is used so the verified badge can be stacked over the avatar. The
                        // badge is aligned to the Box's bottom-end corner.
                        Box(
                            modifier = Modifier
                                .padding(end = dimensions.small)
                                .align(Alignment.CenterVertically)
                        ) {
                            // The avatar is loaded asynchronously with a crossfade, cropped to
                            // fill a 40 dp circle. The same placeholder drawable is used while
                            // loading and on failure, so a missing or broken avatarUrl looks the
                            // same as one still loading.
                            AsyncImage(
                                model = ImageRequest.Builder(context)
                                    .data(state.peerInformation.avatarUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(40.dp)
                                    .clip(CircleShape),
                                placeholder = painterResource(AppDrawables.avatarPlaceholder),
                                error = painterResource(AppDrawables.avatarPlaceholder),
                                contentScale = ContentScale.Crop,
                            )
                            // The badge is drawn only for verified peers. Because it comes after
                            // the image inside the Box, it is drawn on top of the avatar.
                            if (state.peerInformation.isVerified) {
                                Image(
                                    painter = painterResource(AppDrawables.verified),
                                    contentDescription = "Verified",
                                    modifier = Modifier
                                        .padding(start = dimensions.medium, bottom = 0.dp)
                                        .align(Alignment.BottomEnd)
                                        .size(dimensions.medium),
                                )
                            }
                        }
                        // weight(1f) gives this column all the row width left over after the
                        // avatar and the chat button. This keeps the chat button pushed to the end
                        // and lets long names take the middle space.
                        Column(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = dimensions.medium)
                                .weight(1f),
                        ) {
                            // The label depends on the role. For a maker it resolves
                            // CASHIER_NAME_LABEL from the operation-details namespace; otherwise
                            // it resolves TABLE_HEADER_PEER from the activity namespace. Both are
                            // looked up through the current message registry on each
                            // recomposition.
                            val label = if (state.isMaker)
                                StringResolver.resolve(
                                    LocalizableString(MessageRegistry.current().operationDetails().namespace(), "CASHIER_NAME_LABEL")
                                )
                            else
                                StringResolver.resolve(
                                    LocalizableString(MessageRegistry.current().activity().namespace(), "TABLE_HEADER_PEER")
                                )

                            // The role label sits above the peer's name. The label uses the
                            // primary text colour and the name the secondary one.
                            Text(
                                text = label,
                                style = MaterialTheme.typography.body2.copy(color = AppColors.textPrimary),
                            )
                            Text(
                                text = state.peerInformation.name,
                                style = MaterialTheme.typography.subtitle1.copy(color = AppColors.textSecondary),
                            )
                        }
                        // The chat button gets the chat from the state and the same onClickChat
                        // callback that the last-message bubble below uses.
                        ChatButton(
                            chat = state.chat,
                            onClick = onClickChat,
                        )
                    }
                    // lastChatMessage yields a nullable text. Null hides the bubble, and any
                    // non-null value shows it.
                    val lastMessage = lastChatMessage(state.chat)
                    // The bubble grows and fades in when a message appears, and shrinks and fades
                    // out when it disappears, instead of popping in or out.
                    AnimatedVisibility(
                        visible = lastMessage != null,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut(),
                    ) {
                        // Modifier order matters here. The first padding acts as an outer margin.
                        // Clip comes before clickable, so the touch ripple is cut to the rounded
                        // shape. The background is painted inside that shape, and the second
                        // padding spaces the text from the bubble's edges. animateContentSize
                        // smooths size changes when the message length changes.
                        Box(
                            modifier = Modifier
                                .animateContentSize()
                                .fillMaxWidth()
                                .padding(horizontal = dimensions.medium, vertical = dimensions.small)
                                .clip(RoundedCornerShape(dimensions.medium))
                                .clickable { onClickChat() }
                                .background(AppColors.neutral)
                                .padding(horizontal = dimensions.medium, vertical = dimensions.small)
                        ) {
                            // AnimatedContent needs a non-null target, so a null message becomes
                            // an empty string. This happens while the bubble is collapsing after
                            // the message turns null. Each change of text runs the shared default
                            // content transform.
                            AnimatedContent(
                                targetState = lastMessage ?: "",
                                transitionSpec = { defaultContentTransform() },
                                label = "Last chat message change animation",
                            ) { message ->
                                Text(text = message)
                            }
                        }
                    }
                    // showDetails maps to the state's showExtraData. When it is false, both the
                    // divider and the whole details row are left out.
                    if (state.showDetails) {
                        Divider(
                            modifier = Modifier.padding(start = dimensions.medium, end = dimensions.medium),
                            color = AppColors.neutral,
                            thickness = 1.dp,
                        )
                        // FlowRow puts the detail items on one centred line and wraps them onto
                        // further centred lines when the card is too narrow. medium spacing is
                        // used between items and small spacing between lines.
                        FlowRow(
                            modifier = Modifier
                                .padding(dimensions.medium)
                                .align(Alignment.CenterHorizontally),
                            mainAxisAlignment = MainAxisAlignment.Center,
                            mainAxisSpacing = dimensions.medium,
                            crossAxisAlignment = FlowCrossAxisAlignment.Center,
                            crossAxisSpacing = dimensions.small,
                        ) {
                            // The first item is the date, with a calendar icon. Unlike the later
                            // items, it has no leading dot, so the dots only ever sit between
                            // items on the same original sequence.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    painter = painterResource(AppDrawables.calendar),
                                    contentDescription = "date",
                                    tint = AppColors.iconTint,
                                )
                                Text(
                                    text = state.peerInformation.date,
                                    style = MaterialTheme.typography.caption.copy(color = AppColors.textPrimary),
                                )
                            }
                            // Each later item starts with a small round dot as a separator. When
                            // the FlowRow wraps, a new line can therefore begin with a dot.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Round dot separating the detail items
                                Box(
                                    modifier = Modifier
                                        .size(dimensions.xSmall)
                                        .clip(RoundedCornerShape(10.dp))
                                        .background(AppColors.textSecondary)
                                )
                                Icon(
                                    painter = painterResource(AppDrawables.transactions),
                                    contentDescription = "number of transactions",
                                    tint = AppColors.iconTint,
                                )
                                Text(
                                    text = state.peerInformation.transactionsCount,
                                    style = MaterialTheme.typography.caption.copy(color = AppColors.textPrimary),
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The country item is shown as a dot followed by plain text, with
                                // no icon, unlike the other three items.
                                Box(
                                    modifier = Modifier
                                        .size(dimensions.xSmall)
                                        .clip(RoundedCornerShape(10.dp))
                                        .background(AppColors.textSecondary)
                                )
                                Text(
                                    text = state.peerInformation.additionalInfo,
                                    style = MaterialTheme.typography.caption.copy(color = AppColors.textPrimary),
                                )
                            }
                            // The last item shows the peer's rating with a rating icon. It is read
                            // directly from PeerInformation, with no mapping below.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(dimensions.xSmall)
                                        .clip(RoundedCornerShape(10.dp))
                                        .background(AppColors.textSecondary)
                                )
                                Icon(
                                    painter = painterResource(AppDrawables.rating),
                                    contentDescription = "cashier rating",
                                    tint = AppColors.iconTint,
                                )
                                Text(
                                    text = state.peerInformation.rating,
                                    style = MaterialTheme.typography.caption.copy(color = AppColors.textPrimary),
                                )
                            }
                        }
                    }
                    // The reminder section is independent of showDetails. If both flags are set,
                    // the reminder follows the details after its own divider.
                    if (state.showReminder) {
                        Divider(
                            modifier = Modifier.padding(start = dimensions.medium, end = dimensions.medium),
                            color = AppColors.neutral,
                            thickness = 1.dp,
                        )
                        // The explanatory text and the button label are resolved from the
                        // operation-details namespace. The text has no bottom padding; the
                        // button's 12 dp top padding provides that gap.
                        Text(
                            text = StringResolver.resolve(
                                LocalizableString(MessageRegistry.current().operationDetails().namespace(), "COMMON_SEND_REMINDER_TEXT")
                            ),
                            modifier = Modifier.padding(
                                start = dimensions.medium,
                                top = dimensions.medium,
                                end = dimensions.medium,
                            ),
                            style = MaterialTheme.typography.caption.copy(color = AppColors.textPrimary),
                        )
                        // The full-width rounded button calls onSendReminder on each click. With
                        // the default argument, clicking does nothing.
                        AppButton(
                            modifier = Modifier
                                .padding(
                                    start = dimensions.medium,
                                    top = 12.dp,
                                    end = dimensions.medium,
                                    bottom = dimensions.medium,
                                )
                                .fillMaxWidth(),
                            cornerRadius = 18.dp,
                            onClick = { onSendReminder() },
                        ) {
                            Text(
                                StringResolver.resolve(
                                    LocalizableString(MessageRegistry.current().operationDetails().namespace(), "COMMON_SEND_REMINDER_BUTTON")
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

// The card's reads of another state version: the details below the header are the state's extra data; the
// peer's avatar, joined date, number of operations and country under the tree's PeerInformation names.
private val CashierInfoState.CashierInfoState.showDetails get() = showExtraData
/**
 * These private mappings are file-local. If the PeerInformation field names change, only these
 * lines need updating, not the layout above.
 */
private val app.operations.PeerInformation.avatarUrl get() = profilePic
private val app.operations.PeerInformation.date get() = joinedDate
private val app.operations.PeerInformation.transactionsCount get() = numberOfTransactions
private val app.operations.PeerInformation.additionalInfo get() = country
