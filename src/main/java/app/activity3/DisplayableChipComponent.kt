/*
 * Draws one filter chip that is always selected, with a single-line accent label, an optional
 * image before the label and an optional clear icon after it. The image is a local drawable in
 * previews and is loaded by Coil at runtime, and both cases share one size and padding modifier.
 * Only the clear icon reacts to taps, because the chip's own click handler is empty.
 */
package app.activity3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import icons.IconResources
import theme.AppColors
import app.theme2.AppTypography
import theme.LocalDimens

/**
 * FilterChip is an experimental Material API, so the opt-in is required to call it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DisplayableChipComponent(
    label: String,
    modifier: Modifier = Modifier,
    icon: String? = null,
    hasLeadingIcon: Boolean = false,
    onClick: () -> Unit = {}
) {
    // This context is needed to build the Coil ImageRequest in the leading icon.
    val context = LocalContext.current
    val dimens = LocalDimens.current

    // Because selected is fixed to true, the selected colors always apply. They are set to the
    // same values as the unselected ones, so the chip looks the same either way.
    FilterChip(
        selected = true,
        onClick = {},
        content = {
            Text(
                text = label,
                color = AppColors.accent,
                maxLines = 1,
                style = AppTypography.subtitle1
            )
                },
        leadingIcon = {
            if (icon != null) {
                // The preview image and the loaded image both use this modifier, so each gets the
                // same size and start gap.
                val iconModifier = Modifier
                    .padding(start = dimens.spacingSmall)
                    .size(dimens.iconSize)
                // Previews show a local drawable instead of loading the image
                if (LocalInspectionMode.current) {
                    // In preview mode nothing is loaded, and IconResources.imagePreview is drawn
                    // at icon size instead.
                    Image(
                        painter = painterResource(IconResources.imagePreview),
                        contentDescription = null,
                        modifier = iconModifier
                    )
                } else {
                    // The icon string is passed to Coil as the data to load. The placeholder shows
                    // while it loads, the error drawable appears if loading fails, and the result
                    // crossfades in. allowHardware(false) makes Coil decode to software bitmaps.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .allowHardware(false)
                            .data(icon)
                            .placeholder(IconResources.imagePlaceholder)
                            .error(IconResources.imageError)
                            .crossfade(true)
                            .build(),
                        contentDescription = "",
                        modifier = iconModifier
                    )
                }
            }
        },
        trailingIcon = if (hasLeadingIcon) {
            {
                // Tapping this icon calls onClick, and this is the only place onClick is
                // connected.
                Icon(
                    painter = painterResource(IconResources.clear),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .size(dimens.iconSize),
                    tint = AppColors.accent
                )
            }
        } else {
            // When hasLeadingIcon is false, the trailing slot stays empty.
            null
        },
        shape = MaterialTheme.shapes.small.copy(CornerSize(dimens.spacingSmall)),
        border = BorderStroke(1.dp, AppColors.accent),
        colors = ChipDefaults.filterChipColors(
            backgroundColor = AppColors.chipBackground,
            contentColor = AppColors.accent,
            selectedBackgroundColor = AppColors.chipBackground,
            selectedContentColor = AppColors.accent
        ),
        modifier = modifier
    )
}
