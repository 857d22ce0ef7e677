/*
 * Empty CyyBaseEvent implementation; no fields exist, so its class carries the meaning.
 */
package com.example.cyymall.ui.event;

public class OrderPayEvent implements CyyBaseEvent{
}
