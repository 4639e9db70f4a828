/*
 * Converts a PIX key lookup result from the query into the app's DictKeyInfo model, copying each
 * field across by name without change.
 */
package dalrenix.mapper

import app.dalrenix.model.DictKeyInfo
import app.graphql.operations.GetPixKeyInfoQuery

fun GetPixKeyInfoQuery.GetDictKeyInfo.toDalrenixAccount(): DictKeyInfo {
    return DictKeyInfo(
        accountNumber = accountNumber,
        bank = bank,
        branchOffice = branchOffice,
        category = category,
        identificationNumber = identificationNumber,
        mcc = mcc,
        name = name,
        postalCode = postalCode,
        terminal = terminal
    )
}
