package com.torrerix.android.core.mapper.paymentmethod

import api.graphql.dto.OperationDto
import com.torrerix.android.core.model.PaymentMethodProperty

/** A payment method's fields as property rows (none for a missing method), in the method's order. */
fun OperationDto.OperationDetails.PaymentMethod?.toPropertyList(): List<PaymentMethodProperty> =
    this?.fields.orEmpty().map { PaymentMethodProperty(it.title.orEmpty(), it.value.orEmpty(), it.translationTag) }
