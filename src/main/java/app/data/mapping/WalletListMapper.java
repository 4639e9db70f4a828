package app.data.mapping;

import app.operation.details.OperationDetails2;

import java.util.List;

/**
 * Maps one OperationDetails2 to its fee rows: (label, formatted amount) pairs.
 */
public interface WalletListMapper {
    List<kotlin.Pair<String, String>> convert(OperationDetails2 param);
}
