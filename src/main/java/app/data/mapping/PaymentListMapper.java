package app.data.mapping;

import app.operation.details.ValridorDirectAddOperationDetails;

import java.util.List;

/**
 * Maps one ValridorDirectAddOperationDetails to a raw List; the element type is not fixed by this
 * signature.
 */
public interface PaymentListMapper {
    List convert(ValridorDirectAddOperationDetails param);
}
