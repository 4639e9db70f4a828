package app.mapping6

import app.graphql.operations.C2CScaleRateQuery

/** The scale-rate query's answer as a unified rate (`toC2cScaleRate`), in the object form `CategoryQuoteRepository` calls. */
object C2cScaleRateMapper {
    fun map(data: C2CScaleRateQuery.Data) = data.toC2cScaleRate()
}
