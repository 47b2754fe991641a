/*
 * Six operation states, from none through transfering, with lowercase constant names.
 */
package com.valmerex.TutwoStoreAffiliate.enums;

public enum OperationStatus {
  none, success, fail, verifying, verified, transfering
}
