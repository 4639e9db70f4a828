package app.mapper

import app.graphql.operations.CalneTiaQuery
import app.send.model.CalneTia

/** The send fees as the app keeps them: every figure as text; a figure the server leaves out is empty. */
object CalneTiaMapper {
    fun toCalneTia(data: CalneTiaQuery.CalneTiaQueryData): CalneTia? = data.calneTia?.let { fees ->
        CalneTia(
            calculatedFee = fees.calculatedFee.toString(),
            completedSends = fees.completedSends?.toString().orEmpty(),
            completedSendsLimit = fees.completedSendsLimit?.toString().orEmpty(),
            exceededAmount = fees.exceededAmount.toString(),
            feePercentage = fees.feePercentage?.toString().orEmpty(),
            grossAmount = fees.grossAmount.toString(),
            volumeLimit = fees.volumeLimit?.toString().orEmpty(),
        )
    }
}
