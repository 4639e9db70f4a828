/*
 * Function type that turns a WalletOperation into a ConversionRate.
 */
package app.function;

import app.wallet.model.ConversionRate;
import app.wallet.model.WalletOperation;

public interface ActionFactory {
    ConversionRate invoke(WalletOperation op);
}
