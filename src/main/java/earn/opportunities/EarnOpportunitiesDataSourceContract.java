/*
 * Contract that exposes a Flow of paging data with untyped items.
 */
package earn.opportunities;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface EarnOpportunitiesDataSourceContract {
    Flow<PagingData<Object>> pagingData();
}
