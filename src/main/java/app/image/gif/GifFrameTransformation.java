package app.image.gif;

import Ni.k_2;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

import si.l_2;

import ui.v_2;

public class GifFrameTransformation implements l_2 {

    private final l_2 wrappedTransformation;

    public GifFrameTransformation(l_2 wrapped) {
        this.wrappedTransformation = k_2.d(wrapped);
    }

    @Override
    public v_2 a(Context context, v_2 input, int outWidth, int outHeight) {
        AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) input.get();

        // The first frame is wrapped together with Glide's shared bitmap pool.
        vi.d_2 pool = com.bumptech.glide.b_2.c(context).f();

        v_2 bitmapResource =
                new Bi.g_2(gifDrawable.e(), pool);


        v_2 transformed =
                wrappedTransformation.a(context, bitmapResource, outWidth, outHeight);


        // The wrapped first frame is released only when the transformation produced a different
        // resource; otherwise it is the one still in use.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.b();
        }

        Bitmap firstFrame = (Bitmap) transformed.get();

        gifDrawable.m(wrappedTransformation, firstFrame);

        // The drawable is changed in place, so the same input resource is returned.
        return input;
    }

    @Override
    public void b(MessageDigest md) {
        wrappedTransformation.b(md);
    }

    /**
     * Equality and hash depend only on the wrapped transformation.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation transformation = (GifFrameTransformation) o;
            return wrappedTransformation.equals(transformation.wrappedTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrappedTransformation.hashCode();
    }
}
