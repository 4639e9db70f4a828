/*
 * Fetches the wallet as an untyped Flow and takes no arguments.
 */
package app.usage2;

import kotlinx.coroutines.flow.Flow;

public interface WalletSource {
    Flow fetchWallet();
}
