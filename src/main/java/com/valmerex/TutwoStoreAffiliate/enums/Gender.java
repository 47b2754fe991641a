/*
 * Fixed set of three gender values, declared as FEMALE, MALE, then SECRET.
 */
package com.valmerex.TutwoStoreAffiliate.enums;

/**
 * 性别
 */
public enum Gender {
    FEMALE, MALE, SECRET
}
