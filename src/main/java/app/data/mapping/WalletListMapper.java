package app.data.mapping;

import app.operation.details.OperationDetails2;

import java.util.List;

/**
 * Maps one OperationDetails2 to a raw List; callers must cast elements themselves.
 */
public interface WalletListMapper {
    List convert(OperationDetails2 param);
}
