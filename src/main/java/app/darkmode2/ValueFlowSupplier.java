/*
 * No-argument supplier that returns a typed Flow of T on each call.
 */
package app.darkmode2;

import kotlinx.coroutines.flow.Flow;

public interface ValueFlowSupplier<T> { Flow<T> invoke(); }
