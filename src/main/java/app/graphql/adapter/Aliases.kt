package app.graphql.adapter

/* Fragment models under the names that operations import them by. */

typealias SecurityHubRiskLevelInformation = RiskLevelInformation
