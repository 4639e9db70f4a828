package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional

/**
 * Pagination input type
 */
public data class Operations__RecentSendActivityInput(
  public val page: Optional<Int?>,
  public val perPage: Optional<Int?>,
)
