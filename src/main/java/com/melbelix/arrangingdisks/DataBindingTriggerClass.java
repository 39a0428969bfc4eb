/*
 * Declares an empty public class with no fields or methods.
 */
package com.melbelix.arrangingdisks;

public class DataBindingTriggerClass {
}
