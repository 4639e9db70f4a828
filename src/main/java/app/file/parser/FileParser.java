/*
 * Declares parsing a File into a raw, untyped List of results.
 */
package app.file.parser;

import java.io.File;
import java.util.List;

public interface FileParser {
    List parse(File file);
}
