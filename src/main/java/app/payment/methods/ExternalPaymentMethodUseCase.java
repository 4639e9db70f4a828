package app.payment.methods;

import java.util.Map;

import app.payment.ConnectionType;

import kotlinx.coroutines.flow.Flow;

public interface ExternalPaymentMethodUseCase {
    Flow observeFilteredForm(Map value, ConnectionType sourceType);

    Flow observeForm(Map value);
}
