package app.graphql.operations

import app.graphql.members.*

/* Schema input types under the short names that operations use. */

typealias FilterInput = app.schema.OperationsFilterInput
