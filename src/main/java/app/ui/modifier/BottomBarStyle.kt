package app.ui.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import app.theme2.AppColors
import app.theme2.LocalDimensions

/**
 * The look of a screen's bottom bar: full width on the surface colour, lifted by the theme's elevation,
 * clear of the navigation bar, its content inset by the content padding.
 */
fun Modifier.bottomBarStyle(): Modifier = composed {
    val dimens = LocalDimensions.current
    fillMaxWidth()
        .shadow(dimens.elevation)
        .background(AppColors.surface)
        .navigationBarsPadding()
        .padding(dimens.contentPadding)
}
