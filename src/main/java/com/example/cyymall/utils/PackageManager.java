/*
 * Declares no members; it is an empty class in this package.
 */
package com.example.cyymall.utils;

public class PackageManager {

}
