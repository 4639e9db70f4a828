package paymentmethods;

import com.torrerix.android.features.paymentmethod.presentation.ui.activity.EditPaymentMethodActivity;

/**
 * Implemented by the component that injects EditPaymentMethodActivity; its Hilt base casts the component to this.
 */
public interface EditPaymentMethodInjector {
    void inject(EditPaymentMethodActivity instance);
}
