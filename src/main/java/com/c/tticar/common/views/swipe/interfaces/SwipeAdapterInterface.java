/*
 * Lets an adapter report the swipe layout resource id used at each position.
 */
package com.c.tticar.common.views.swipe.interfaces;

public interface SwipeAdapterInterface {

    int getSwipeLayoutResourceId(int position);
}
