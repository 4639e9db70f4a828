/*
 * Holds Compose content for phone verification: SMS and WhatsApp button labels, an icon, and a
 * render of the send-code flow with fixed sample state. Both labels resolve from the
 * settings-messages screen namespace each time they compose. The render wires every callback to a
 * no-op, so interacting with it never changes that state.
 */
package phoneverify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import app.message.handler.LoadResult
import app.phoneverify.PhoneVerifyScreenState
import localization.LocalizableString
import localization.resolver.StringResolver

object PhoneVerifyComposables {

    val smsButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    namespace = getDefault().settingsMessages().screen,
                    key = "PHONE_SMS_ACTION"
                )
            )
        )
    }

    /**
     * Same namespace as the SMS label; only the key differs.
     */
    val whatsAppButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    namespace = getDefault().settingsMessages().screen,
                    key = "PHONE_WHATSAPP_ACTION"
                )
            )
        )
    }

    /**
     * Uses the auto-mirrored back arrow, so it flips direction in right-to-left layouts.
     */
    val sendCodeIconContent: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = ""
        )
    }

    @Composable
    fun previewContent() {
        // The sample state has an Empty profile load result, a fixed phone number and editing
        // turned off; the callbacks that take several arguments discard all of them.
        renderSendCodeFlow(
            state = PhoneVerifyScreenState(meUserResponse = LoadResult.Empty, phone = "5550101234", isEditingPhoneNumber = false),
            onBackButtonClick = { },
            onNextButtonClick = { },
            onCaptchaCancel = { },
            onCaptchaSuccess = { },
            onExecuteCaptcha = {},
            onQuotaExceededErrorPrimaryButtonClick = { _, _ -> },
            onChangePhoneNumberClick = { },
            onDismissErrorClick = { },
            onPhoneVerificationMethodClick = {_, _, _ -> },
        )
    }
}
