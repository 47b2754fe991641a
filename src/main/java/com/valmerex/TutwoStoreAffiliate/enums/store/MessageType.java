/*
 * Six message kinds, from plain message through accountoperation, in declaration order.
 */
package com.valmerex.TutwoStoreAffiliate.enums.store;

public enum MessageType {
    message,
    url,
    order,
    goods,
    repo,
    accountoperation;
}
