/*
 * Declares a call that fetches one numbered page as a Flow.
 */
package app.api3;

import kotlinx.coroutines.flow.Flow;

public interface PageFetcher {
   Flow fetchPage(int page);
}
