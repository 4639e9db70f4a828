package app.callbacks;

import app.operation.details.OperationDetails2;

import java.util.List;

public interface ListBuilder {

  /**
   * Builds the (label, value) rows from the detail together with its already computed amounts.
   */
  List<kotlin.Pair<String, String>> buildList(OperationDetails2 detail, GrossAndNetAmount amounts);

}
