/*
 * Three search scopes: goods selection, the user's agency warehouse, and orders.
 */
package com.valmerex.TutwoStoreAffiliate.enums.store;

public enum SearchType {

    /**
     * 商品选品搜索
     */
    GOODS,

    /**
     * 我的代理仓搜索
     */
    WARE_HOUSE,

    ORDER;

}
