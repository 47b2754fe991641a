package com.valmerex.TutwoStoreAffiliate.enums;

/**
 * 账户操作的类型，操作的类型说明
 * commission: 佣金收入
 * withdraw: 提现
 *
 */
public enum  OperateType {
    /**
     * Constant names are lowercase, and name() and valueOf() depend on this exact spelling.
     */
    commission,
    withdraw
}
