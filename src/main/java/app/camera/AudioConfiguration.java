/*
 * Immutable record of the four parameters used to open an AudioRecord: sample rate in hertz,
 * channel mask, sample encoding and buffer size in bytes, as AudioConfigFinder produces them. Two
 * instances are equal only when all four fields match. hashCode folds the fields in declaration
 * order with multiplier 31. Only the sample rate has a getter.
 */
package app.camera;

/**
 * Audio configuration for recording
 */
public final class AudioConfiguration {
   private final int sampleRateInHz;
   private final int channelConfig;
   private final int audioFormat;
   private final int bufferSizeInBytes;

   public AudioConfiguration(int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
      this.sampleRateInHz = sampleRateInHz;
      this.channelConfig = channelConfig;
      this.audioFormat = audioFormat;
      this.bufferSizeInBytes = bufferSizeInBytes;
   }

   public final int getSampleRateInHz() {
      return this.sampleRateInHz;
   }

   @Override
   public String toString() {
      return "AudioConfiguration(sampleRateInHz=" + this.sampleRateInHz + ", channelConfig=" + this.channelConfig
            + ", audioFormat=" + this.audioFormat + ", bufferSizeInBytes=" + this.bufferSizeInBytes + ")";
   }

   @Override
   public int hashCode() {
      // For fields 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810.
      return ((Integer.hashCode(this.sampleRateInHz) * 31 + Integer.hashCode(this.channelConfig)) * 31
            + Integer.hashCode(this.audioFormat)) * 31 + Integer.hashCode(this.bufferSizeInBytes);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioConfiguration)) {
         return false;
      } else {
         AudioConfiguration that = (AudioConfiguration) other;
         // Fields are checked in declaration order, and the first mismatch returns false.
         if (this.sampleRateInHz != that.sampleRateInHz) {
            return false;
         } else if (this.channelConfig != that.channelConfig) {
            return false;
         } else if (this.audioFormat != that.audioFormat) {
            return false;
         } else {
            return this.bufferSizeInBytes == that.bufferSizeInBytes;
         }
      }
   }
}
