/*
 * Declares an empty public class with no members.
 */
package com.example.cyymall;

public class DataBindingTriggerClass {
}
