/*
 * Function type that turns a WalletOperation into IncomeAndOutcomeAmounts.
 */
package app.function;

import app.wallet.model.IncomeAndOutcomeAmounts;
import app.wallet.model.WalletOperation;

public interface ContentMapper {
    IncomeAndOutcomeAmounts invoke(WalletOperation wallet);
}
