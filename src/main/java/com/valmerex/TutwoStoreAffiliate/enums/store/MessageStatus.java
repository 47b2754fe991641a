/*
 * Three message states; valueOf needs the exact lowercase names unread, read, delete.
 */
package com.valmerex.TutwoStoreAffiliate.enums.store;

public enum MessageStatus {
    unread,
    read,
    delete
}
