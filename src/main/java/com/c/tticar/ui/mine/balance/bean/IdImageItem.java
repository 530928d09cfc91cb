/*
 * Holds an image path together with its description text.
 */
package com.c.tticar.ui.mine.balance.bean;

public class IdImageItem {
	public String path;//图片地址
	public String des;//图片描述
}
