/*
 * Picks the leading image for an activity row. OperationItemImagesComponent centers its content in
 * a Box. DICT payments, promotion rewards and QR payments each get a fixed circular drawable, and
 * every other item goes to DoubleAsyncCircleImage. That path draws a logo from logoUrl when a
 * status detail exists and a peer profile image when a message exists. When both exist, each
 * shrinks to medium size so they can share the space.
 */
package app.activity3

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.activity.ActivityItem
import app.theme2.LocalDimensions
import app.transaction.label.hasMessage
import app.transaction.label.hasStatusDetail
import app.transaction.label.isDictPayment
import app.transaction.label.isPromotionReward
import app.transaction.label.isQrPayment
import app.ui.component.ProfileImageComponent
import coil.compose.AsyncImage
import coil.request.ImageRequest
import localization.DefaultAvatarResources

/**
 * The padding comes before size, so the circle keeps its full large plus xxSmall diameter and the
 * xSmall padding adds space around it.
 */
@Composable
private fun BasicCircledImage(modifier: Modifier = Modifier, @DrawableRes imageRes: Int) {
    val dimensions = LocalDimensions.current
    Image(painterResource(imageRes), "Northwind", modifier.padding(dimensions.xSmall).size(dimensions.large + dimensions.xxSmall).clip(CircleShape))
}

@Composable
private fun DoubleAsyncCircleImage(activityItem: ActivityItem, modifier: Modifier = Modifier) {
    val dimensions = LocalDimensions.current
    val context = LocalContext.current
    val dynamicSize = dimensions.large + dimensions.xxSmall
    // The logo uses medium size when a profile image will also be drawn, and dynamicSize
    // otherwise.
    if(activityItem.hasStatusDetail()){
        // Hardware bitmaps are turned off, and the default avatar is shown both while loading and
        // on error.
        AsyncImage(ImageRequest.Builder(context).allowHardware(false).data(activityItem.logoUrl).placeholder(DefaultAvatarResources.icDefaultAvatar).error(DefaultAvatarResources.icDefaultAvatar).crossfade(true).build(), "Payment Method", modifier.padding(dimensions.xSmall).size(if (activityItem.hasMessage()) dimensions.medium else dynamicSize).clip(CircleShape))
    }
    if (activityItem.hasMessage()){
        // With a logo present, the profile is shifted by small plus xxSmall so the two circles are
        // not exactly concentric. Alone, it gets the default padding.
        val paddingModifier = if (activityItem.hasStatusDetail()) dimensions.small + dimensions.xxSmall else dimensions.default
        // A null peer name becomes an empty string and a null verification flag becomes false.
        // Only the start and top edges are padded.
        ProfileImageComponent(activityItem.peerName ?: "", activityItem.peerVerified ?: false, Modifier.padding(paddingModifier, paddingModifier, 0.dp, 0.dp), if(activityItem.hasStatusDetail()) dimensions.medium else dynamicSize)
    }
}

@Composable
fun OperationItemImagesComponent(activityItem: ActivityItem, modifier: Modifier = Modifier){
    // Children stack at the center, so the logo and profile image from DoubleAsyncCircleImage
    // overlap in this Box.
    Box(modifier, Alignment.Center, content = {
        when{
            activityItem.isDictPayment() -> {
                BasicCircledImage(imageRes = DefaultAvatarResources.icDictPayment)
            }
            activityItem.isPromotionReward() ->{
                BasicCircledImage(imageRes = DefaultAvatarResources.icPromotionReward)
            }
            activityItem.isQrPayment() ->{
                BasicCircledImage(imageRes = DefaultAvatarResources.icQrPayment)
            }
            else -> {
                // If the item has neither a status detail nor a message, the Box stays empty.
                DoubleAsyncCircleImage(activityItem = activityItem)
            }
        }
    })
}
