package app.graphql.runtime;

/**
 * Source for file data.
 * Provides metadata and content writing capabilities.
 */
public interface FileSource {
    String getFileName();
    String getMimeType();
    /**
     * Length is a long so sources larger than two gigabytes can be described.
     */
    long getLength();
    void writeTo(okio.BufferedSink sink);
}
