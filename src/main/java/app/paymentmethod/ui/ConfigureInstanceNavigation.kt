package app.paymentmethod.ui

import androidx.compose.runtime.Composable
import app.payment.PaymentMethodInstance

/** What the payment-method configuration step hands the graph that holds it: the configured instance, or back. */
sealed interface ConfigureInstanceNavigation {
    data class Finished(val result: PaymentMethodInstance) : ConfigureInstanceNavigation
    data object Back : ConfigureInstanceNavigation
}

/** Where [PaymentMethodConfigurationScreen] asks to go. */
sealed interface Destinations {
    data object Back : Destinations
    data class PaymentMethodConfigured(val instance: PaymentMethodInstance) : Destinations
    data class AlvoTra(val url: String) : Destinations
    data class BelongsToFormFields(val belongsTo: String) : Destinations
}

/**
 * The configuration step as a graph registers it (`configurePaymentMethodScreen`): the screen's destinations as the
 * graph's navigation. The graphs that hold it route no quick-withdraw page and no belongs-to form.
 */
@Composable
fun paymentMethodConfigurationScreen(
    onNavigate: (ConfigureInstanceNavigation) -> Unit,
    isThirdParty: Boolean,
) {
    PaymentMethodConfigurationScreen(
        navigate = { destination ->
            when (destination) {
                Destinations.Back -> onNavigate(ConfigureInstanceNavigation.Back)
                is Destinations.PaymentMethodConfigured -> onNavigate(ConfigureInstanceNavigation.Finished(destination.instance))
                is Destinations.AlvoTra, is Destinations.BelongsToFormFields -> Unit
            }
        },
        isBelongsToSet = isThirdParty,
    )
}
