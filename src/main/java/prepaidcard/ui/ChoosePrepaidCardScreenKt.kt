/*
 * Renders a screen where the user picks a virtual or a physical prepaid card: a title bar with a
 * back button, intro text, two tappable card rows and a help line whose tagged part opens a
 * contact link. ChoosePrepaidCardScreen builds the layout and gives each row its own callback,
 * while CardItem draws a single row. The screen does no navigation itself and only reports back,
 * virtual and physical choices through the caller's lambdas. Text comes from localization keys in
 * two namespaces, resolved to plain strings by resolve or passed as LocalizableString to
 * TextLocalizable.
 */
package prepaidcard.ui

import app.util.openUrl
import strings.StringResolver.resolve
import localization.LocalizableString
import app.ui.component.ClickableTaggedText as LinkText
import app.ui.component.TaggedText
import app.ui.component.TextLocalizable
import app.ui.component.TitleToolbar
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.di2.appMessages
import resources.R
import app.theme2.AppColors
import app.theme2.AppTypography
import app.theme2.Dimensions
import app.theme2.LocalDimensions

/**
 * Draws one selectable row with an icon on the left and a bold title above a description on the
 * right; a tap anywhere on the Surface calls onClick. The caller's modifier comes first in the
 * chain, ahead of clickable.
 */
@Composable
private fun CardItem(
    title: LocalizableString,
    description: LocalizableString,
    iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val dimens: Dimensions = LocalDimensions.current

    Surface(
        modifier = modifier.clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier.padding(dimens.medium),
            horizontalArrangement = Arrangement.spacedBy(dimens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = ""
            )
            // Weight 1f gives the text column all width left after the icon and spacing, so long
            // descriptions wrap instead of widening the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimens.small)
            ) {
                TextLocalizable(
                    text = title,
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.title
                )
                TextLocalizable(
                    text = description,
                    color = AppColors.textPrimary,
                    style = AppTypography.body
                )
            }
        }
    }
}

/**
 * The caller's modifier goes to the Scaffold, so it sizes the whole screen and not the content
 * column.
 */
@Composable
fun ChoosePrepaidCardScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onVirtualCardSelected: () -> Unit,
    onPhysicalCardSelected: () -> Unit
) {
    val dimens: Dimensions = LocalDimensions.current
    val context = LocalContext.current

    // The toolbar title is resolved to a plain string from the prepaidCard namespace, unlike the
    // body text, which uses choosePrepaidCard keys. In the content column, scrolling comes before
    // the Scaffold insets, keyboard padding and margins, so those paddings scroll with the content
    // and imePadding keeps the lower items reachable above an open keyboard.
    Scaffold(
        modifier = modifier,
        topBar = {
            val title = resolve(
                LocalizableString(appMessages.prepaidCard.namespace, "TITLE_SECTION_MOBILE")
            )
            TitleToolbar(
                title,
                navigationIcon = { TitleBackButton(onBack) }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .imePadding()
                .padding(horizontal = dimens.medium, vertical = dimens.large),
            verticalArrangement = Arrangement.spacedBy(dimens.medium)
        ) {
            TextLocalizable(
                text = LocalizableString(appMessages.choosePrepaidCard.namespace, "INTRO_TITLE"),
                color = AppColors.textPrimary,
                style = AppTypography.headline
            )

            TextLocalizable(
                text = LocalizableString(appMessages.choosePrepaidCard.namespace, "INTRO_PARAGRAPH"),
                color = AppColors.textSecondary,
                style = AppTypography.body
            )

            // Both rows use CardItem and differ only in keys, icon and which callback a tap fires.
            CardItem(
                title = LocalizableString(appMessages.choosePrepaidCard.namespace, "CARD_TYPE_VIRTUAL"),
                description = LocalizableString(appMessages.choosePrepaidCard.namespace, "CARD_TYPE_VIRTUAL_DESCRIPTION"),
                iconRes = R.drawable.ic_virtual_card,
                onClick = onVirtualCardSelected
            )

            CardItem(
                title = LocalizableString(appMessages.choosePrepaidCard.namespace, "CARD_TYPE_PHYSICAL"),
                description = LocalizableString(appMessages.choosePrepaidCard.namespace, "CARD_TYPE_PHYSICAL_DESCRIPTION"),
                iconRes = R.drawable.ic_physical_card,
                onClick = onPhysicalCardSelected
            )

            // The help text is resolved up front because LinkText takes the raw string and the tag
            // spec as separate arguments.
            val rawHelpText = resolve(LocalizableString(appMessages.choosePrepaidCard.namespace, "HELP_LINK"))

            // The tagged part of the help text opens the contact link
            val helpText = TaggedText.Builder().apply {
                // Tag "0" gets an underline and a click handler; remember(context) keeps the same
                // lambda across recompositions until the context changes, and the link is resolved
                // only when the text is tapped, not during composition.
                addTag(
                    "0",
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    remember(context) {
                        { _: String ->
                            openUrl(
                                context,
                                resolve(LocalizableString(appMessages.prepaidCard.namespace, "CONTACT_CYNEVEL_LINK"))
                            )
                        }
                    }
                )
            }.build()

            // Centred horizontally in the column, in the same secondary colour and body style as
            // the intro paragraph.
            LinkText(
                rawHelpText,
                helpText,
                Modifier.align(Alignment.CenterHorizontally),
                AppColors.textSecondary,
                AppTypography.body
            )
        }
    }
}
