/*
 * Order states; all is a constant too, and the order list treats it specially.
 */
package com.valmerex.TutwoStoreAffiliate.enums.store;

public enum OrderStatus {
    all, nopay, paid, sent, received, completed, refunding, refunded
}
