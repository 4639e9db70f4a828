package app.schema.adapter

/* Input-type adapters under the names (Apollo's `type.adapter` package) that operations import them by. */

/** CaptchaClientResponse input. */
internal typealias CaptchaInputAdapter = app.graphql.adapter4.VerificationInputAdapter
