/*
 * Registers eight attachers with ParamsBuilder in a fixed order, so build runs them in that order
 * on one shared map and a later attacher overwrites any key an earlier one set.
 */
package analytics.params

class DefaultParamsBuilder(
    baseParamsAttacher: ParamsAttacher,
    userIdParamsAttacher: ParamsAttacher,
    signUpParamsAttacher: ParamsAttacher,
    flowParamsAttacher: ParamsAttacher,
    transactionParamsAttacher: ParamsAttacher,
    dynamicParamsAttacher: ParamsAttacher,
    userTypeParamsAttacher: ParamsAttacher,
    totalTransactionsParamsAttacher: ParamsAttacher,
) : ParamsBuilder() {
    init {
        // The attachers are registered only when baseParamsAttacher is one of the listed types;
        // for any other type the builder holds no attachers and build returns empty params.
        when (baseParamsAttacher) {
            is BaseParamsAttacher,
            is FlowParamsAttacher,
            is TransactionParamsAttacher,
            is SignUpParamsAttacher,
            is DynamicParamsAttacher,
            is UserIdParamsAttacher,
            is UserTypeParamsAttacher,
            is UserMetricParamsAttacher,
            -> {
                addAttacher(baseParamsAttacher)
                addAttacher(userIdParamsAttacher)
                addAttacher(signUpParamsAttacher)
                addAttacher(flowParamsAttacher)
                addAttacher(transactionParamsAttacher)
                addAttacher(dynamicParamsAttacher)
                addAttacher(userTypeParamsAttacher)
                addAttacher(totalTransactionsParamsAttacher)
            }
        }
    }
}
