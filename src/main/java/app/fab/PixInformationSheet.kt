/*
 * Renders a padded, vertically stacked text sheet from one locale category. Each entry calls
 * localeSources().jalvoNia() again, keeps only its category and pairs it with a hard-coded key.
 * The heading and first paragraph pass an unresolved LocalizableString to TextLocalizable.
 * Paragraphs two to six resolve their strings during composition through StringResolver and pass
 * plain text to taggedText with one shared tag set that bolds strong spans. That remembered tag
 * set is the only state kept.
 */
package app.fab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import app.di2.localeSources
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.TaggedText
import app.ui.component.TextLocalizable
import app.ui.component.taggedText
import localization.LocalizableString
import localization.resolver.StringResolver

/**
 * Bottom sheet explaining Pix payments: a bold title followed by six body paragraphs, all resolved
 * from the jalvoNia locale category by fixed keys.
 */
@Composable
fun PixInformationSheet(modifier: Modifier = Modifier) {
    // Dimensions come from the composition local, so padding and spacing follow whichever provider
    // wraps this sheet.
    val dimensions = LocalDimensions.current
    // remember without keys builds the tag set once when the sheet enters composition. The five
    // taggedText calls then share that instance on every recomposition instead of running the
    // builder each pass.
    val strongTags = remember {
        TaggedText.Builder().apply {
            // Only the "strong" tag is registered here, so no other tag in a resolved string gets
            // a style from this set. Text inside strong is bold on top of the bodyLarge style.
            addTag("strong", SpanStyle(fontWeight = FontWeight.Bold))
        }.build()
    }
    // spacedBy puts dimensions.medium between adjacent children only, so the seven entries get six
    // gaps. The outer padding is medium horizontally and large vertically.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions.medium, vertical = dimensions.large),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // Heading: it uses titleColor, bold weight and titleLarge, and it is not given strongTags.
        localeSources().jalvoNia()
            .let { localizableString ->
                TextLocalizable(
                    text = LocalizableString(
                        category = localizableString.category,
                        key = "BOTTOM_SHEET_PIX_TITLE",
                    ),
                    color = AppTypographyTokens.titleColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        // First paragraph takes the same TextLocalizable path as the heading but uses body colour
        // and bodyLarge. Unlike the later paragraphs, it gets no strongTags.
        localeSources().jalvoNia()
            .let { localizableString ->
                TextLocalizable(
                    text = LocalizableString(
                        category = localizableString.category,
                        key = "BOTTOM_SHEET_PIX_PARAGRAPH1",
                    ),
                    color = AppTypographyTokens.bodyColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        // From here on, each paragraph is resolved to a String during composition and then passed
        // to taggedText with strongTags. Strong markers in the text therefore render bold.
        localeSources().jalvoNia()
            .let { localizableString ->
                taggedText(
                    text = StringResolver.resolve(
                        LocalizableString(
                            category = localizableString.category,
                            key = "BOTTOM_SHEET_PIX_PARAGRAPH2",
                        )
                    ),
                    taggedAnnotation = strongTags,
                    color = AppTypographyTokens.bodyColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        // Each paragraph takes only the category from jalvoNia(); the key is fixed, so a missing
        // key shows up only at resolve time.
        localeSources().jalvoNia()
            .let { localizableString ->
                taggedText(
                    text = StringResolver.resolve(
                        LocalizableString(
                            category = localizableString.category,
                            key = "BOTTOM_SHEET_PIX_PARAGRAPH3",
                        )
                    ),
                    taggedAnnotation = strongTags,
                    color = AppTypographyTokens.bodyColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        // Same pattern as paragraph two; only the key differs.
        localeSources().jalvoNia()
            .let { localizableString ->
                taggedText(
                    text = StringResolver.resolve(
                        LocalizableString(
                            category = localizableString.category,
                            key = "BOTTOM_SHEET_PIX_PARAGRAPH4",
                        )
                    ),
                    taggedAnnotation = strongTags,
                    color = AppTypographyTokens.bodyColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        // Same pattern as paragraph two; only the key differs.
        localeSources().jalvoNia()
            .let { localizableString ->
                taggedText(
                    text = StringResolver.resolve(
                        LocalizableString(
                            category = localizableString.category,
                            key = "BOTTOM_SHEET_PIX_PARAGRAPH5",
                        )
                    ),
                    taggedAnnotation = strongTags,
                    color = AppTypographyTokens.bodyColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        // Last child, so no spacing follows it; the gap below comes from the Column's vertical
        // padding.
        localeSources().jalvoNia()
            .let { localizableString ->
                taggedText(
                    text = StringResolver.resolve(
                        LocalizableString(
                            category = localizableString.category,
                            key = "BOTTOM_SHEET_PIX_PARAGRAPH6",
                        )
                    ),
                    taggedAnnotation = strongTags,
                    color = AppTypographyTokens.bodyColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
    }
}
