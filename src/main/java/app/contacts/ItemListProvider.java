/*
 * Generic contract returning a list of items of type T.
 */
package app.contacts;

import java.util.List;

public interface ItemListProvider<T> {
    List<T> getItems();
}
