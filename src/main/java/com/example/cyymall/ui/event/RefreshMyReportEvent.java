/*
 * Empty CyyBaseEvent implementation without fields; its class alone distinguishes it.
 */
package com.example.cyymall.ui.event;

public class RefreshMyReportEvent implements CyyBaseEvent {
}
