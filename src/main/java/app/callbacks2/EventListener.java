package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EventListener {
    /**
     * The callback receives the Throwable that caused the failure.
     */
    void onFailure(Function1<Throwable, Unit> callBack);
    void onSuccess(Function1<PaypalWebCheckoutResponse, Unit> callBack);
}
