/*
 * Declares a search that takes five string arguments and returns a Flow.
 */
package app.api3;

import kotlinx.coroutines.flow.Flow;

public interface Searcher {
   Flow search(String value1, String value2, String value3, String value4, String value5);
}
