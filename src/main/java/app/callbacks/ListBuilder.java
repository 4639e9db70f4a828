package app.callbacks;

import app.operation.details.OperationDetails2;

import java.util.List;

public interface ListBuilder {

  /**
   * Builds the list from the detail together with its already computed amounts.
   */
  List buildList(OperationDetails2 detail, GrossAndNetAmount amounts);

}
