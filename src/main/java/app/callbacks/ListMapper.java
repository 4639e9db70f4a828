/*
 * Single-method callback that maps an OperationDetails value to an untyped List.
 */
package app.callbacks;

import app.operation.details.OperationDetails;

import java.util.List;

public interface ListMapper {

    List mapList(OperationDetails details);
}
