package com.facebook.imagepipeline.k;

public enum c {
    FULL_FETCH(1),
    DISK_CACHE(2),
    ENCODED_MEMORY_CACHE(3),
    BITMAP_MEMORY_CACHE(4);

    private int e;

    private c(int i) {
        this.e = i;
    }

    /**
     * Returns the argument with the larger value; on a tie the second argument is returned.
     */
    public static c getMax(c requestLevel, c requestLevel2) {
        return requestLevel.getValue() <= requestLevel2.getValue() ? requestLevel2 : requestLevel;
    }

    public int getValue() {
        return this.e;
    }
}
