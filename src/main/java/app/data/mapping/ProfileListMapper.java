package app.data.mapping;

import app.operation.details.BlockchainOperationDetails;

import java.util.List;

/**
 * Maps one BlockchainOperationDetails to a raw List; callers must cast elements themselves.
 */
public interface ProfileListMapper {
    List convert(BlockchainOperationDetails param);
}
