/*
 * Two goods categories, outdoor and travel, with lowercase constant names.
 */
package com.valmerex.TutwoStoreAffiliate.enums.store;

public enum GoodsCategory {
    outdoor,
    travel
}
