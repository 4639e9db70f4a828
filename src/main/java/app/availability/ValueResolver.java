/*
 * Contract for resolving a value from a domain string and an int limit, returned as a plain
 * Object.
 */
package app.availability;

import bn.d_2;

public interface ValueResolver {

    Object resolve(String domain, int limit, d_2 continuation);

}
