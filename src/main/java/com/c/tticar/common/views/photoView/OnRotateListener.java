/*
 * Callback receiving a rotation change and its pivot point coordinates.
 */
package com.c.tticar.common.views.photoView;

interface OnRotateListener {
    void onRotate(float deltaAngle, float centerX, float centerY);
}
