/*
 * Collects static File helpers that each forward to k_2, l_2 or m_2. The $default variants pass a
 * mask and a marker through unchanged, following Kotlin's convention for calls that omit default
 * arguments.
 */
package app.io;

import app.io.g_2;
import app.io.k_2;
import app.io.l_2;
import app.io.m_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FilesKt extends m_2 {
   public static void forEachLine$default(File file, Charset charset, ln.l_2 action, int mask, Object marker) throws FileNotFoundException {
      k_2.e(file, charset, action, mask, marker);
   }

   public static byte[] readBytes(File file) {
      return k_2.g(file);
   }

   public static String readText(File file, Charset charset) {
      return k_2.h(file, charset);
   }

   /**
    * Under that convention, each bit of mask marks one omitted argument, such as charset, and is
    * passed on to k_2.j as is.
    */
   public static void writeText$default(File file, String text, Charset charset, int mask, Object marker) throws IOException {
      k_2.j(file, text, charset, mask, marker);
   }

   public static g_2 walk(File file) {
      return l_2.n(file);
   }

   public static boolean isRoot(File file) {
      return m_2.o(file);
   }

   public static String getRootName(File file) {
      return m_2.p(file);
   }

   public static File resolveFile(File file, String relative) {
      return m_2.r(file, relative);
   }
}
