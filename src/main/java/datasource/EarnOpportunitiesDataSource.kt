package datasource

/** The paging source's name for the earn opportunities catalog. */
typealias EarnOpportunitiesDataSource = opportunities.EarnOpportunitiesDataSource
