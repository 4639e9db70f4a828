/*
 * Shows an invitation's status as a small pill-shaped label. Each status is mapped to a localized
 * title from the referral message bundle and a background and foreground color pair, and then
 * drawn as bold small body text over a rounded background.
 */
package app.invitefriends.myrewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.di2.localeComponent
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import localization.LocalizableString
import referral.InvitationStatus
import strings.resolve

/**
 * The caller's modifier is extended, not replaced, so any size or placement it sets still applies
 * under the badge's own background and padding.
 */
@Composable
fun InviteeStatusBadge(
    status: InvitationStatus,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // The when has no else branch, so every status must have its own branch; a status added later
    // will not compile until it gets a title and colors here.
    val state = when (status) {
        InvitationStatus.PENDING -> BadgeState(LocalizableString(localeComponent().referralMessages.bundle, "STATUS_PENDING").resolve(), AppTypographyTokens.pendingBackground, AppTypographyTokens.pendingForeground)
        InvitationStatus.ACCEPTED -> BadgeState(LocalizableString(localeComponent().referralMessages.bundle, "STATUS_ACCEPTED").resolve(), AppTypographyTokens.acceptedBackground, AppTypographyTokens.acceptedForeground)
        InvitationStatus.COMPLETED -> BadgeState(LocalizableString(localeComponent().referralMessages.bundle, "STATUS_COMPLETED").resolve(), AppTypographyTokens.completedBackground, AppTypographyTokens.completedForeground)
        InvitationStatus.REJECTED -> BadgeState(LocalizableString(localeComponent().referralMessages.bundle, "STATUS_REJECTED").resolve(), AppTypographyTokens.rejectedBackground, AppTypographyTokens.rejectedForeground)
        // Payment pending reuses the accepted colors
        InvitationStatus.PAYMENT_PENDING -> BadgeState(LocalizableString(localeComponent().referralMessages.bundle, "STATUS_PAYMENT_PENDING").resolve(), AppTypographyTokens.acceptedBackground, AppTypographyTokens.acceptedForeground)
    }
    // The background comes before the padding, so the colored pill also covers the padded area
    // around the text; RoundedCornerShape(100) gives the pill fully rounded ends.
    Text(
        text = state.title,
        modifier = modifier
            .background(state.backgroundColor, shape = RoundedCornerShape(100))
            .padding(horizontal = dimensions.small, vertical = dimensions.xSmall),
        color = state.foregroundColor,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodySmall
    )
}
