package com.facebook.imagepipeline.k;

public interface h {
    /**
     * Called to signal that the postprocessor has an update.
     */
    void update();
}
