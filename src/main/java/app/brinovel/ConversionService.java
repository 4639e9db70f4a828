/*
 * Declares a suspending convert call taking two strings and a Continuation. The defaults helper
 * sets the second string to "USD" when the mask has its 2 bit set, and throws when the final
 * argument is non-null.
 */
package app.brinovel;

import kotlin.coroutines.Continuation;

public interface ConversionService {
    Object convert(String str, String str2, Continuation continuation);

    abstract class ConversionServiceDefaults {
        public static Object convert$default(ConversionService conversionService, String str, String str2, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((i & 2) != 0) {
                str2 = "USD";
            }
            return conversionService.convert(str, str2, continuation);
        }
    }
}
