package app.ui.callbacks;

import app.currency.CurrencyCode;
import kotlinx.coroutines.flow.Flow;

/** Opens the user's virtual account in a currency (USD or EUR); true once the backend did. */
public interface DataFlowOp { Flow<Boolean> invoke(CurrencyCode currencyCode); }
