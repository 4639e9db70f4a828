/*
 * Shows a circular profile picture loaded asynchronously from a URL, with an optional verified
 * badge drawn over its lower-right area. The picture inset and the badge size both derive from the
 * size parameter and are remembered per size, so they are recomputed only when size changes. The
 * outer Box takes the caller's modifier and stacks the image and the badge inside it.
 */
package app.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import resources.DefaultAvatarResources

@Composable
fun ProfileImageComponent(
    profilePictureUrl: String,
    isVerified: Boolean,
    modifier: Modifier = Modifier,
    size: Dp = 58.dp,
) {
    val context = LocalContext.current

    // Inset of the picture inside the component, proportional to the component size
    val painterBadgeRadius = remember(size) { size.value * 0.0689655 }
    // Used as the badge's width and height: one third of size, for example 58 dp / 3 ≈ 19.3 dp.
    val padding =
        remember(size) {
            size / 3
        }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes before size and clip, so the inset stays outside the circle and only the
        // picture area is clipped round. Both a load in progress and a failed request show the
        // default avatar, and a finished load fades in.
        AsyncImage(
            modifier =
                Modifier
                    .padding(painterBadgeRadius.toFloat().dp)
                    .size(size)
                    .clip(CircleShape),
            model =
                ImageRequest
                    .Builder(context)
                    .allowHardware(false)
                    .data(profilePictureUrl)
                    .placeholder(DefaultAvatarResources.placeholderAvatar)
                    .error(DefaultAvatarResources.placeholderAvatar)
                    .crossfade(true)
                    .build(),
            contentDescription = "Profile picture.",
        )
        // The badge is drawn after the image, so it paints on top of it. Its bottom-end alignment
        // uses the Box bounds, which include the inset.
        if (isVerified) {
            Image(
                painter = painterResource(DefaultAvatarResources.verifiedBadge),
                modifier =
                    Modifier
                        .size(padding)
                        .align(Alignment.BottomEnd),
                contentDescription = "Verified",
            )
        }
    }
}
