package app.ui.flow;

import app.currency.CurrencyCode;

import yn.h_2;

public interface ScreenFlowFactory {
    h_2 create(CurrencyCode currencyCode);
}
