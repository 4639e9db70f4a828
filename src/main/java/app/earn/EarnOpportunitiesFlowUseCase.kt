/*
 * Turns the repository's stream of pages into a stream of plain opportunity lists. A private Flow
 * wraps the upstream page flow, and its collector unwraps each page's items before passing them
 * downstream, so each emitted page becomes exactly one list.
 */
package app.earn

import app.pagination.PaginatedItem
import app.pagination.Page
import earn.EarnOpportunity
import earn.repository.EarnOpportunitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EarnOpportunitiesFlowUseCase(
    private val getEarnOpportunitiesRepository: EarnOpportunitiesRepository
) : EarnOpportunitiesUseCase {
    /**
     * Always observes only the first page, five items long, with hidden opportunities included, so
     * at most one page's items reach the caller.
     */
    override fun invoke(): Flow<List<EarnOpportunity>> =
            OpportunitiesFlow(getEarnOpportunitiesRepository.observePage(
                page = 1, perPage = 5, includeHidden = true
            ))

    // Emits the items of each page instead of the page itself.
    private class OpportunitiesFlow(
        private val flow: Flow<Page>
    ) : Flow<List<EarnOpportunity>> {
        override suspend fun collect(collector: FlowCollector<List<EarnOpportunity>>) {
            // Collecting this flow collects the page flow, with the downstream collector wrapped
            // so that each page is mapped before it arrives.
            flow.collect(OpportunitiesCollector(collector))
        }

        private class OpportunitiesCollector(
            private val collector: FlowCollector<List<EarnOpportunity>>
        ) : FlowCollector<Page> {
            override suspend fun emit(value: Page) =
                collector.emit(value.paginatedItems.map { (it as PaginatedItem<*>).item as EarnOpportunity })
        }
    }
}
