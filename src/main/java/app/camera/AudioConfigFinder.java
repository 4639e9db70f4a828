/*
 * Probes the microphone for a working recording setup by trying mono 16-bit PCM at each rate of a
 * fixed list, from 48000 down to 8000 Hz. For each rate it asks for the minimum buffer size,
 * builds a test recorder, and returns the first setup whose recorder reaches the initialized state
 * as an AudioConfiguration. The finally block releases each probe recorder.
 */
package app.camera;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.Iterator;
import java.util.List;

public abstract class AudioConfigFinder {
   private static final List<Integer> SAMPLE_RATES;

   /**
    * Returns the first sample rate, in list order, at which a mono 16-bit PCM recorder
    * initializes, or null if none does.
    */
   public static final AudioConfiguration findConfiguration() {
      Iterator<Integer> iterator = SAMPLE_RATES.iterator();

      while(iterator.hasNext()) {
         int sampleRate = iterator.next();
         AudioRecord recorder = null;

         try {
            int bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

            // -2 is AudioRecord.ERROR_BAD_VALUE, returned when the device rejects this rate or
            // format, so the rate is skipped without building a recorder.
            if (bufferSize == -2) {
               continue;
            }

            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                  AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
               continue;
            }

            recorder.release();
            return new AudioConfiguration(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
         } catch (IllegalArgumentException e) {
            continue;
         } catch (SecurityException e) {
            continue;
         } finally {
            if (recorder != null) {
               recorder.release();
            }
         }
      }

      return null;
   }

   static {
      SAMPLE_RATES = kotlin.collections.CollectionsKt.listOf(new Integer[]{48000, 44100, 22050, 16000, 11025, 8000});
   }
}
