package app.image.gif;

import android.graphics.Bitmap;

/**
 * Routes decoder buffers to shared pools; the array pool may be null.
 */
public final class BitmapPoolAdapter implements ri.a_2.a_3 {

    private final vi.d_2 bitmapPool;
    private final vi.b_2 arrayPool;

    public BitmapPoolAdapter(vi.d_2 _bitmapPool, vi.b_2 _arrayPool) {
        bitmapPool = _bitmapPool;
        arrayPool = _arrayPool;
    }

    @Override // ri.a_2.a_3
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return bitmapPool.e(width, height, config);
    }


    @Override // ri.a_2.a_3
    public void release(Bitmap bitmap) {
        bitmapPool.c(bitmap);
    }


    @Override // ri.a_2.a_3
    public byte[] obtainByteArray(int size) {
        vi.b_2 arrayPool = this.arrayPool;
        // Without an array pool, a fresh array of the requested size is allocated on each call.
        return arrayPool == null ? new byte[size] : (byte[]) arrayPool.c(size, byte[].class);
    }


    @Override // ri.a_2.a_3
    public int[] obtainIntArray(int size) {
        vi.b_2 arrayPool = this.arrayPool;
        return arrayPool == null ? new int[size] : (int[]) arrayPool.c(size, int[].class);
    }

    @Override // ri.a_2.a_3
    public void release(byte[] bytes) {
        vi.b_2 arrayPool = this.arrayPool;
        // With no pool there is nothing to return the array to, so it is simply dropped.
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }


    @Override // ri.a_2.a_3
    public void release(int[] ints) {
        vi.b_2 arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(ints);
    }
}
