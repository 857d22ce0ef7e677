/*
 * Empty class implementing CyyBaseEvent with no data; only its class identifies it.
 */
package com.example.cyymall.ui.event;

public class AddImageEvent implements CyyBaseEvent {
}
