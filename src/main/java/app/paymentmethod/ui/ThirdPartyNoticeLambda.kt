/*
 * Lazy-list item for third-party payment methods. It builds a full-width column, spaced by the
 * small dimension, that holds a save row and a warning banner below it. The row pairs a localized
 * label with a checkbox that is bound to the state's save flag. All three strings are looked up by
 * fixed keys in the payment methods string category and resolved on each composition.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState
import app.strings.appStrings
import app.text.resolve
import app.theme2.AppColors
import app.theme2.Dimensions
import app.ui.alertbox.AlertBanner
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import localization.LocalizableString

internal class ThirdPartyNoticeLambda(
    private val dimens: Dimensions,
    private val state: CreateNewPaymentMethodConfigurationScreenState,
    private val onSavePaymentMethodChanged: (Boolean) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimens.small),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimens.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label has weight 1f, so it fills whatever width the checkbox leaves, which
                // pushes the checkbox to the end of the row.
                Text(
                    text = LocalizableString(
                        category = appStrings().paymentMethods.category,
                        value = "THIRD_PARTY_SAVE_LABEL"
                    ).resolve(),
                    modifier = Modifier.weight(1f),
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.a()
                )
                // The checkbox is controlled: its checked value always comes from the state, so a
                // tap shows only after the callback leads to an updated state.
                Checkbox(
                    checked = state.isSaveThirdPartyPaymentMethod,
                    onCheckedChange = onSavePaymentMethodChanged
                )
            }
            // The banner is always shown, whatever the checkbox value. Its warning type, title and
            // body are fixed.
            AlertBanner(
                state = AlertBannerState(
                    type = AlertBannerType.WarningType(),
                    title = LocalizableString(
                        category = appStrings().paymentMethods.category,
                        value = "THIRD_PARTY_CONFIRMATION_NOTICE_TITLE"
                    ).resolve(),
                    text = LocalizableString(
                        category = appStrings().paymentMethods.category,
                        value = "THIRD_PARTY_CONFIRMATION_NOTICE_BODY"
                    ).resolve()
                )
            )
        }
    }

}
