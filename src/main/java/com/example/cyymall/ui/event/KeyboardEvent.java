/*
 * Empty CyyBaseEvent implementation without fields; its class is the only information it holds.
 */
package com.example.cyymall.ui.event;

public class KeyboardEvent implements CyyBaseEvent {
}
