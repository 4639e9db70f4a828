@file:Suppress("unused")

package app.selections

/* Compiled selections (the Java classes of this package) under the names mutations import them by. */

typealias CreateVirtualCardSelections = CreateVirtualCardMutation
typealias UpdateOperationStatusSelections = UpdateOperationStatusMutation
typealias UpdateRiskLevelOperation = UpdateRiskLevelMutation
typealias UpdateSelsaRenFilterOperation = UpdateSelsaRenFilterMutation
