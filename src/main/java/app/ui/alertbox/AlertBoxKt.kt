/*
 * Draws coloured alert surfaces with Compose. AlertBannerScreen takes its content from an
 * AlertBannerState and builds a Card. Inside the card, an optional icon, a title and a body are
 * stacked in a weighted column, and an optional close button at the end calls onClose. Every
 * colour comes from type.getColor(): backgroundColor fills the card, and foregroundColor tints the
 * icons and both texts. All spacing is read from LocalDimensions, so both composables must run
 * inside a composition that provides it. AlertBox is a simpler Box wrapper that paints, pads and
 * sets a content colour around arbitrary content.
 */
package app.ui.alertbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme2.Dimensions
import app.theme2.LocalDimensions

@Composable
fun AlertBannerScreen(
    modifier: Modifier = Modifier,
    alertBannerState: AlertBannerState,
    elevation: Dp = 0.dp,
    shape: Shape = MaterialTheme.shapes.medium,
    onClose: () -> Unit = {},
) {
    // Every inset and icon size below is taken from this one object, so changing the theme
    // dimensions resizes the whole banner.
    val dimensions: Dimensions = LocalDimensions.current
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = alertBannerState.type.getColor().backgroundColor,
        border = null,
        elevation = elevation,
        content = {
            Column(
                modifier = Modifier.padding(
                    start = dimensions.medium,
                    top = 0.dp,
                    end = if (alertBannerState.type.isShowClose) {
                        // The end inset depends on isShowClose, the same flag that decides whether
                        // the IconButton is drawn further down, so changing one of them means
                        // checking the other. The column's top inset is 0 because each child sets
                        // its own top padding.
                        dimensions.default
                    } else {
                        dimensions.medium
                    },
                    bottom = dimensions.medium,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        content = {
                            Column(
                                modifier = Modifier.weight(1F),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                content = {
                                    if (alertBannerState.type.isShowIcon) {
                                        // The icon is drawn only when isShowIcon is true. Its
                                        // medium top padding is the only gap between it and the
                                        // card's top edge, because the outer column adds no top
                                        // inset.
                                        Icon(
                                            painter = painterResource(
                                                id = alertBannerState.type.icon,
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .padding(
                                                    top = dimensions.medium,
                                                )
                                                .size(
                                                    dimensions.mediumLarge,
                                                ),
                                            tint = alertBannerState.type.getColor().foregroundColor,
                                        )
                                    }
                                    if (!alertBannerState.title.isNullOrEmpty()) {
                                        // The title is skipped for null or empty text. Its top gap
                                        // depends on what is above it: it gets small when an icon
                                        // is shown and medium when the title is the first element.
                                        Text(
                                            text = alertBannerState.title,
                                            modifier = Modifier.padding(
                                                top = if (alertBannerState.type.isShowIcon) {
                                                    dimensions.small
                                                } else {
                                                    dimensions.medium
                                                },
                                            ),
                                            color = alertBannerState.type.getColor().foregroundColor,
                                            style = MaterialTheme.typography.subtitle1,
                                        )
                                    }
                                    if (!alertBannerState.body.isNullOrEmpty()) {
                                        // The body's top gap depends only on whether a title is
                                        // present, not on the icon. For example, with an icon and
                                        // no title the body gets medium below the icon. With a
                                        // title it gets small whether or not an icon is shown.
                                        Text(
                                            text = alertBannerState.body,
                                            modifier = Modifier.padding(
                                                top = if (!alertBannerState.title.isNullOrEmpty()) {
                                                    dimensions.small
                                                } else {
                                                    dimensions.medium
                                                },
                                            ),
                                            color = alertBannerState.type.getColor().foregroundColor,
                                            style = MaterialTheme.typography.body2,
                                        )
                                    }
                                },
                            )
                            if (alertBannerState.type.isShowClose) {
                                // The close button sits outside the weight(1F) column, so it takes
                                // only its own width and the text column fills the rest of the
                                // row. The default onClose does nothing, so the button is drawn
                                // but has no effect unless a handler is passed.
                                IconButton(
                                    content = {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_close),
                                            contentDescription = null,
                                            modifier = Modifier.size(dimensions.mediumLarge),
                                            tint = alertBannerState.type.getColor().foregroundColor,
                                        )
                                    },
                                    onClick = onClose,
                                )
                            }
                        },
                    )
                },
            )
        },
    )
}

/**
 * The background is applied before the padding, so the padding falls inside the coloured,
 * medium-shaped area. The default padding reads LocalDimensions when the function is called.
 * Content runs with LocalContentColor set to foregroundColor, so Text and Icon calls without an
 * explicit colour pick it up.
 */
@Composable
fun AlertBox(
    colors: AlertBoxColor,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(
        all = LocalDimensions.current.medium,
    ),
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = Box(
    modifier = modifier.let { modifier2: Modifier ->
        modifier2.background(
            color = colors.backgroundColor,
            shape = MaterialTheme.shapes.medium,
        )
    }.padding(
        paddingValues = padding,
    ),
    contentAlignment = contentAlignment,
    propagateMinConstraints = propagateMinConstraints,
    content = {
        CompositionLocalProvider(
            value = LocalContentColor provides colors.foregroundColor,
            content = { content(this) },
        )
    },
)
