/*
 * Holds the edit screen's launch arguments, read from the keys createIntent writes.
 */
package paymentmethod.edit

import android.os.Bundle

internal data class EditPaymentMethodActivityArgs(
    val paymentMethodInstancePuri: String,
    val allowPaymentMethodDelete: Boolean,
) {
    /**
     * getBoolean returns false for an absent key, so that check fails only on a null bundle.
     */
    constructor(bundle: Bundle?) : this(
        paymentMethodInstancePuri = checkNotNull(bundle?.getString("payment_method_instance_puri")),
        allowPaymentMethodDelete = checkNotNull(bundle?.getBoolean("allow_payment_method_delete"))
    )
}
