package app.schema

import app.graphql.members.*
import app.graphql.runtime.T_2

/**
 * Pagination input type
 */
public data class Operations__RecentSendActivityInput(
  public val page: T_2,
  public val perPage: T_2,
)
