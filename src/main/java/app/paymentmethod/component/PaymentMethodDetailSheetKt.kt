/*
 * Shows one payment method's configuration state as a sheet. When the state holds details, a
 * scrollable list shows a localized header, an optional name row, one row per property and an
 * optional notice, with optional action buttons below it. When the state is an error, its message
 * is passed to the caller and nothing is drawn. Any other state draws nothing.
 * PaymentMethodDetails is a fixed setup of ConfigurationSheet that shows only the "Edit" button.
 */
package app.paymentmethod.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.checkout.PaymentMethodConfigurationState
import app.checkout.PaymentMethodConfigurationState.DetailState
import app.checkout.PaymentMethodConfigurationState.ErrorState
import app.common.FormatUtils
import app.di2.getDefault
import app.flowstate.localizePaymentMethod
import localization.LocalizableString
import app.strings.StringResolver
import app.theme2.LocalDimensions
import app.ui.component.primaryButton
import app.ui.modifier.ModifierSupplier

@Composable
fun ConfigurationSheet(
    modifier: Modifier = Modifier,
    state: PaymentMethodConfigurationState,
    currencyIcon: String,
    showPrimaryButton: Boolean,
    showSecondaryButton: Boolean,
    showMoneyLaunderingNotice: Boolean,
    onItemClicked: (String) -> Unit,
    onError: (String) -> Unit
) {
    val dimensions = LocalDimensions.current

    // Keyed on state, so onError runs once for each new state value rather than on every
    // recomposition. A null message is reported as an empty string.
    LaunchedEffect(key1 = state) {
        if (state is ErrorState) {
            onError(state.message.message.orEmpty())
        }
    }

    if (state is DetailState) {
        Column(
            modifier =
                ModifierSupplier.applyDefaults(modifier)
                    .padding(
                        horizontal = dimensions.medium,
                        vertical = dimensions.mediumLarge
                    )
        ) {

            // weight with fill = false lets the list shrink to fit short content. For long content
            // it takes only the space left after the buttons are measured, so the buttons stay on
            // screen while the list scrolls.
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                item {
                    PaymentMethodDetailHeaderComponent(
                        modifier = Modifier.padding(bottom = dimensions.mediumSmall),
                        title = StringResolver.resolve(
                            LocalizableString(
                                getDefault().uopMessages().commonPaymentMethod,
                                "COMMON_PAYMENT_METHOD"
                            )
                        ).uppercase(),
                        subtitle = state.alias,
                        name = state.name,
                        imageUrl = currencyIcon
                    )

                    // The header already shows the name with the alias as its subtitle. Only when
                    // an alias is present does the name also get its own labeled row, under the
                    // same label as the header title.
                    if (!state.alias.isNullOrEmpty()) {
                        PaymentMethodDetailPropertyComponent(
                            modifier = Modifier.padding(vertical = dimensions.mediumSmall),
                            name = StringResolver.resolve(
                                LocalizableString(
                                    getDefault().uopMessages().commonPaymentMethod,
                                    "COMMON_PAYMENT_METHOD"
                                )
                            ),
                            value = state.name
                        )
                    }
                }

                // A null map adds no property rows, and a key whose value looks up as null is
                // skipped.
                state.paymentMethodPropertiesMap?.let { map ->
                    items(map.keys.toList()) { key ->
                        val currentValue = map[key] ?: return@items
                        // The label is the value's translationTag if it has one, otherwise its key
                        // run through FormatUtils.toSnakeCase and uppercased. That tag is then
                        // localized, falling back to an empty label when localization returns
                        // null.
                        PaymentMethodDetailPropertyComponent(
                            modifier = Modifier.padding(vertical = dimensions.mediumSmall),
                            name = (currentValue.translationTag ?: FormatUtils.toSnakeCase(
                                    currentValue.key
                                ).uppercase()).localizePaymentMethod() ?: "",
                            value = currentValue.localizedValue
                        )
                    }
                }

                // The "<0>" and "</0>" markers are stripped from the resolved notice because plain
                // Text renders them literally.
                if (showMoneyLaunderingNotice) {
                    item {
                        Text(
                            modifier = Modifier.padding(top = dimensions.mediumLarge),
                            text = StringResolver.resolve(
                                LocalizableString(
                                    getDefault().amountMessages().confirmMoneyLaunderingNotice,
                                    "CONFIRM_MONEY_LAUNDERING_NOTICE"
                                )
                            ).replace("<0>", "").replace("</0>", ""),
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
            // Both buttons call onItemClicked with the same state id, so the caller cannot tell
            // them apart from the callback alone.
            if (showPrimaryButton) {
                primaryButton(
                    modifier = Modifier.padding(top = dimensions.mediumLarge).fillMaxWidth(),
                    onClick = { onItemClicked(state.id) }
                ) {
                    Text(text = "Select")
                }
            }
            if (showSecondaryButton) {
                primaryButton(
                    modifier = Modifier.padding(top = dimensions.mediumLarge).fillMaxWidth(),
                    onClick = { onItemClicked(state.id) }
                ) {
                    Text(text = "Edit")
                }
            }
        }
    }
}

@Composable
fun PaymentMethodDetails(
    state: PaymentMethodConfigurationState,
    currencyIcon: String,
    onItemClicked: (String) -> Unit,
    onError: (String) -> Unit
) {
    // No modifier is passed, so the sheet uses the default Modifier with ModifierSupplier's
    // defaults and the built-in padding.
    ConfigurationSheet(
        state = state,
        currencyIcon = currencyIcon,
        showPrimaryButton = false,
        showSecondaryButton = true,
        showMoneyLaunderingNotice = false,
        onItemClicked = onItemClicked,
        onError = onError,
    )
}
