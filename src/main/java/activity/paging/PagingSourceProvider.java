package activity.paging;

import app.activity.AggregationsFilterInput;

public interface PagingSourceProvider {
    ActivityPagingSource createPagingSource(AggregationsFilterInput input);

    abstract class PagingSourceDefaults {
        // Bit 0 of the mask selects an empty default filter instead of the given one.
        public static ActivityPagingSource createPagingSource(PagingSourceProvider type, AggregationsFilterInput filter, int i, Object obj) {
            // Any non-null trailing argument means a super call, which this path cannot serve.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createPagingSource");
            }
            // Mask 1023 sets all ten low bits, so every constructor argument takes its default.
            return type.createPagingSource((i & 1) != 0 ? new AggregationsFilterInput(null, null, null, null, null, null, null, null, null, null, 1023, null) : filter);
        }
    }
}
