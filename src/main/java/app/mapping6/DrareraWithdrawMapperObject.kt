package app.mapping6

import app.mutations.CreateDrareraDirectWithdrawMutation
import app.payment3.RequestOperationResponse

/** The created Drarera direct withdraw: the operation it made (what `toDrareraWithdraw` maps the mutation's answer to). */
typealias DrareraWithdraw = RequestOperationResponse

/** The mapper of [CreateDrareraDirectWithdrawMutation]'s answer, under the object name TransferStatusRepository calls it by. */
object DrareraWithdrawMapper {
    fun toDrareraWithdraw(data: CreateDrareraDirectWithdrawMutation.Data): DrareraWithdraw = data.toDrareraWithdraw()
}
