package app.darkmode2;

import kotlinx.coroutines.flow.Flow;

/**
 * Supplies a Flow of T on each call.
 */
public interface FlowSupplier<T> { Flow<T> invoke(); }
