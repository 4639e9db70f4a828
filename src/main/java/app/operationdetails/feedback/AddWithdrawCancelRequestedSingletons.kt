/*
 * Holds Compose content lambdas as fields of a singleton object, so each lambda is built once and
 * the same instance is reused wherever it is referenced. Most of them are small slot contents: a
 * back-arrow icon and three button labels. Each label looks up its text from the common
 * button-label section, using getDefault() and StringResolver, every time it is composed. The last
 * lambda builds a sample WithdrawRequestCanceledScreenState and renders
 * AddWithdrawCancelRequestedFeedbackScreen with it.
 */
package app.operationdetails.feedback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.di2.getDefault
import app.operation.state.WithdrawRequestCanceledScreenState
import localization.LocalizableString
import strings.StringResolver

internal object AddWithdrawCancelRequestedSingletons {

    /**
     * The empty string is passed as the icon's content description argument.
     */
    internal val lambda1: @Composable (() -> kotlin.Unit) = @androidx.compose.runtime.Composable {
        androidx.compose.material.Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            "",
        )
    }

    /**
     * The RowScope receiver matches the content slot of row-based composables such as a Material
     * Button. The label is resolved from the COMMON_ACCEPT_CANCEL_LABEL key at composition time,
     * not stored as text.
     */
    internal val lambda2: @Composable (androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit) = @androidx.compose.runtime.Composable {
        androidx.compose.material.Text(
            StringResolver.resolve(
                LocalizableString(getDefault().commonSection().buttonLabels(), "COMMON_ACCEPT_CANCEL_LABEL")
            ),
        )
    }

    /**
     * Same shape as lambda2, but resolves the COMMON_DECLINE_CANCEL_LABEL key.
     */
    internal val lambda3: @Composable (androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit) = @androidx.compose.runtime.Composable {
        androidx.compose.material.Text(
            StringResolver.resolve(
                LocalizableString(getDefault().commonSection().buttonLabels(), "COMMON_DECLINE_CANCEL_LABEL")
            ),
        )
    }

    /**
     * Same shape as lambda2, but resolves the HOME key from the button-label section.
     */
    internal val lambda4: @Composable (androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit) = @androidx.compose.runtime.Composable {
        androidx.compose.material.Text(
            StringResolver.resolve(
                LocalizableString(getDefault().commonSection().buttonLabels(), "HOME")
            ),
        )
    }

    // Renders the screen content with sample data and no-op callbacks.
    internal val lambda5: @Composable (() -> kotlin.Unit) = @androidx.compose.runtime.Composable {
        // Only the title comes from the withdraw texts section. The cancel reason below is a fixed
        // literal.
        val title = StringResolver.resolve(
            LocalizableString(getDefault().operationSection().withdrawTexts(), "WITHDRAW_HEADER")
        )
        val state = WithdrawRequestCanceledScreenState(
            title = title,
            cancelReason = "Cancellation reason.",
            shouldConfirmCancellation = true,
        )
        AddWithdrawCancelRequestedFeedbackScreen(
            screenState = state,
            onGoToHome = {},
            onInfoClicked = {},
            onChatClicked = {},
            onTimerDetailClick = {},
            onAcceptCancel = {},
            onDeclineCancel = {},
        )
    }
}
