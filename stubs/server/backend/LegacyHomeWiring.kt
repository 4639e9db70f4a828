package backend

import graphql.schema.idl.RuntimeWiring

/**
 * The legacy main screen's two queries (`MainViewModel`): `validateToken`, true for the session's valid token
 * (any other is refused as unauthorized, as every signed-in field is), and `myVirtualCards`, the signed-in user's
 * virtual cards that are not deleted.
 */
internal val SDL_LEGACY_HOME = """
extend type Query { validateToken: Boolean!, myVirtualCards: [VirtualCard__Card!] }
"""

internal fun wireLegacyHome(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Query") { t ->
        t.dataFetcher("validateToken") { env ->
            env.user(state)
            true
        }
        t.dataFetcher("myVirtualCards") { env ->
            listOfNotNull(env.user(state).card?.takeIf { it.status != "DELETED" }).map { card ->
                mapOf("cardAccountId" to card.id, "cardImageUrl" to "https://cards.invalid/${card.id}.png", "status" to card.status)
            }
        }
    }
}
