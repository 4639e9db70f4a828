package app.home3;

import app.home2.HomeState;
import kotlinx.coroutines.flow.Flow;

/**
 * No-argument action that returns the home type as it loads.
 */
public interface RefreshAction { Flow<HomeState> invoke(); }
