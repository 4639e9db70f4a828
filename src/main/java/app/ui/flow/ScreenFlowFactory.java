package app.ui.flow;

import app.currency.CurrencyCode;

import kotlinx.coroutines.flow.Flow;

public interface ScreenFlowFactory {
    Flow create(CurrencyCode currencyCode);
}
