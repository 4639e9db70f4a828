package backend

import graphql.schema.idl.RuntimeWiring

/**
 * [gql] Fields that the shared GraphQL operations select and no part's wiring answers yet: a
 * merchant's purchase and enterprise payin as the user sees them (from [BackendState.merchantRequests]),
 * and whether the user may accept peer operations through a payment method (`hasPermission`: an
 * active user holding a method of that category).
 */
internal val SDL_SHARED = """
enum PaymentMethods__Permission { ACCEPT }
extend type Query {
  hasPermission(mpm: PaymentMethods__Permission!, paymentMethodId: String!): Boolean
  purchase(id: UUID): Payments__Purchase
  enterprisePayin(id: UUID!): Enterprise__Payin
}
"""

/** The merchant as the partner and user the app shows: the stand-in knows a merchant by its name alone. */
private fun merchantView(request: MerchantRequest) = mapOf("__type" to "Auth__OperationUser", "id" to request.merchant, "firstName" to request.merchant)

private fun merchantRequestView(request: MerchantRequest) = mapOf(
    "id" to request.id, "hash" to request.id, "status" to request.status, "code" to request.id.take(8).uppercase(),
    "description" to request.merchant, "confirmationUri" to "https://merchant.invalid/${request.id}/confirm",
    "cancelUri" to "https://merchant.invalid/${request.id}/cancel", "failureUri" to "https://merchant.invalid/${request.id}/failure",
    "purchaseItems" to emptyList<Any>(), "items" to emptyList<Any>(),
)

internal fun wireShared(wiring: RuntimeWiring.Builder, state: BackendState) {
    wiring.type("Query") { t ->
        t.dataFetcher("hasPermission") { env ->
            val user = env.user(state)
            val category = env.getArgument<String>("paymentMethodId")
            user.status == "ACTIVE" && state.instances.values.any { it.userId == user.id && it.categoryId == category }
        }
        // A purchase without id is the user's open one.
        t.dataFetcher("purchase") { env ->
            val user = env.user(state)
            val id = env.getArgument<Any?>("id")?.toString()
            state.merchantRequests.values.lastOrNull { it.kind == "purchase" && it.userId == user.id && if (id == null) it.status == "CREATED" else it.id == id }
                ?.let { merchantRequestView(it) + mapOf("amount" to it.amount, "partner" to mapOf("id" to it.merchant, "name" to it.merchant, "user" to merchantView(it))) }
        }
        t.dataFetcher("enterprisePayin") { env ->
            val user = env.user(state)
            val id = env.getArgument<Any?>("id")?.toString()
            state.merchantRequests.values.firstOrNull { it.kind == "payin" && it.userId == user.id && it.id == id }
                ?.let { merchantRequestView(it) + mapOf("amount" to mapOf("amount" to it.amount), "enterpriseUser" to merchantView(it)) }
        }
    }
}
