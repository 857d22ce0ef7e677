/*
 * Declares an empty final class with no members in this package.
 */
package com.example.cyymall.ui.activity.evaluate;

public final class AddEvaluateActivity$$ExternalSyntheticBackport0 {}
