/*
 * Contract that maps a currency string to a payment-method category string.
 */
package app.payment.methods;

public interface GetDrareraPaymentMethodCategoryUseCase {
    String invoke(String currency);
}
