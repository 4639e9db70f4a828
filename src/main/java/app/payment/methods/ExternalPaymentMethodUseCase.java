package app.payment.methods;

import java.util.Map;

import app.payment.ConnectionType;

import yn.h_2;

public interface ExternalPaymentMethodUseCase {
    h_2 observeFilteredForm(Map value, ConnectionType sourceType);

    h_2 observeForm(Map value);
}
