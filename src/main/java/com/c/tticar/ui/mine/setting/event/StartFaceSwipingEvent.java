/*
 * Has no fields or methods, so only its type can carry any meaning.
 */
package com.c.tticar.ui.mine.setting.event;

public class StartFaceSwipingEvent {
}
