package app.data.mapping;

import app.operation.details.BlockchainOperationDetails;

import java.util.List;

/**
 * Maps one BlockchainOperationDetails to its fee rows: (label, formatted amount) pairs.
 */
public interface ProfileListMapper {
    List<kotlin.Pair<String, String>> convert(BlockchainOperationDetails param);
}
