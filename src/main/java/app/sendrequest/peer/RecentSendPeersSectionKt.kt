/*
 * Shows a horizontal strip of recent send peers under a header, with shimmer placeholders while
 * loading and unselected peers dimmed. The public entry point gets a Hilt view model and passes it
 * the typed email or username on every change. Whenever the view model's selected peer changes,
 * that peer is reported back to the caller. A private overload only renders a given state and
 * routes taps to a callback, which lets preview mode feed it fixed sample data instead. Each tile
 * loads its avatar through Coil, with a placeholder drawable to fall back on.
 */
package app.sendrequest.peer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.translationCatalog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.send.model.IdMethod
import app.send.model.RecentSendPeer
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer.RecentSendPeersSectionState
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer.RecentSendPeersSectionViewModel
import designsystem.AppColors
import designsystem.AppTheme
import designsystem.LocalDimensions
import java.util.Date
import java.util.UUID
import resources.R
import skeleton.SkeletonText
import skeleton.shimmerBrush
import texts.TranslationKey
import translation.translate

@Composable
private fun recentSendPeersSection(
    state: RecentSendPeersSectionState,
    onSelectPeer: (RecentSendPeer) -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // The whole section, header included, is left out when there are no peers and nothing is
    // loading. While loading, the placeholders and any peers already present are shown together.
    if (state.peers.isNotEmpty() || state.isLoading) {
        Column(modifier = modifier) {
            Text(
                text = translate(
                    TranslationKey(translationCatalog().sendRequestModule().namespace, "HEADER_RECENT_ACTIVITY")
                ),
                modifier = Modifier.padding(horizontal = dimensions.itemSpacing),
                color = AppColors.sectionTitle,
                style = MaterialTheme.typography.h6,
            )

            LazyRow {
                if (state.isLoading) {
                    // Three fixed skeleton tiles come before the real peers and carry no key.
                    repeat(3) {
                        item {
                            loadingPeerItem()
                        }
                    }
                }

                // Items are keyed by peer id, so ids must be unique within the list, since LazyRow
                // rejects duplicate keys.
                items(
                    count = state.peers.size,
                    key = { index -> state.peers[index].id },
                    contentType = { null }
                ) { index ->
                    val item = state.peers[index]

                    // The label uses the name if there is one. Otherwise it uses the email for
                    // EMAIL-identified peers and the username for all others, and a null result
                    // becomes an empty string below. For example, buildPeer("Carla") has a null
                    // name and the EMAIL method, so the tile shows "Carla".
                    val peerItemText =
                        if (item.name != null) item.name
                        else if (item.idMethod == IdMethod.EMAIL) item.email
                        else item.username

                    // With no selection every peer is shown at full opacity. Once a peer is
                    // selected, only the tile with the matching id stays opaque.
                    val isSelected = state.selectedPeer == null || state.selectedPeer.id == item.id

                    peerItem(
                        avatar = item.avatar,
                        name = peerItemText ?: "",
                        isVerified = item.isVerified,
                        isSelected = isSelected,
                        onClick = { onSelectPeer(item) }
                    )
                }

            }
        }

    }
}

@Composable
fun recentSendPeersSection(
    selectedEmailOrUsername: String,
    onChangeSelection: (RecentSendPeer?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Previews render sample data instead of the view model.
    if (LocalInspectionMode.current) {
        previewRecompose(modifier)
        // Returning early keeps the view model from being requested in inspection mode.
        return
    }

    val viewModel: RecentSendPeersSectionViewModel = hiltViewModel()
    // The state is collected with lifecycle awareness, so collection pauses while the lifecycle is
    // below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // This effect is keyed on the input text, so it runs on first composition and again on every
    // change of that text.
    LaunchedEffect(selectedEmailOrUsername) {
        viewModel.onChangeInputSelection(selectedEmailOrUsername)
    }

    // This effect is keyed on the selected peer and also runs on first composition, so the caller
    // receives the initial selection, which may be null.
    LaunchedEffect(state.selectedPeer) {
        onChangeSelection(
            state.selectedPeer
        )
    }

    // Taps go straight to the view model. The caller learns of a new selection only through the
    // effect above.
    recentSendPeersSection(
        state = state,
        onSelectPeer = viewModel::onSelectPeer,
        modifier = modifier,
    )
}

@Composable
private fun loadingPeerItem(modifier: Modifier = Modifier) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier.padding(dimensions.itemSpacing).width(dimensions.peerItemWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The placeholder circle uses the same padding and 58dp size as the avatar in peerItem.
        Box(
            modifier = Modifier
                .padding(dimensions.avatarPadding)
                .size(58.dp)
                .clip(CircleShape)
                .background(shimmerBrush())
        )
        SkeletonText(
            Modifier.width(dimensions.placeholderTextWidth).padding(top = dimensions.itemSpacing),
            MaterialTheme.typography.caption.fontSize,
        )
    }
}

@Composable
private fun peerItem(
    avatar: String,
    isVerified: Boolean,
    name: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val context = LocalContext.current
    val dimensions = LocalDimensions.current
    // Peers other than the selected one are dimmed.
    val itemAlpha = if (isSelected) 1f else ContentAlpha.disabled
    // Alpha comes first, so the avatar, badge and label are all dimmed. Clickable comes before
    // padding, so the padded area is tappable too.
    Column(
        modifier = modifier
            .alpha(itemAlpha)
            .clickable { onClick() }
            .padding(dimensions.itemSpacing)
            .width(dimensions.peerItemWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            val avatarPlaceholder = R.drawable.avatar_placeholder
            // Hardware bitmaps are turned off, and one drawable serves both while the image loads
            // and when it fails.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .allowHardware(false)
                    .data(avatar)
                    .placeholder(avatarPlaceholder)
                    .error(avatarPlaceholder)
                    .crossfade(true)
                    .build(),
                contentDescription = "Profile picture.",
                modifier = Modifier.padding(dimensions.avatarPadding).size(58.dp).clip(CircleShape),
            )
            // The badge is drawn after the avatar, so it sits on top of it at the bottom-end
            // corner.
            if (isVerified) {
                Image(
                    painter = painterResource(R.drawable.ic_verified),
                    contentDescription = "Verified",
                    modifier = Modifier.size(dimensions.badgeSize).align(Alignment.BottomEnd),
                )
            }
        }
        // The name is limited to one ellipsized line, so a long name like "Long Name Test" is cut
        // to fit the tile width.
        Text(
            text = name,
            modifier = Modifier.padding(top = dimensions.itemSpacing),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
private fun previewRecompose(modifier: Modifier = Modifier) {
    AppTheme {
        Surface(color = MaterialTheme.colors.background) {
            // remember keeps the same sample state across recompositions, so the random ids, and
            // with them the item keys, stay stable.
            val state = remember {
                RecentSendPeersSectionState(
                    peers = listOf(
                        buildPeer("Marcos", isVerified = true),
                        buildPeer("Carla", isVerified = false),
                        buildPeer("Long Name Test", isVerified = true),
                    )
                )
            }

            recentSendPeersSection(
                state = state,
                onSelectPeer = {},
                modifier = modifier
            )
        }
    }
}

/**
 * Builds a sample peer that has the given string as its email, null name and username, and the
 * EMAIL method, so its label falls back to the email. A random UUID keeps each id distinct.
 */
private fun buildPeer(email: String, isVerified: Boolean): RecentSendPeer {
    return RecentSendPeer(
        createdAt = Date(),
        idMethod = IdMethod.EMAIL,
        isVerified = isVerified,
        avatar = "",
        email = email,
        name = null,
        username = null,
        id = UUID.randomUUID().toString(),
    )
}
