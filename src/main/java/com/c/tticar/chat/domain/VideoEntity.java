/*
 * Plain holder for a video's file path, id, title, duration and size.
 */
package com.c.tticar.chat.domain;

public class VideoEntity {
	public String filePath;
	public int ID;
	public String title;
	public int duration;
	public int size;
}
