@file:Suppress("unused")

package selections

/* Compiled selections of app/selections under the names mutations import them by. */

typealias CreateVirtualAccountMutationSelections = app.selections.CreateVirtualAccountMutation
typealias UnmatchOperationMutationSelections = app.selections.UnmatchOperationMutation
