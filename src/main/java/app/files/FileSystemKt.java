/*
 * Lets callers pass java.io.File values to an l_2 instance. Each public helper forwards to a
 * private one, which converts every File with C_2.a_2.d on the C_2.b companion and then calls one
 * l_2 method. Only openOrCreateSink works on the disk directly, creating a missing file before the
 * l_2 call. Throwables from that method are rethrown unchanged and undeclared.
 */
package app.files;

import Vn.C_2;
import Vn.J_2;
import Vn.L_2;
import Vn.l_2;

import java.io.File;

public abstract class FileSystemKt {
   public static final J_2 openSource(l_2 fileSystem, File file) {
      return openSourceInternal(fileSystem, file);
   }

   public static final J_2 openSink(l_2 fileSystem, File file) {
      return openOrCreateSink(fileSystem, file);
   }

   public static final boolean exists(l_2 fileSystem, File file) {
      return existsInternal(fileSystem, file);
   }

   public static final void moveFile(l_2 fileSystem, File source, File target) {
      moveFileInternal(fileSystem, source, target);
   }

   public static final void deleteFile(l_2 fileSystem, File file) {
      deleteFileInternal(fileSystem, file);
   }

   public static final void clearFile(l_2 fileSystem, File file) {
      clearFileInternal(fileSystem, file);
   }

   public static final long sizeOf(l_2 fileSystem, File file) {
      return sizeOfInternal(fileSystem, file);
   }

   public static final L_2 metadataOf(l_2 fileSystem, File file) {
      return metadataOfInternal(fileSystem, file);
   }

   private static final J_2 openSourceInternal(l_2 fileSystem, File file) {
      return fileSystem.a(C_2.a_2.d(C_2.b, file, false, 1, null));
   }

   private static final void deleteFileInternal(l_2 fileSystem, File file) {
      fileSystem.h(C_2.a_2.d(C_2.b, file, false, 1, null));
   }

   private static final void clearFileInternal(l_2 fileSystem, File file) {
      fileSystem.j(C_2.a_2.d(C_2.b, file, false, 1, null));
   }

   private static final boolean existsInternal(l_2 fileSystem, File file) {
      return fileSystem.l(C_2.a_2.d(C_2.b, file, false, 1, null));
   }

   private static final void moveFileInternal(l_2 fileSystem, File source, File target) {
      C_2.a_2 companion = C_2.b;
      // Both files are converted with the same companion, and c receives the source first and the
      // target second.
      fileSystem.c(C_2.a_2.d(companion, source, false, 1, null), C_2.a_2.d(companion, target, false, 1, null));
   }

   private static final J_2 openOrCreateSink(l_2 fileSystem, File file) {
      try {
         // Parent directories and an empty file are created only when the file is absent, and an
         // existing file is left untouched before r is called.
         if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.createNewFile();
         }

         return fileSystem.r(C_2.a_2.d(C_2.b, file, false, 1, null));
      } catch (Throwable thrown) {
         // Checked exceptions from mkdirs or createNewFile reach the caller as they are, not
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   private static final long sizeOfInternal(l_2 fileSystem, File file) {
      Long size = fileSystem.o(C_2.a_2.d(C_2.b, file, false, 1, null)).d();
      // A null from d() is reported as 0, so a missing size never fails on unboxing.
      return size != null ? size : 0L;
   }

   private static final L_2 metadataOfInternal(l_2 fileSystem, File file) {
      return fileSystem.t(C_2.a_2.d(C_2.b, file, false, 1, null));
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Type erasure makes this cast a no-op, so the original throwable, checked or not, leaves
      // here unwrapped.
      throw (T) thrown;
   }
}
