/*
 * Single-method callback that builds a ContactField from a transaction type, an editable flag, the
 * selected currency and an empty-currency flag.
 */
package app.callbacks;

import app.domain.enums.TransactionType;

import app.operations.ContactField;

public interface RecordMapper {

  ContactField mapRecord(
      TransactionType type,
      boolean isEditable,
      String selectedCurrency,
      boolean isEmptyCurrency
  );
}
