/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.c.tticar.common.entity;

public class WeekedProBean {
}
