package backend

import graphql.schema.idl.RuntimeWiring

/**
 * The legacy payment-method lists' lookups (`PaymentMethodsViewModel`): the signed-in user's permissions for
 * several payment methods at once (`bulkPermissions`, one entry per known method, by the same rules as
 * `Auth__User.permissions`), and a ledger account's details by id (`accountInfo`: only the user's own account; the
 * stand-in keeps no account pictures, so its image is null).
 */
internal val SDL_PAYMENT_METHOD_LOOKUPS = """
extend type Query {
  bulkPermissions(paymentMethodIds: [String!]!): [Numbers__BulkPermission]
  accountInfo(id: ID!): Ledger__AccountInfo
}
type Numbers__BulkPermission {
  paymentMethodId: String!, accept: Boolean!, request: Boolean!, direct: Boolean!, directBuy: Boolean!, directSell: Boolean!
}
type Ledger__AccountInfo { id: ID!, image(transformations: [String]): Files__File }
"""

internal fun wirePaymentMethodLookups(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Query") { t ->
        t.dataFetcher("bulkPermissions") { env ->
            val u = env.user(state)
            env.getArgument<List<String>>("paymentMethodIds")!!.filter { it in state.paymentMethodCategories }.map { id ->
                val direct = u.tierLevel >= 2
                mapOf("paymentMethodId" to id, "accept" to (u.tierLevel >= 1), "request" to (u.tierLevel >= 1),
                    "direct" to direct, "directBuy" to direct, "directSell" to direct)
            }
        }
        t.dataFetcher("accountInfo") { env ->
            val u = env.user(state)
            env.getArgument<String>("id")!!.takeIf { it == "funds-${u.id}" }?.let { mapOf("id" to it, "image" to null) }
        }
    }
}
