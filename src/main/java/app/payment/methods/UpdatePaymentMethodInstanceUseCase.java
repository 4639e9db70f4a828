package app.payment.methods;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface UpdatePaymentMethodInstanceUseCase {
    Flow observeWithParams(String id, Map value);
}
