/*
 * Supplies composable lambdas that render the payment method detail property row in its two
 * layouts, a name with a resolved value and a name with only a hint, plus a tinted action icon.
 * Both rows share the upper-cased common payment method label and the background color, so they
 * differ only in what follows the name.
 */
package app.paymentmethod.component

import androidx.compose.foundation.background
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.di2.localeSections
import app.paymentmethod.R
import app.theme2.AppColors
import localization.LocalizableString
import localization.LocalizationSection
import localization.resolve

object PaymentMethodDetailPropertySingletons {
    /**
     * The value comes from a fixed category-tree key, and hint is not passed, so the component's
     * default for it applies.
     */
    val `titleContent`: @Composable () -> Unit = {
        val modifier: Modifier = Modifier.background(MaterialTheme.colorScheme.background)
        val title = LocalizableString(
            section = localeSections().common.paymentMethod,
            key = "COMMON_PAYMENT_METHOD"
        ).resolve().uppercase()
        PaymentMethodDetailPropertyComponent(
            name = title,
            value = LocalizableString(
                section = LocalizationSection.CATEGORY_TREE,
                key = "TORRERIX_BANK_PERU_PEN_BANCO_DE_CREDITO_DEL_PERU"
            ).resolve(),
            modifier = modifier
        )
    }

    /**
     * Value is null here with a hint, the other layout case of the component.
     */
    val `hintContent`: @Composable () -> Unit = {
        val modifier: Modifier = Modifier.background(MaterialTheme.colorScheme.background)
        val title = LocalizableString(
            section = localeSections().common.paymentMethod,
            key = "COMMON_PAYMENT_METHOD"
        ).resolve().uppercase()
        PaymentMethodDetailPropertyComponent(
            name = title,
            value = null,
            hint = "Some Hint",
            modifier = modifier
        )
    }

    /**
     * Same drawable and tint as the header object's icon lambda, so both objects show an identical
     * icon.
     */
    val `iconContent`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_detail_action),
            contentDescription = "",
            tint = AppColors.iconTint
        )
    }
}
