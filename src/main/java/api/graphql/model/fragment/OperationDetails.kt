package api.graphql.model.fragment

/** The operation-details fragment as the legacy screens hand it on: its JSON form. */
typealias OperationDetails = api.graphql.dto.OperationDto.OperationDetails
