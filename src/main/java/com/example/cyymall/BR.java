/*
 * Holds a single int constant, _all, equal to zero.
 */
package com.example.cyymall;

public class BR {
  public static final int _all = 0;
}
