/*
 * Renders a payment method header: a title, a round logo loaded from a URL, a label and value
 * block showing either the alias or the method name, an optional edit button and a dashed divider.
 * The public composable holds two pieces of remembered state, whether editing is active and the
 * current alias text. It uses them to pick between the two private composables:
 * EditAliasInputField while editing, TitleValueComposable otherwise. Tapping the edit icon turns
 * editing on, and each keystroke updates the local alias and is passed on to onAliasChange.
 */
package app.paymentmethod.component

import resolver.StringResolver
import app.di2.appLocale
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.DashedDivider
import app.ui.component.FormTextField
import coil.compose.AsyncImage
import coil.request.ImageRequest
import localization.LocalizableString
import resources.Drawables
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The subtitle acts as the alias. When it is null or empty, the name is shown under a generic
 * payment method label instead.
 */
@Composable
fun PaymentMethodDetailHeaderComponent(
    title: String,
    subtitle: String?,
    name: String,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    isEditable: Boolean = false,
    onAliasChange: (String) -> Unit = { },
) {
    val dimensions = LocalDimensions.current
    val context = LocalContext.current
    // Editing starts off and survives recomposition. Only the edit icon sets it to true.
    val isEditState = remember { mutableStateOf(false) }
    // Seeded once from subtitle, or from name when subtitle is null. Because remember has no keys,
    // later changes to subtitle or name do not reset it. Since ?: only catches null, subtitle ""
    // with name "Visa" opens the edit field empty, while the read-only view shows "Visa".
    val aliasValue = remember { mutableStateOf(subtitle ?: name) }

    Column(modifier = modifier) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Medium,
            color = AppTypographyTokens.secondaryTextColor,
            modifier = Modifier.padding(bottom = dimensions.mediumLarge)
        )

        Row(
            modifier = Modifier
                .padding(
                    start = dimensions.small,
                    end = dimensions.small,
                    bottom = dimensions.mediumLarge
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // imageUrl may be null, and the same placeholder drawable is used both while loading
            // and on error, so the circle always shows an image.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                placeholder = painterResource(id = Drawables.paymentMethodPlaceholder),
                error = painterResource(id = Drawables.paymentMethodPlaceholder),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(dimensions.mediumLarge)
                    .clip(CircleShape)
                    .align(Alignment.CenterVertically)
            )

            // Edit mode takes priority over the read-only display whatever the subtitle holds.
            if (isEditState.value) {
                EditAliasInputField(
                    label = StringResolver.resolve(
                        LocalizableString(appLocale().amountMessages.namespace, "PAYMENT_METHOD_ALIAS_LABEL")
                    ),
                    value = aliasValue.value,
                    onValueChange = { newValue ->
                        aliasValue.value = newValue
                        onAliasChange(newValue)
                    },
                    modifier = Modifier
                        .weight(1F)
                        .padding(start = dimensions.medium)
                )
            } else {
                // This check treats empty like null, unlike the seeding of aliasValue above.
                if (!subtitle.isNullOrEmpty()) {
                    TitleValueComposable(
                        label = StringResolver.resolve(
                            LocalizableString(appLocale().amountMessages.namespace, "PAYMENT_METHOD_ALIAS_LABEL")
                        ),
                        value = subtitle,
                        modifier = Modifier
                            .weight(1F)
                            .padding(start = dimensions.medium)
                    )
                } else {
                    TitleValueComposable(
                        label = StringResolver.resolve(
                            LocalizableString(appLocale().operationDetailsMessages.namespace, "COMMON_PAYMENT_METHOD")
                        ),
                        value = name,
                        modifier = Modifier
                            .weight(1F)
                            .padding(start = dimensions.medium)
                    )
                }
            }

            // The icon shows only when editing is allowed and not yet active, so it disappears
            // once tapped.
            if (isEditable && !isEditState.value) {
                IconButton(onClick = { isEditState.value = true }) {
                    Icon(imageVector = Icons.Outlined.Edit, contentDescription = null)
                }
            }
        }

        DashedDivider(color = AppTypographyTokens.dividerColor, thickness = 1.dp)
    }
}

/**
 * Label above a single-line text field. Edits are reported through onValueChange as they happen,
 * with no separate submit step.
 */
@Composable
private fun EditAliasInputField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(modifier = modifier) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            color = AppTypographyTokens.primaryTextColor
        )
        // Any keyboard action just hides the soft keyboard. The text has already been delivered
        // keystroke by keystroke, and the keyboard controller may be absent, hence the safe call.
        FormTextField(
            value = value,
            enabled = true,
            placeholderContent = { Text(text = "") },
            onValueChange = { textWritten ->
                onValueChange(textWritten)
            },
            keyboardActions = KeyboardActions(
                onAny = {
                    keyboardController?.hide()
                }
            ),
            singleLine = true,
            modifier = Modifier.padding(top = dimensions.small),
        )
    }
}

/**
 * Read-only pair of a label in the primary text colour above a value in the secondary colour,
 * matching the editable field's label style.
 */
@Composable
private fun TitleValueComposable(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            color = AppTypographyTokens.primaryTextColor
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Medium,
            color = AppTypographyTokens.secondaryTextColor
        )
    }
}
