/*
 * Function type that turns a WalletOperation into LocalAndWalletAmounts; ContentFactory has the
 * same shape.
 */
package app.function;

import app.wallet.model.LocalAndWalletAmounts;
import app.wallet.model.WalletOperation;

public interface ActionMapper {
    LocalAndWalletAmounts invoke(WalletOperation wallet);
}
