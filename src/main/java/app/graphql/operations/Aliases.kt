package app.graphql.operations

/* Schema input types under the short names that operations use. */

typealias FilterInput = app.schema.OperationsFilterInput
