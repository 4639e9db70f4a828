package com.torrerix.android.data.repository.remote

import app.apollo.AuthApolloClientManager
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.mutations.CreatePaymentMethodInstanceMutation
import app.payment.PaymentMethodInstanceInput
import com.torrerix.android.features.paymentmethod.data.mapper.toInstanceModel
import com.torrerix.type.PaymentMethods__InstanceInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy payment-method form's source:
 * one category's form (its latest versions' schema and the user's instances of it) and a new instance from the filled
 * form, each as the response through the shared signed-in client.
 */
class ConfigurePaymentMethodRepository {

    fun getPaymentMethodInfo(paymentMethodCategoryId: String) = AuthApolloClientManager.client()
        .query(GetPaymentMethodInstancesQuery(paymentMethodCategoryId))
        .toFlow()
        .flowOn(Dispatchers.IO)

    /** The form's input (the older input type) as the mutation's; a third party's instance is the one with its names. */
    fun configurePaymentMethod(input: PaymentMethods__InstanceInput) = AuthApolloClientManager.client()
        .mutation(
            CreatePaymentMethodInstanceMutation(
                PaymentMethodInstanceInput(
                    formData = input.data,
                    alias = input.alias.value,
                    belongsTo = input.belongsTo.value,
                    transient = input.transient_,
                    isThirdParty = input.thirdPartyFirstName.value != null || input.thirdPartyLastName.value != null,
                    markedAsDefault = input.markedAsDefault,
                    thirdPartyFirstName = input.thirdPartyFirstName.value,
                    thirdPartyLastName = input.thirdPartyLastName.value,
                    paymentMethodVersion = input.paymentMethodVersion,
                ).toInstanceModel()
            )
        )
        .toFlow()
        .flowOn(Dispatchers.IO)
}
