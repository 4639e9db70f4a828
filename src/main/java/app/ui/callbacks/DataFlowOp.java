package app.ui.callbacks;

import app.currency.CurrencyCode;

import kotlinx.coroutines.flow.Flow;

/**
 * Builds a raw Flow for the given currency code.
 */
public interface DataFlowOp { Flow invoke(CurrencyCode currencyCode); }
