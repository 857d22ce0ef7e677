/*
 * Declares one public integer constant, _all, fixed at zero.
 */
package com.example.networklibrary;

public class BR {
  public static final int _all = 0;
}
