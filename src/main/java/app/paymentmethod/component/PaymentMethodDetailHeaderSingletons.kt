/*
 * Provides fixed composable lambdas for the payment method detail header: a fully populated header
 * on the background color, placeholder text for the alias, and a tinted action icon. Each is a val
 * on an object, so the same lambda instance is returned on every access, and strings resolve only
 * when the lambda is composed.
 */
package app.paymentmethod.component

import androidx.compose.foundation.background
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.di2.localeSections
import app.paymentmethod.R
import app.theme2.AppColors
import localization.LocalizableString
import localization.LocalizationSection
import localization.resolve

object PaymentMethodDetailHeaderSingletons {
    /**
     * uppercase() uses the invariant locale; arguments go in by position, with the literal
     * "Alias", a category-tree string, null in fourth place and true last.
     */
    val `titleContent`: @Composable () -> Unit = {
        val modifier: Modifier = Modifier.background(MaterialTheme.colorScheme.background)
        val title = LocalizableString(
            section = localeSections().common.paymentMethod,
            key = "COMMON_PAYMENT_METHOD"
        ).resolve().uppercase()
        PaymentMethodDetailHeaderComponent(
            title,
            "Alias",
            LocalizableString(
                section = LocalizationSection.CATEGORY_TREE,
                key = "TORRERIX_BANK_PERU_PEN_BANCO_DE_CREDITO_DEL_PERU"
            ).resolve(),
            null,
            modifier,
            true
        )
    }

    val `placeholderContent`: @Composable () -> Unit = {
        Text(
            text = LocalizableString(
                section = localeSections().paymentMethodDetail.alias,
                key = "ALIAS_PLACEHOLDER"
            ).resolve()
        )
    }

    val `iconContent`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_detail_action),
            contentDescription = "",
            tint = AppColors.iconTint
        )
    }
}
