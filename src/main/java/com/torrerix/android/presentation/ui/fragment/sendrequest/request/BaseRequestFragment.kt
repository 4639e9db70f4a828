package com.torrerix.android.presentation.ui.fragment.sendrequest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import api.graphql.dto.OperationDto
import com.torrerix.android.databinding.CardInfoBinding
import com.torrerix.android.presentation.ui.fragment.sendrequest.send.BaseTransactionFragment

/**
 * The base of the legacy request screens that act on the operation: the
 * result screens' base under the names the pending request calls: its view from the kept binding, the operation
 * read from its JSON argument, that operation, and the info card's three rows.
 */
abstract class BaseRequestFragment<T : ViewDataBinding>(@LayoutRes layoutId: Int, handleBack: Boolean) :
    BaseTransactionFragment<T>(layoutId, handleBack) {

    fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container, savedInstanceState)

    fun loadOperation(details: String, popToHome: Boolean) = loadOperationDetails(details, popToHome)

    /** The operation the screen shows, as loaded by [loadOperation]. */
    fun sendRequestState(): OperationDto.OperationDetails = operationDetails

    fun CardInfoBinding.bindCardInfo(
        labelOne: String, valueOne: String?, labelTwo: String, valueTwo: String?, labelThree: String, valueThree: String?,
    ) = bindThreeRows(this, labelOne, valueOne, labelTwo, valueTwo, labelThree, valueThree)
}
