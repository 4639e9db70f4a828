/*
 * Contract for normalizing a list and for validating a map of attributes against two prefixes and
 * a set of allowed keys. A static helper fills in any arguments the caller left out.
 */
package app.validation;

import kotlin.collections.SetsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Validator {
    
    List normalizeList(List inputData);
    
    Map validateAttributes(
        Map data,
        String attributePrefix,
        String nestedPrefix,
        Set allowedKeys
    );
    
    abstract class DefaultImpls {
        /**
         * Calls validateAttributes with defaults for omitted arguments: bits 2, 4 and 8 of mask
         * replace attributePrefix and nestedPrefix with null and allowedKeys with an empty set.
         */
        public static Map validateAttributes$default(
            Validator validator,
            Map data,
            String attributePrefix,
            String nestedPrefix,
            Set allowedKeys,
            int mask,
            Object superCall
        ) {
            // A non-null superCall asks for a super call, which this helper cannot serve, so it
            // throws before validating.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateAttributes");
            }
            // Example: mask 6 is 2 plus 4, so both prefixes become null while the given
            // allowedKeys are kept.
            return validator.validateAttributes(
                data,
                (mask & 2) != 0 ? null : attributePrefix,
                (mask & 4) != 0 ? null : nestedPrefix,
                (mask & 8) != 0 ? SetsKt.emptySet() : allowedKeys
            );
        }
    }
}
