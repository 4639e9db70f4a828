/*
 * Renders a scrollable information sheet about transaction protection: a black-tinted icon, a
 * localized title, an image, eight localized paragraphs, and a full-width close button that calls
 * `onClose`. Each text comes from `StringResolver.resolve` on a `LocalizableString` built from a
 * category and a fixed key. The title and paragraphs use the category of
 * `Dependencies.getDefault().transaction()`, while the button label uses that of `global()`. The
 * only state held here is the scroll position, and the caller handles dismissal through `onClose`.
 */
package app.ui.operation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.di2.Dependencies
import localization.LocalizableString
import app.resources.StringResolver
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import app.ui.resources.DefaultAvatarResources

/**
 * `modifier` is applied only to the outer `Box`, so it sizes or places the whole sheet. `onClose`
 * is the sole callback and runs on every tap of the button.
 */
@Composable
fun ProtectedByTorrerixComponent(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    val dimensions = LocalDimensions.current

    Box(
        modifier = modifier
    ) {
        // `verticalScroll` comes first so the whole content scrolls when it is taller than the
        // `Box`. `navigationBarsPadding` and `padding` then inset the content inside the scrolling
        // area, which lets the last paragraphs and the button scroll clear of the navigation bar.
        // `rememberScrollState` keeps the scroll offset across recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .padding(dimensions.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `ColorFilter.tint(Color.Black)` repaints the icon's drawn pixels black while keeping
            // their alpha, whatever colors the drawable itself uses.
            Image(
                painter = painterResource(DefaultAvatarResources.protectedIcon),
                contentDescription = "Transaction protected by Examplepay",
                colorFilter = ColorFilter.tint(Color.Black)
            )
            // Padding above and below the title separates it from both the icon and the image that
            // follows.
            Text(
                text = StringResolver.resolve(LocalizableString(
                    category = Dependencies.getDefault().transaction().category,
                    key = "TRANSACTION_PROTECTED_BY_TORRERIX_TITLE"
                )),
                style = MaterialTheme.typography.titleLarge.copy(
                    color = AppTypographyTokens.titleColor
                ),
                modifier = Modifier.padding(top = dimensions.medium, bottom = dimensions.medium)
            )
            // The image gets a fixed square size from the dimensions rather than its intrinsic
            // size.
            Image(
                painter = painterResource(DefaultAvatarResources.founderImage),
                contentDescription = "Founder image",
                modifier = Modifier.size(dimensions.xxxLarge)
            )
            // The paragraphs form pairs. Odd keys (1, 3, 5, 7) use `Medium` weight and top
            // padding, so each one opens a group. Even keys (2, 4, 6, 8) follow with normal weight
            // and no padding, reading as the body beneath each lead line. The first lead line gets
            // medium top padding to set the paragraphs off from the image.
            Text(
                text = StringResolver.resolve(LocalizableString(
                    category = Dependencies.getDefault().transaction().category,
                    key = "TRANSACTION_PROTECTED_BY_TORRERIX_1"
                )),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppTypographyTokens.textColor,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier.padding(top = dimensions.medium)
            )
            Text(
                text = StringResolver.resolve(LocalizableString(
                    category = Dependencies.getDefault().transaction().category,
                    key = "TRANSACTION_PROTECTED_BY_TORRERIX_2"
                )),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppTypographyTokens.textColor
                )
            )
            // Later lead lines use small top padding, so the gaps between groups are tighter than
            // the gap below the image.
            Text(
                text = StringResolver.resolve(LocalizableString(
                    category = Dependencies.getDefault().transaction().category,
                    key = "TRANSACTION_PROTECTED_BY_TORRERIX_3"
                )),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppTypographyTokens.textColor,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier.padding(top = dimensions.small)
            )
            Text(
                text = StringResolver.resolve(LocalizableString(
                    category = Dependencies.getDefault().transaction().category,
                    key = "TRANSACTION_PROTECTED_BY_TORRERIX_4"
                )),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppTypographyTokens.textColor
                )
            )
            Text(
                text = StringResolver.resolve(LocalizableString(
                    category = Dependencies.getDefault().transaction().category,
                    key = "TRANSACTION_PROTECTED_BY_TORRERIX_5"
                )),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppTypographyTokens.textColor,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier.padding(top = dimensions.small)
            )
            Text(
                text = StringResolver.resolve(LocalizableString(
                    category = Dependencies.getDefault().transaction().category,
                    key = "TRANSACTION_PROTECTED_BY_TORRERIX_6"
                )),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppTypographyTokens.textColor
                )
            )
            Text(
                text = StringResolver.resolve(LocalizableString(
                    category = Dependencies.getDefault().transaction().category,
                    key = "TRANSACTION_PROTECTED_BY_TORRERIX_7"
                )),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppTypographyTokens.textColor,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier.padding(top = dimensions.small)
            )
            Text(
                text = StringResolver.resolve(LocalizableString(
                    category = Dependencies.getDefault().transaction().category,
                    key = "TRANSACTION_PROTECTED_BY_TORRERIX_8"
                )),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppTypographyTokens.textColor
                )
            )
            // The button stretches across the padded column. Its label is the `GLOBAL_CLOSE` key
            // under the `global()` category, and a tap calls `onClose` with no other action here.
            PrimaryButton(
                modifier = Modifier
                    .padding(top = dimensions.medium)
                    .fillMaxWidth(),
                onClick = onClose,
                content = {
                    Text(
                        text = StringResolver.resolve(LocalizableString(
                            category = Dependencies.getDefault().global().category,
                            key = "GLOBAL_CLOSE"
                        ))
                    )
                }
            )
        }
    }
}
