package backend

import graphql.schema.idl.RuntimeWiring

/*
 * [earn] The earn opportunities catalog (Catalogs__EarningOpportunity): the platforms the backend
 * lists for earning, a page at a time, optionally only those on the earn landing. The catalog is
 * the state's ([EarnState]); the questionnaire itself is kept in the user's preferences
 * (earnQuestionnaire, Wiring.kt).
 */
internal val SDL_EARN = """
extend type Query {
  myPaginatedEarningOpportunities(filter: Catalogs__EarningOpportunityFilterInput, limit: Int, page: Int): Catalogs__EarningOpportunityPage
}
input Catalogs__EarningOpportunityFilterInput { landingView: String }
type Catalogs__EarningOpportunityPage { data: [Catalogs__EarningOpportunity!]!, pagination: Catalogs__Pagination! }
type Catalogs__Pagination { currentPage: Int!, perPage: Int!, totalCount: Int!, totalPages: Int!, prevPage: Int, nextPage: Int }
type Catalogs__Image { id: ID!, urls: JSON }
type Catalogs__EarningOpportunity {
  name: String!, website: String, image(transformations: [String]): Catalogs__Image, minEducationLevel: String, landingView: Boolean,
  sponsored: Boolean, supportedJobTypes: [String], supportedPaymentMethods: [String], supportedCountries: [String], supportedIndustries: [String]
}
"""

/** A platform of the earn catalog. */
class EarnOpportunity(
    val name: String, val website: String? = null, val imageUrl: String? = null, val minEducationLevel: String? = null,
    val landingView: Boolean = false, val sponsored: Boolean = false, val jobTypes: List<String> = emptyList(),
    val paymentMethods: List<String> = emptyList(), val countries: List<String> = emptyList(), val industries: List<String> = emptyList(),
)

/** The earn catalog, in the order the backend lists it. */
class EarnState {
    val opportunities = mutableListOf<EarnOpportunity>()
}

internal fun wireEarn(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Query") { t ->
        t.dataFetcher("myPaginatedEarningOpportunities") { env ->
            env.user(state)
            val landingOnly = env.filter("landingView")?.toString()?.toBoolean()
            val all = state.earn.opportunities.filter { landingOnly == null || it.landingView == landingOnly }
            val perPage = (env.getArgument<Int>("limit") ?: 10).coerceAtLeast(1)
            val pages = (all.size + perPage - 1) / perPage
            val page = (env.getArgument<Int>("page") ?: 1).coerceAtLeast(1)
            mapOf(
                "data" to all.drop((page - 1) * perPage).take(perPage).map { o ->
                    mapOf("name" to o.name, "website" to o.website, "minEducationLevel" to o.minEducationLevel, "landingView" to o.landingView,
                        "sponsored" to o.sponsored, "supportedJobTypes" to o.jobTypes, "supportedPaymentMethods" to o.paymentMethods,
                        "supportedCountries" to o.countries, "supportedIndustries" to o.industries,
                        "image" to o.imageUrl?.let { mapOf("id" to o.name, "urls" to mapOf("original" to it)) })
                },
                "pagination" to mapOf("currentPage" to page, "perPage" to perPage, "totalCount" to all.size, "totalPages" to pages,
                    "prevPage" to (page - 1).takeIf { it >= 1 }, "nextPage" to (page + 1).takeIf { it <= pages }),
            )
        }
        t
    }
}
