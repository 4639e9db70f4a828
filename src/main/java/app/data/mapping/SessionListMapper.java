package app.data.mapping;

import app.operation.details.ExternalOperationDetails;

import java.util.List;

/**
 * Maps one ExternalOperationDetails to its fee rows: (label, formatted amount) pairs.
 */
public interface SessionListMapper {
    List<kotlin.Pair<String, String>> convert(ExternalOperationDetails param);
}
