/*
 * Empty class implementing CyyBaseEvent; no fields, so its type is the only information.
 */
package com.example.cyymall.ui.event;

public class ChangeShopEvent implements CyyBaseEvent {
}
