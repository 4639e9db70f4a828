/*
 * Carries the select-payment-method arguments and converts them to and from a Bundle using the
 * keys paymentMethodImageUrl and instances. The bundle property writes these keys, and the Bundle
 * constructor reads them back.
 */
package app.navigation.selsaren

import android.os.Build
import android.os.Bundle
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance

data class SelsaRenSelectPaymentMethodArgs(
    val paymentMethodImageUrl: String,
    val instances: List<SelectablePaymentMethodInstance>
) {
    /**
     * checkNotNull throws IllegalStateException when either key is missing.
     */
    constructor(bundle: Bundle) : this(
        checkNotNull(bundle.getString("paymentMethodImageUrl")),
        checkNotNull(
            (
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the typed getter is used; older versions cast each
                    // element, which throws ClassCastException on any other type.
                    bundle.getParcelableArray(
                        "instances",
                        SelectablePaymentMethodInstance::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArray("instances")
                        ?.map { it as SelectablePaymentMethodInstance }?.toTypedArray()
                }) as Array<SelectablePaymentMethodInstance>?
            )?.toList()
        )
    )

    /**
     * Builds a new Bundle on every read.
     */
    val bundle: Bundle
        get() = Bundle().apply {
            putString("paymentMethodImageUrl", paymentMethodImageUrl)
            putParcelableArray("instances", instances.toTypedArray())
        }
}
