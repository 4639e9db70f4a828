package app.domain.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Single-method provider; implementations supply the Flow value on demand.
 */
public interface ThemeProvider {
    Flow provideValue();
}
