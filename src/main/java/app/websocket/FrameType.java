/*
 * Distinguishes the two kinds of frame: Text or Binary.
 */
package app.websocket;

public enum FrameType {
   Text,
   Binary;
}
