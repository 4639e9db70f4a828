package app.callbacks;

import app.operation.details.OperationDetails;

public interface TypeMapper {
  /**
   * Derives the gross and net amounts from the operation details.
   */
  GrossAndNetAmount invoke(OperationDetails details);
}
