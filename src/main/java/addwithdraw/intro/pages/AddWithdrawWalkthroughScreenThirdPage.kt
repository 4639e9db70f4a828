/*
 * Builds the third walkthrough page. ThirdPage passes AddWithdrawWalkthroughPage a fixed icon,
 * plus a title and description picked by mode, and a content slot holding one image.
 */
package addwithdraw.intro.pages

import addwithdraw.navigation.ConversionMode
import di.getDefault
import strings.resolveString
import localization.LocalizableString
import images.PlaceholderImages
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * ADD selects the ADD string keys, and any other mode selects the WITHDRAW keys. Unlike the first
 * page, the content here ignores the mode.
 */
@Composable
internal fun ThirdPage(
    modifier: Modifier = Modifier,
    addWithdrawType: ConversionMode,
) = AddWithdrawWalkthroughPage(
    modifier = modifier,
    iconRes = PlaceholderImages.thirdPageIcon,
    title = if (addWithdrawType == ConversionMode.ADD) {
        resolveString(LocalizableString(getDefault().operationsMessages.namespace, "MOBILE_ADD_FUNDS_WALKTHROUGH_TITLE_3"))
    } else {
        resolveString(LocalizableString(getDefault().operationsMessages.namespace, "MOBILE_WITHDRAW_FUNDS_WALKTHROUGH_TITLE_3"))
    },
    description = if (addWithdrawType == ConversionMode.ADD) {
        resolveString(LocalizableString(getDefault().operationsMessages.namespace, "MOBILE_ADD_FUNDS_WALKTHROUGH_DESCRIPTION_3"))
    } else {
        resolveString(LocalizableString(getDefault().operationsMessages.namespace, "MOBILE_WITHDRAW_FUNDS_WALKTHROUGH_DESCRIPTION_3"))
    },
    pageContent = { thirdPageContent() },
)

/**
 * ThirdPage calls this with no modifier, so the Box sizes to its image. Center alignment only
 * moves the image if the slot forces a larger size.
 */
@Composable
private fun thirdPageContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(PlaceholderImages.thirdPageImage),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
