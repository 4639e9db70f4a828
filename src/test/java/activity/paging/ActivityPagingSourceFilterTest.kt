/*
 * Calls updateFilter on a paging source whose history source never emits, then reads the result
 * back through its filter property. The first call uses a tag query, BUY with SEND, one category
 * and final-only. The second uses a text query, BUY with SELL, no categories and final-only off,
 * which checks that each call rebuilds the fields.
 */
package activity.paging

import app.activity2.ActivityHistorySource
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.history2.SearchQuery
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The activity filter the paging source sends: each search option fills its own field, one of
 * BUY/SELL (not both) narrows the peer-to-peer type, and "final only" leaves canceled items out.
 */
class ActivityPagingSourceFilterTest {
    private val source = ActivityPagingSource(ActivityHistorySource { _, _, _, _ -> emptyFlow() }, app.activity.AggregationsFilterInput())

    @Test
    fun searchOptionsTypesAndFinalOnlyMapToTheFilterFields() {
        source.updateFilter(SearchQuery.TagQuery("leo"), listOf(TransactionType.BUY, TransactionType.SEND), setOf("pix"), true, null, null)
        with(source.filter) {
            // A tag query fills only the username; email, name and hash stay null.
            assertEquals(listOf("leo", null, null, null), listOf(peerUsername, peerEmail, peerName, hash))
            // SEND leaves the peer-to-peer type alone, so BUY alone sets it.
            assertEquals("BUY", p2pOperationType)
            assertEquals(listOf("pix"), paymentMethodCategoryIds)
            assertFalse(operationStatus!!.contains(TransactionStatus.CANCELED))
            assertTrue(operationStatus!!.containsAll(listOf(TransactionStatus.COMPLETED, TransactionStatus.PENDING)))
        }

        source.updateFilter(SearchQuery.TextQuery("leo@example.com"), listOf(TransactionType.BUY, TransactionType.SELL), emptySet(), false, null, null)
        with(source.filter) {
            // This text query lands in peerEmail and clears the username the tag query set.
            assertEquals(listOf(null, "leo@example.com"), listOf(peerUsername, peerEmail))
            assertNull(p2pOperationType)
            // With final-only off, canceled items come back into the status list.
            assertTrue(operationStatus!!.contains(TransactionStatus.CANCELED))
        }
    }
}
