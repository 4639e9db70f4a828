/*
 * Contract that builds an untyped Flow from four string arguments, which are passed in a fixed
 * order.
 */
package app.data.repository;

import kotlinx.coroutines.flow.Flow;

public interface RequestFactory {
    Flow request(String first, String second, String third, String fourth);
}
