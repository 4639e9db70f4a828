/*
 * No-argument action that returns a raw Flow whose element type is unspecified.
 */
package app.home3;

import kotlinx.coroutines.flow.Flow;

public interface ReloadAction { Flow invoke(); }
