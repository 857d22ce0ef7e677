/*
 * Empty CyyBaseEvent implementation; it holds no data, so only its class distinguishes it.
 */
package com.example.cyymall.ui.event;

public class ChangeLocationEvent implements CyyBaseEvent {
}
