package blendactivity

import activity.paging.PagingRepository
import androidx.paging.PagingData
import app.activity.ActivityItem
import app.domain.enums.TransactionType
import kotlinx.coroutines.flow.Flow

/** The investments' activity a page at a time: the user's operations of the given types (all of them for none), over the activity pager. */
class BlendActivityItemPager(private val pagingRepository: PagingRepository) {
    fun flowFor(types: List<TransactionType>?): Flow<PagingData<ActivityItem>> {
        pagingRepository.applyFilters(null, types.orEmpty(), emptySet(), false, null, null)
        return pagingRepository.getPagingData()
    }
}
