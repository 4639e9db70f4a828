package app.data.mapping;

import app.operation.details.DalrenixPaymentOperationDetails;

import java.util.List;

/**
 * Maps one DalrenixPaymentOperationDetails to its fee rows: (label, formatted amount) pairs.
 */
public interface RecordListMapper {
    List<kotlin.Pair<String, String>> convert(DalrenixPaymentOperationDetails param);
}
