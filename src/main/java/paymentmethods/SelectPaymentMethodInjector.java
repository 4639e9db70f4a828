package paymentmethods;

import com.torrerix.android.features.paymentmethod.presentation.ui.activity.SelectPaymentMethodActivity;

/**
 * Implemented by the component that injects SelectPaymentMethodActivity; its Hilt base casts the component to this.
 */
public interface SelectPaymentMethodInjector {
    void inject(SelectPaymentMethodActivity instance);
}
