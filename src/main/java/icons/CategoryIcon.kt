package icons

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import app.theme2.LocalDimensions
import coil.compose.AsyncImage

/** A payment-method category's round icon from its address; the placeholder while it loads or when there is none. */
@Composable
fun CategoryIcon(url: String?, modifier: Modifier = Modifier) {
    val placeholder = painterResource(IconResources.placeholder)
    AsyncImage(
        model = url,
        contentDescription = null,
        placeholder = placeholder,
        error = placeholder,
        modifier = modifier.size(LocalDimensions.current.iconSize).clip(CircleShape),
    )
}
