package app.network3;

import kotlin.coroutines.Continuation;

public interface NetworkInvoker {
   /**
    * The continuation argument takes the result of the call.
    */
   Object invoke(String value1, String value2, String value3, String value4, Continuation continuation);

   public abstract static class DefaultImpls {
      // Applies the default value of the fourth argument when its bit is set in the mask.
      public static Object invoke(NetworkInvoker invoker, String value1, String value2, String value3, String value4, Continuation continuation, int mask, Object marker) {
         // A non-null marker means a super call, which cannot take default arguments.
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            // Bit 8 marks the fourth argument as omitted, so it takes its default of null.
            if ((mask & 8) != 0) {
               value4 = null;
            }

            return invoker.invoke(value1, value2, value3, value4, continuation);
         }
      }
   }
}
