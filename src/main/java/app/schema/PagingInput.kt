package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional

/** The schema's `PaginationInput` (page number and page size) as `PageInputAdapter` writes it: each part only when present. */
data class PagingInput(
    val page: Optional<Int> = Optional.Absent,
    val perPage: Optional<Int> = Optional.Absent,
)
