/*
 * Loads one page of results as a Flow, given an int page and an int limit.
 */
package app.pdf;

import kotlinx.coroutines.flow.Flow;

public interface ListPager {
    Flow loadPage(int page, int limit);
}
