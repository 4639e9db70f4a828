/*
 * Supplies GIF decoding with bitmaps and byte or int buffers drawn from Glide pools, and takes
 * them back on release. Bitmaps always go through the bitmap pool. Arrays go through the array
 * pool only when one was given; otherwise they are freshly allocated, and released arrays are
 * dropped.
 */
package app.image.gif;

import android.graphics.Bitmap;

public final class BitmapPoolAdapter implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {

    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    /**
     * May be null; each array method checks it and falls back to plain allocation, or does nothing
     * on release.
     */
    private final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;

    public BitmapPoolAdapter(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool _bitmapPool, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool _arrayPool) {
        bitmapPool = _bitmapPool;
        arrayPool = _arrayPool;
    }

    @Override // GifDecoder.BitmapProvider
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        // getDirty may hand back a reused bitmap whose old pixels are not cleared, so the decoder
        // has to overwrite every pixel it shows.
        return bitmapPool.getDirty(width, height, config);
    }


    @Override // GifDecoder.BitmapProvider
    public void release(Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }


    @Override // GifDecoder.BitmapProvider
    public byte[] obtainByteArray(int size) {
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = this.arrayPool;
        return arrayPool == null ? new byte[size] : (byte[]) arrayPool.get(size, byte[].class);
    }


    @Override // GifDecoder.BitmapProvider
    public int[] obtainIntArray(int size) {
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = this.arrayPool;
        return arrayPool == null ? new int[size] : (int[]) arrayPool.get(size, int[].class);
    }

    @Override // GifDecoder.BitmapProvider
    public void release(byte[] bytes) {
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            // With no pool, the released array is left for garbage collection.
            return;
        }
        arrayPool.put(bytes);
    }


    @Override // GifDecoder.BitmapProvider
    public void release(int[] ints) {
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(ints);
    }
}
