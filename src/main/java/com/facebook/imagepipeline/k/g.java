package com.facebook.imagepipeline.k;

/** A post processor that can be given a callback to signal updates. */
public interface g extends f {

  /**
   * Registers the callback this postprocessor uses to signal updates.
   */
  void setCallback(h callback);
}
