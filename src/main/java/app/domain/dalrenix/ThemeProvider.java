package app.domain.dalrenix;

import yn.h_2;

/**
 * Single-method provider; implementations supply the h_2 value on demand.
 */
public interface ThemeProvider {
    h_2 provideValue();
}
