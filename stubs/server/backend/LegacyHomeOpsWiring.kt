package backend

import graphql.schema.idl.RuntimeWiring

/**
 * [home] The legacy home's operations tab: `account(id)`, a currency's account information for its avatar (the
 * stand-in keeps no currency images, so an account of the catalog comes without one; an unknown id is refused).
 */
internal val SDL_LEGACY_HOME_OPS = """
extend type Query { account(id: ID!): Catalogs__Account }
type Catalogs__Account { id: ID!, image: Files__File }
"""

internal fun wireLegacyHomeOps(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Query") { t ->
        t.dataFetcher("account") { env ->
            env.user(state)
            val currency = state.currency(env.getArgument<String>("id")!!)
            mapOf("id" to currency.id, "image" to null)
        }
    }
}
