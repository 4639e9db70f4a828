/*
 * Declares a call that fetches items between two integer bounds as a Flow.
 */
package app.api3;

import kotlinx.coroutines.flow.Flow;

public interface RangeFetcher {
   Flow fetchRange(int from, int to);
}
