/*
 * Holds composable lambdas as object-level vals, so each one is created once and shared by every
 * caller instead of being rebuilt. The lambdas cover icons, RowScope text labels and a full sample
 * of the payment method instances screen. The labels resolve localized keys through
 * StringResolver, taking the namespace from an object fetched from default on every composition.
 * The sample builds its own state and passes no-op callbacks.
 */
package app.payment.instances

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.di2.default
import app.ui.images.PlaceholderImages
import com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances.PaymentMethodInstancesScreenContent
import localization.LocalizableString
import localization.StringResolver

object ComposableSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            ""
        )
    }

    /**
     * A null content description marks this placeholder icon as decorative, so accessibility
     * services skip it.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painterResource(
                PlaceholderImages.placeholder
            ),
            null
        )
    }

    /**
     * The RowScope receiver lets this label be passed directly as row content, such as a button
     * body.
     */
    val `lambda-3`: @Composable RowScope.() -> Unit = {
        val customLocale = default.staticTracker()
        Text(
            text = StringResolver.resolve(
                LocalizableString(customLocale.namespace, "PERSONAL_CONFIG_LABEL")
            ),
            style = MaterialTheme.typography.m()
        )
    }

    /**
     * Works the same as the previous label but resolves the third-party key.
     */
    val `lambda-4`: @Composable RowScope.() -> Unit = {
        val customLocale = default.staticTracker()
        Text(
            text = StringResolver.resolve(
                LocalizableString(customLocale.namespace, "THIRD_PARTY_CONFIG_LABEL")
            ),
            style = MaterialTheme.typography.m()
        )
    }

    /**
     * Unlike the two labels above, this one sets no style, so Text falls back to its default
     * style.
     */
    val `lambda-5`: @Composable RowScope.() -> Unit = {
        val customLocale = default.staticTracker()
        Text(
            text = StringResolver.resolve(
                LocalizableString(customLocale.namespace, "SAVE")
            )
        )
    }

    /**
     * The sample takes its title from the amountMessages namespace rather than the labels'
     * namespace and turns the owner selector on. It remembers scaffold and sheet state, with the
     * sheet starting hidden, and every callback ignores its input.
     */
    val `lambda-6`: @Composable () -> Unit = {
        // Sample screen state with no-op callbacks
        val amountMessages = default.amountMessages()
        val sampleState = PaymentMethodInstancesScreenState(
            title = StringResolver.resolve(
                LocalizableString(amountMessages.namespace, "WITHDRAW_FLOW_TITLE")
            ),
            showPaymentMethodsOwnerSelector = true
        )

        val scaffoldState = rememberScaffoldState()
        val bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )

        PaymentMethodInstancesScreenContent(
            onAddPaymentMethodTypeClick = {},
            onPaymentMethodTypeClick = {},
            state = sampleState,
            onPaymentMethodTypesSheetToggle = { _ -> },
            scaffoldState = scaffoldState,
            bottomSheetState = bottomSheetState,
            onOwnerSelectionChange = { _ -> },
            onSelectedOwnerChange = {},
            onUpdateSelectedOwner = { _ -> }
        )
    }
}
