/*
 * Empty marker event that DialogActivity posts on EventBus when it is opened from the settings
 * screen.
 */
package com.c.tticar.ui.update;

public class CloseServiceEvent {
}
