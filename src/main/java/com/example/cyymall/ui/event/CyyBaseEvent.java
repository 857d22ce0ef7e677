/*
 * Empty marker interface that most event classes here implement, giving them one shared type.
 */
package com.example.cyymall.ui.event;

public interface CyyBaseEvent {
}
