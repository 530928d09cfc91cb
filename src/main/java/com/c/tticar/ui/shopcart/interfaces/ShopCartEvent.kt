/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package com.c.tticar.ui.shopcart.interfaces

class ShopCartEvent
