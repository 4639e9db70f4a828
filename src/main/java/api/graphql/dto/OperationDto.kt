package api.graphql.dto

import java.util.Date

/**
 * The operation-details fragment as the legacy pending-add view model reads it from its JSON argument (Gson): the
 * operation, its buy form and that buy's time to live.
 */
class OperationDto {
    data class OperationDetails(val operation: Operation?) {
        data class Operation(val asOperations__Buy: Buy?)

        data class Buy(val timeToLive: TimeToLive?)

        data class TimeToLive(val deadline: Date?)
    }
}
