/*
 * IOException subtype with no fields and no constructor beyond the default one.
 */
package app.errors;

import java.io.IOException;

public final class SyncException extends IOException {
}
