/*
 * Makes a copy of a bitmap with each corner rounded by its own radius, at a size taken from a
 * SizeSpec. computeOutputSize picks the output dimensions. transform then scales the source to
 * fill that size, centres it through a shader matrix, and paints only a rounded path with that
 * shader. The radii also make up the cache key, equals and hashCode, so instances with identical
 * radii are interchangeable.
 */
package app.imagetransform;

import stdlib.Pair;
import stdlib.TuplesKt;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import kotlin.coroutines.Continuation;

import decode.ScaleCalculator;

import size.Dimension;
import size.ScaleType;
import size.SizeSpec;
import size.SizeUtils;

import rounding.NumberRounding;

import bitmaputil.BitmapConfigs;

public final class RoundedCornersTransformation implements Transformation {
    /**
     * Built once in the constructor from the class name and the four radii; for example, radii
     * 8,8,0,0 give the class name followed by "-8.0,8.0,0.0,0.0".
     */
    private final String cacheKey;
    private final float topLeft;
    private final float topRight;
    private final float bottomLeft;
    private final float bottomRight;

    /**
     * Arguments come in the order top-left, top-right, bottom-left, bottom-right, which differs
     * from the clockwise order used when the path is built.
     */
    public RoundedCornersTransformation(float f, float f2, float f3, float f4) {
        this.topLeft = f;
        this.topRight = f2;
        this.bottomLeft = f3;
        this.bottomRight = f4;
        // NaN radii are rejected as well
        if (!(f >= 0.0f) || !(f2 >= 0.0f) || !(f3 >= 0.0f) || !(f4 >= 0.0f)) {
            throw new IllegalArgumentException("All radii must be >= 0.".toString());
        }
        this.cacheKey = RoundedCornersTransformation.class.getName() + "-" + f + "," + f2 + "," + f3 + "," + f4;
    }

    public RoundedCornersTransformation(float f) {
        this(f, f, f, f);
    }

    /**
     * There are three cases. Original size keeps the bitmap's own dimensions, and two pixel
     * dimensions are used exactly. Otherwise one FILL scale, computed from the max pixel bounds,
     * is applied to both sides, so the aspect ratio is kept.
     */
    private final Pair computeOutputSize(Bitmap bitmap, SizeSpec sizeSpec) {
        if (SizeUtils.isOriginal(sizeSpec)) {
            return TuplesKt.to(bitmap.getWidth(), bitmap.getHeight());
        }
        Dimension width = sizeSpec.getWidth();
        Dimension height = sizeSpec.getHeight();
        if ((width instanceof Dimension.Pixels) && (height instanceof Dimension.Pixels)) {
            return TuplesKt.to(Integer.valueOf(((Dimension.Pixels) width).px), Integer.valueOf(((Dimension.Pixels) height).px));
        }
        int width2 = bitmap.getWidth();
        int height2 = bitmap.getHeight();
        Dimension maxWidth = sizeSpec.getMaxWidth();
        int px = maxWidth instanceof Dimension.Pixels ? ((Dimension.Pixels) maxWidth).px : Integer.MIN_VALUE;
        Dimension maxHeight = sizeSpec.getMaxHeight();
        double computeScale = ScaleCalculator.computeScale(width2, height2, px, maxHeight instanceof Dimension.Pixels ? ((Dimension.Pixels) maxHeight).px : Integer.MIN_VALUE, ScaleType.FILL);
        return TuplesKt.to(Integer.valueOf(NumberRounding.round(bitmap.getWidth() * computeScale)), Integer.valueOf(NumberRounding.round(bitmap.getHeight() * computeScale)));
    }

    @Override // app.imagetransform.Transformation
    public String key() {
        return this.cacheKey;
    }

    @Override // app.imagetransform.Transformation
    public Object transform(Bitmap bitmap, SizeSpec sizeSpec, Continuation continuation) {
        // Flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, which smooth the curved edges
        // and the scaled bitmap.
        Paint paint = new Paint(3);
        Pair outputSize = computeOutputSize(bitmap, sizeSpec);
        int outputWidth = ((Number) outputSize.component1()).intValue();
        int outputHeight = ((Number) outputSize.component2()).intValue();
        Bitmap output = Bitmap.createBitmap(outputWidth, outputHeight, BitmapConfigs.getConfig(bitmap));
        Canvas canvas = new Canvas(output);
        // Clears the new bitmap to transparent, so the areas cut off at the corners stay empty.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Matrix matrix = new Matrix();
        float computeScale = (float) ScaleCalculator.computeScale(bitmap.getWidth(), bitmap.getHeight(), outputWidth, outputHeight, ScaleType.FILL);
        // Centres the scaled image in the output. For example, a 200x100 source drawn into a
        // 100x100 output at scale 1.0 shifts x by (100-200)/2 = -50, which crops 50 px on each
        // side.
        matrix.setTranslate((outputWidth - (bitmap.getWidth() * computeScale)) / 2.0f, (outputHeight - (bitmap.getHeight() * computeScale)) / 2.0f);
        // preScale applies the scale before the translation, so the offset above stays in output
        // pixels and is not itself scaled.
        matrix.preScale(computeScale, computeScale);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        float f = this.topLeft;
        RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        Path path = new Path();
        // The radii array holds x,y pairs going clockwise from top-left, which is why bottomRight
        // comes before bottomLeft here.
        path.addRoundRect(rectF, new float[]{f, f, this.topRight, this.topRight, this.bottomRight, this.bottomRight, this.bottomLeft, this.bottomLeft}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return output;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RoundedCornersTransformation) && this.topLeft == ((RoundedCornersTransformation) other).topLeft && this.topRight == ((RoundedCornersTransformation) other).topRight && this.bottomLeft == ((RoundedCornersTransformation) other).bottomLeft && this.bottomRight == ((RoundedCornersTransformation) other).bottomRight;
    }

    public int hashCode() {
        return (((((Float.hashCode(this.topLeft) * 31) + Float.hashCode(this.topRight)) * 31) + Float.hashCode(this.bottomLeft)) * 31) + Float.hashCode(this.bottomRight);
    }
}
