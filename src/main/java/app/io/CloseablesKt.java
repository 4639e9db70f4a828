package app.io;

import java.io.Closeable;

public abstract class CloseablesKt {
   // Closes the resource; a failure while closing is attached to the given cause as suppressed.
   public static final void closeQuietly(Closeable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            // With no earlier failure, an error from close propagates to the caller.
            if (cause == null) {
               closeable.close();
            } else {
               try {
                  closeable.close();
               } catch (Throwable closeException) {
                  // The close failure is attached to the earlier cause so that cause stays the one
                  // reported.
                  kotlin.ExceptionsKt.addSuppressed(cause, closeException);
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
