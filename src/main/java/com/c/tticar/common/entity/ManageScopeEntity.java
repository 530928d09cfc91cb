/*
 * Data holder for a list reply whose entries carry numeric id, dicttypeid, status and sort plus
 * value, valuename and memo strings. Both levels print themselves with the same reflective
 * name=value toString.
 */
package com.c.tticar.common.entity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

public class ManageScopeEntity implements Serializable {
	public List<Result> result;
	public Boolean success;
	public String msg;
	/**
	 * Primitive boolean, so it reads false when never set, while the boxed success stays null.
	 */
	public boolean login;

	/**
	 * The int fields default to 0 when unset, so 0 cannot be told apart from absent.
	 */
	public class Result implements Serializable {
		public int id;
		public int dicttypeid;
		public int status;
		public String value;
		public String valuename;
		public String memo;
		public int sort;

		@Override
		public String toString() {
			String st="";
			Field[] fields = getClass().getFields();
			for (Field field : getClass().getFields())
			 try {
				st += field.getName() + "=" + field.get(this) + "\n,";
			} catch (Exception e) {
			}

			return getClass().getSimpleName() + "[" + (fields.length == 0 ?  st :  st.substring(0, st.length() - 1)) + "]";
		}
	}

	@Override
	public String toString() {
		String st="";
		Field[] fields = getClass().getFields();
		for (Field field : getClass().getFields())
		 try {
			st += field.getName() + "=" + field.get(this) + "\n,";
		} catch (Exception e) {
		}

		return getClass().getSimpleName() + "[" + (fields.length == 0 ?  st :  st.substring(0, st.length() - 1)) + "]";
	}
}
