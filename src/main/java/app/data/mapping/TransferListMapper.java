package app.data.mapping;

import app.operation.details.OperationDetails;

import java.util.List;

/**
 * Maps one OperationDetails to a raw List; the element type is not fixed by this signature.
 */
public interface TransferListMapper {
    List convert(OperationDetails param);
}
