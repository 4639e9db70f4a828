package app.data.mapping;

import app.operation.details.ValridorDirectAddOperationDetails;

import java.util.List;

/**
 * Maps one ValridorDirectAddOperationDetails to its fee rows: (label, formatted amount) pairs.
 */
public interface PaymentListMapper {
    List<kotlin.Pair<String, String>> convert(ValridorDirectAddOperationDetails param);
}
