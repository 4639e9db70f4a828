/*
 * Maps GraphQL adapter earn opportunities onto the domain EarnOpportunity, with missing
 * landing-view and sponsored flags becoming false. It also wraps a paginated query result in a
 * Page whose items are keyed by platform name.
 */
package app.mapping7

import app.graphql.adapter.EarnOpportunity as AdapterEarnOpportunity
import app.graphql.operations.GetPaginatedEarnOpportunitiesQuery
import app.pagination.Page
import app.pagination.PaginatedItem
import earn.EarnOpportunity

fun AdapterEarnOpportunity.toEarnOpportunity() =
    EarnOpportunity(
        platform = name,
        website = website,
        imageUrl = image?.urls?.getString("original"),
        minEducationLevel = minEducationLevel,
        isLandingView = landingView ?: false,
        isSponsored = sponsored ?: false,
        jobType = supportedJobTypes?.toList(),
        supportedPaymentMethods = supportedPaymentMethods?.toList(),
        supportedCountries = supportedCountries?.toList(),
        supportedIndustries = supportedIndustries?.toList(),
    )

/**
 * Pages are zero-based: with totalPages 5, lastPage is 4, and total holds the page count, not the
 * item count.
 */
fun GetPaginatedEarnOpportunitiesQuery.MyPaginatedEarningOpportunities.toPagedEarnOpportunities() =
    Page(
        currentPage = pagination.currentPage,
        firstPage = 0,
        lastPage = pagination.totalPages - 1,
        perPage = pagination.perPage,
        total = pagination.totalPages,
        paginatedItems = data.map {
            it.earnOpportunity.toEarnOpportunity().let { eo -> PaginatedItem(eo.platform, eo) }
        }
    )
