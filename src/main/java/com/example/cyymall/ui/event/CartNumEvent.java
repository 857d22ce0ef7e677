/*
 * Empty CyyBaseEvent implementation with no fields, so its type alone carries meaning.
 */
package com.example.cyymall.ui.event;

public class CartNumEvent implements CyyBaseEvent{
}
