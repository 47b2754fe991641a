package com.valmerex.TutwoStoreAffiliate.enums.store;

/**
 * 商品状态
 * disable//已作废
 * nodist//未分销
 * online//已上架
 * offline//已下架
 * inrepo//代理仓中
 *
 */
public enum GoodsStatus {
    /**
     * Constant names are lowercase, and valueOf() only matches this exact spelling.
     */
    disable, nodist, online, offline, inrepo
}
