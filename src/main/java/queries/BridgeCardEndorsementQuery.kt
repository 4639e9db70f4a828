package queries

/* The card endorsement status query (app.graphql.operations.BridgeCardEndorsementStatusQuery) under the name BridgeCardRepositoryImpl imports. */
typealias BridgeCardEndorsementQuery = app.graphql.operations.BridgeCardEndorsementStatusQuery
