package app.operationdetails.navigation

import androidx.navigation.NavController
import operationdetails.navigation.navigateToTransactionDetails

/*
 * Opening an operation from the legacy operation details: its transaction
 * details, in the details activity's graph.
 */

fun NavController.openOperationById(id: String) = navigateToTransactionDetails(id)

fun NavController.openTransactionById(id: String) = navigateToTransactionDetails(id)
