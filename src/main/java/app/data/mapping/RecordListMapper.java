package app.data.mapping;

import app.operation.details.DalrenixPaymentOperationDetails;

import java.util.List;

/**
 * Maps one DalrenixPaymentOperationDetails to a raw List; the element type is not fixed by this
 * signature.
 */
public interface RecordListMapper {
    List convert(DalrenixPaymentOperationDetails param);
}
