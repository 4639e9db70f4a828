/*
 * Renders a country filter field as a column: a label row that opens the picker through
 * onClickField, then a wrapping row of chips below it. With no countries selected, one chip with a
 * localized label and an icon is shown. Otherwise each selected country gets a chip with its
 * localized name and a close button that passes that country to onRemoveCountry. The private
 * countryChip helper draws every chip, and whether it shows an icon or a close button depends on
 * which optional arguments it receives.
 */
package app.selsaren.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.currency2.Country
import com.google.accompanist.flowlayout.FlowRow
import countries.localizedCountryName
import locale.localizedMessages
import localization.LocalizableString
import strings.resolveString

/**
 * The list order sets the chip order, and the parent must update selectedCountries after
 * onRemoveCountry is called for a removed chip to disappear.
 */
@Composable
fun selsaRenFilterUserCountryField(
    selectedCountries: List<Country>,
    onClickField: () -> Unit,
    onRemoveCountry: (Country) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // region field label
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.clickable { onClickField() },
        ) {
            // The weight(1f) lets the label take all the width the trailing icon leaves, which
            // pushes the icon to the row's right edge.
            Text(
                text = resolveString(
                    LocalizableString(localizedMessages().selsaRen.source, "APP_PEER_REQUEST_FILTERS_USER_COUNTRY"),
                ),
                modifier = Modifier.fillMaxWidth().weight(1f),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.body2,
            )
            // drawable resource id
            Icon(
                painter = painterResource(2131230997),
                contentDescription = "",
            )
        }
        // endregion

        // region chip list
        FlowRow(
            mainAxisSpacing = 4.dp,
        ) {
            // An empty selection shows a single chip instead of nothing, and that chip gets no
            // close button because no onClick is passed.
            if (selectedCountries.isEmpty()) {
                countryChip(
                    text = resolveString(
                        LocalizableString(localizedMessages().filterModal.source, "LABEL_RATING_ALL"),
                    ),
                    // drawable resource id
                    icon = 2131230993,
                )
            } else
                selectedCountries.forEach { country ->
                    countryChip(
                        text = localizedCountryName(country.id),
                        onClick = { onRemoveCountry(country) },
                    )
                }
        }
        // endregion
    }
}

/**
 * The opt-in is required because Chip is marked with ExperimentalMaterialApi in this Material
 * library.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun countryChip(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (() -> Unit)? = null,
    icon: Int? = null,
) {
    // The chip's own onClick does nothing, so tapping the chip body has no effect and only the
    // inner close button reacts.
    Chip(
        onClick = {},
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = ChipDefaults.outlinedChipColors(),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
        ),
    ) {
        // The icon is drawn only when a resource id is given, and it comes before the text,
        // centred and 16dp square.
        if (icon != null)
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp)
                    .size(16.dp),
            )
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            fontWeight = FontWeight.Medium,
        )
        // A null onClick means no close button is drawn, as with the empty-selection chip; when
        // one is given, the 16dp close button comes after the text.
        if (onClick != null)
            IconButton(
                onClick = { onClick() },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
    }
}
