/*
 * Declares an empty public class with no fields or methods.
 */
package com.valmerex.TutwoStoreAffiliate.enums;

public class EmptyMarker {
}
