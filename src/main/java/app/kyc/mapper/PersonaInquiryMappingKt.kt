/*
 * Maps an inquiry query result to its id and token; missing values become empty strings.
 */
package app.kyc.mapper

import app.graphql.operations.PersonaInquiryQuery
import app.kyc.model.InquiryIdAndToken

fun PersonaInquiryQuery.Data.toInquiryIdAndToken(): InquiryIdAndToken {
    return InquiryIdAndToken(
        id = personaInquiry?.inquiryId.orEmpty(),
        token = personaInquiry?.sessionToken.orEmpty()
    )
}
