/*
 * Draws a full-width header from a shared background image, with the caller's icon on top at the
 * top centre; modifier styles the box, and item styles only the icon.
 */
package app.ui.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.theme2.LocalDimensions
import resources.Drawables

@Composable
fun HeaderSection(
    @DrawableRes icon  : Int,
    modifier : Modifier = Modifier,
    item  : Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // Min intrinsic height sizes the box to fit its children, which gives the background's 0.9
    // fraction a definite height to measure against.
    Box(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart,
        ){
        // Fit keeps the image's aspect ratio, and the null descriptions mark both images as
        // decorative for accessibility.
        Image(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f),
            contentScale = ContentScale.Fit,
            painter = painterResource(Drawables.headerBackground),contentDescription = null
        )
        // Drawn after the background, so it sits on top of it.
        Image(
            modifier =  item.align(Alignment.TopCenter)
                .padding(
                    bottom = dimensions.small)
                ,
             painter = painterResource(icon),contentDescription = null
        )
     }
}
