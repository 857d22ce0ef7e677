/*
 * Declares an empty final class with no fields or methods.
 */
package com.example.cyymall.utils;

public final class DataUtils$$ExternalSyntheticBackportWithForwarding0 {
}
