package backend

import graphql.schema.idl.RuntimeWiring

/**
 * Category lookups of the payment-method search: by text under a root category
 * (`searchCategoriesByText`, the leaf categories whose name holds the text) and several by id
 * (`paymentMethodCategoriesBatch`, in the order asked, unknown ids left out).
 */
internal val SDL_CATEGORY_SEARCH = """
extend type Query {
  searchCategoriesByText(text: String!, lang: String!, startAt: String!, limit: Int, operationType: Operations__Type,
                         restrictions: [String], unlisted: Boolean): [PaymentMethods__Category!]
  paymentMethodCategoriesBatch(ids: [String!]!): [PaymentMethods__Category!]
}
"""

internal fun wireCategorySearch(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Query") { t ->
        t.dataFetcher("searchCategoriesByText") { env ->
            val categories = state.paymentMethodCategories
            fun under(c: PaymentMethodCategory, root: String): Boolean =
                c.parentId == root || c.parentId?.let { p -> categories[p]?.let { under(it, root) } } == true
            val text = env.getArgument<String>("text")!!.trim()
            val root = env.getArgument<String>("startAt")!!
            categories.values.filter { c -> under(c, root) && categories.values.none { it.parentId == c.id } }
                .filter { it.name.contains(text, ignoreCase = true) }
                .take(env.getArgument<Int>("limit") ?: Int.MAX_VALUE).map { categoryView(state, it) }
        }
        t.dataFetcher("paymentMethodCategoriesBatch") { env ->
            env.getArgument<List<String>>("ids")!!.mapNotNull { state.paymentMethodCategories[it] }.map { categoryView(state, it) }
        }
    }
}
