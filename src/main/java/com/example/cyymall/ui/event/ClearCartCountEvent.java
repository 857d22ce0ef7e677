/*
 * Empty class with no fields, methods or declared interface beyond Object.
 */
package com.example.cyymall.ui.event;

public class ClearCartCountEvent {
}
