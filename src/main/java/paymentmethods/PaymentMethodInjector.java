package paymentmethods;

import com.torrerix.android.features.paymentmethod.presentation.ui.activity.PaymentMethodActivity;

/**
 * Implemented by the component that injects PaymentMethodActivity; its Hilt base casts the component to this.
 */
public interface PaymentMethodInjector {
    void inject(PaymentMethodActivity instance);
}
