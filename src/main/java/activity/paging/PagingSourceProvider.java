package activity.paging;

import app.activity.AggregationsFilterInput;

public interface PagingSourceProvider {
    ActivityPagingSource create(AggregationsFilterInput input);

    default ActivityPagingSource create() {
        return PagingSourceDefaults.createPagingSource(this, null, 1, null);
    }

    abstract class PagingSourceDefaults {
        // Bit 0 of the mask selects an empty default filter instead of the given one.
        public static ActivityPagingSource createPagingSource(PagingSourceProvider type, AggregationsFilterInput filter, int i, Object obj) {
            // Any non-null trailing argument means a super call, which this path cannot serve.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createPagingSource");
            }
            // The empty filter: every constructor argument takes its default.
            return type.create((i & 1) != 0 ? new AggregationsFilterInput() : filter);
        }
    }
}
