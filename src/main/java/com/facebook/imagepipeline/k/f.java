package com.facebook.imagepipeline.k;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/**
 * Processes a {@link Bitmap} and returns a reference to the result.
 */
public interface f {
    /**
     * Name of this postprocessor, exposed for identifying it.
     */
    String getName();

    @Nullable
    com.facebook.cache.common.CacheKey getPostprocessorCacheKey();

    /**
     * Takes a bitmap and the factory named platformBitmapFactory, and returns a reference to the
     * processed result.
     */
    com.facebook.common.references.CloseableReference<Bitmap> process(
            Bitmap bitmap,
            com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory platformBitmapFactory);
}
