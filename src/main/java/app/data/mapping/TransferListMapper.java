package app.data.mapping;

import app.operation.details.OperationDetails;

import java.util.List;

/**
 * Maps one OperationDetails to its fee rows: (label, formatted amount) pairs.
 */
public interface TransferListMapper {
    List<kotlin.Pair<String, String>> convert(OperationDetails param);
}
