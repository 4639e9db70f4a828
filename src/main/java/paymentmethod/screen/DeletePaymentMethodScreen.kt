/*
 * Shows the confirmation content for deleting a payment method: a bold title, a description, then
 * a cancel button above a delete button. All text is resolved through StringResolver from keys in
 * the settings screen messages. The button labels come from lambdas held in
 * DeletePaymentMethodSingletons. The screen keeps no state and only forwards clicks to the
 * caller's onCancel and onDelete.
 */
package paymentmethod.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.di2.default
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.DestructiveOutlineButton
import app.ui.component.PrimaryButton
import localization.LocalizableString
import localization.StringResolver

/**
 * The caller's modifier is applied only to the outer Column. Each button builds its own Modifier,
 * so both always fill the width.
 */
@Composable
 fun DeletePaymentMethodScreen(
    modifier: Modifier = Modifier,
    onCancel: () -> Unit,
    onDelete: () -> Unit
) {
    // The medium dimension sets both the horizontal padding and the vertical gap between children.
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier.padding(horizontal = dimensions.medium, vertical = dimensions.mediumLarge),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(
            text = StringResolver.resolve(LocalizableString(default().settingsMessages.screen, "PAYMENT_METHOD_DELETE_POPUP_TITLE")),
            color = AppTypographyTokens.titleColor,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold
            )
        Text(
            text = StringResolver.resolve(LocalizableString(default().settingsMessages.screen, "PAYMENT_METHOD_DELETE_POPUP_DESCRIPTION")),
            color = AppTypographyTokens.descriptionColor,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Cancel is the primary, emphasized button and sits above delete.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancel,
            content = DeletePaymentMethodSingletons.cancelActionLambda
        )
        // Delete uses the destructive outline style and only calls onDelete.
        DestructiveOutlineButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onDelete,
            content = DeletePaymentMethodSingletons.deletePopupLambda
        )
    }
}
