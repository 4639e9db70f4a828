/*
 * Declares writing batch event details, and closed-batch metadata, to a given file.
 */
package app.events2;

import app.events2.f_2;

import java.io.File;

public interface MetadataStore {
   void writeEvents(File file, f_2 details);

   void writeMetadata(File file, BatchClosedMetadata metadata);
}
