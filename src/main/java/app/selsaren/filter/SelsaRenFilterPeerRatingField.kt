/*
 * Renders a minimum peer rating selector as a segmented control: a localized title above a
 * bordered row split into equal-width segments, one for each entry of ratingOptions. The
 * composable is stateless. The caller passes the current minimumPeerRating, and a tap on a segment
 * reports that segment's value through onChangeMinimumPeerRating. The caller then recomposes with
 * the new value, which moves the highlight. Segments with a positive value show a label and that
 * many star icons, while the 0 segment shows the "all" label with no stars. A minimumPeerRating
 * that matches no option leaves every segment unhighlighted.
 */
package app.selsaren.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.di.L10N
import app.localization.resolve
import app.theme.AppColors
import app.theme.LocalDimensions
import localization.LocalizableString
import strings.LocalizedStrings

// 0 stands for "all ratings"
private val ratingOptions = listOf(3, 4, 0)

/**
 * modifier comes before the required parameters, so callers that omit it must pass
 * minimumPeerRating and onChangeMinimumPeerRating by name.
 */
@Composable
fun PeerRatingField(
    modifier: Modifier = Modifier,
    minimumPeerRating: Int,
    onChangeMinimumPeerRating: (Int) -> Unit,
) {
    // Spacing, corner radii and field height all come from the dimensions provided through
    // composition.
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier,
    ) {
        Text(
            text = LocalizableString(L10N().category.namespace, "APP_PEER_REQUEST_FILTERS_PEER_RATING").resolve(),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1,
        )
        // The outer border uses the spacingSmall radius, which is the same radius the first and
        // last segments use on their outer corners, so the edges line up.
        Row(
            modifier = Modifier
                .padding(top = dimensions.spacingMedium)
                .border(
                    1.dp,
                    MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
                    RoundedCornerShape(dimensions.spacingSmall),
                )
                .height(dimensions.fieldHeight)
                .fillMaxWidth(),
        ) {
            // index is used only to choose which segment corners get the larger outer radius.
            ratingOptions.forEachIndexed { index, rating ->
                val isSelected = minimumPeerRating == rating
                // weight(1f) on each segment splits the row evenly, so with three options each
                // segment takes a third of the width. fillMaxHeight stretches each segment to the
                // fieldHeight of the row.
                Column(
                    modifier = Modifier
                        .clickable {
                            // Tapping the segment that is already selected reports the same value
                            // again. The code does not skip the callback in that case.
                            onChangeMinimumPeerRating(rating)
                        }
                        .background(if (isSelected) AppColors.selectedBackground else Color.Transparent)
                        .border(
                            0.5.dp,
                            MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
                            // Outer corners of the first and last options follow the surrounding border
                            RoundedCornerShape(
                                topStart = if (index == 0) dimensions.spacingSmall else dimensions.spacingXSmall,
                                topEnd = if (index == ratingOptions.size - 1) dimensions.spacingSmall else dimensions.spacingXSmall,
                                bottomEnd = if (index == ratingOptions.size - 1) dimensions.spacingSmall else dimensions.spacingXSmall,
                                bottomStart = if (index == 0) dimensions.spacingSmall else dimensions.spacingXSmall,
                            ),
                        )
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This spacer and the matching one below share the leftover height equally,
                    // which centres the label and stars vertically.
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f),
                    )
                    // 0 resolves the "all" key in the L10N namespace. Other values build a key
                    // from the number, so 4 looks up
                    // "PEER_TRANSFERS:APP_PEER_REQUEST_FILTERS_PEER_RATING_4_STARS" through
                    // LocalizedStrings.
                    Text(
                        text = if (rating == 0) LocalizableString(L10N().category.namespace, "APP_PEER_REQUEST_FILTERS_PEER_RATING_ALL").resolve() else LocalizedStrings.get("PEER_TRANSFERS:APP_PEER_REQUEST_FILTERS_PEER_RATING_${rating}_STARS"),
                        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                        style = MaterialTheme.typography.body1,
                    )

                    // repeat(0) would draw no stars anyway, but the Row's top padding would still
                    // add empty space under the "all" label, so the Row is skipped entirely.
                    if (rating > 0) {
                        Row(
                            modifier = Modifier.padding(top = dimensions.spacingSmall),
                        ) {
                            // A value of 3 draws three filled star images side by side.
                            repeat(rating) {
                                // A null contentDescription leaves the stars out of accessibility
                                // output, so the label text above carries the meaning.
                                Image(painter = painterResource(id = app.res.R.drawable.ic_star_filled), contentDescription = null)
                            }
                        }
                    }
                    // This spacer pairs with the first spacer to keep the content centred
                    // vertically.
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f),
                    )
                }
            }
        }
    }
}
