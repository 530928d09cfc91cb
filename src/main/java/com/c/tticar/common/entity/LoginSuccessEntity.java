/*
 * Data holder for a login reply, with a top-level status of msg, code and success wrapping a
 * Result that holds token fields, an Authorities flag and a Myinfo profile. Every level is
 * Serializable and has the same reflective toString, so printing the outer object walks down into
 * each nested one.
 */
package com.c.tticar.common.entity;

import java.io.Serializable;
import java.lang.reflect.Field;

public class LoginSuccessEntity implements Serializable {
	public Result result;
	public String msg;
	public String code;
	public Boolean success;

	/**
	 * Non-static inner class, so each instance holds a reference to an enclosing
	 * LoginSuccessEntity, and Java serialization of it also writes that object.
	 */
	public class Result implements Serializable {
		public Authorities authorities;
		public String expires_in;
		public Boolean hasTel;
		public String loginUsername;
		public String scope;
		public String token_type;
		public Myinfo myinfo;
		public Boolean audit;
		public String access_token;
		public String tel;

		public class Authorities implements Serializable {
			public Boolean employ;

			/**
			 * Builds name=value\n, for every public field in the order getFields returns them,
			 * then trims the final comma, so employ=true gives Authorities[employ=true\n]. A field
			 * whose read throws is left out, and null prints as null.
			 */
			@Override
			public String toString() {
				String st = "";
				Field[] fields = getClass().getFields();
				for (Field field : getClass().getFields())
					try {
						st += field.getName() + "=" + field.get(this) + "\n,";
					} catch (Exception e) {
					}

				// The length check skips the trim when there are no public fields, because st
				// would then be empty and substring would throw.
				return getClass().getSimpleName() + "["
						+ (fields.length == 0 ? st : st.substring(0, st.length() - 1)) + "]";
			}
		}

		public class Myinfo implements Serializable {
			public String mobile;
			public String path;
			public String emchat;
			public String name;
			public Boolean hasTel;
			public String storeId;
			public String customMgr;
			public String tel;
			public String mgrTel;

			@Override
			public String toString() {
				String st = "";
				Field[] fields = getClass().getFields();
				for (Field field : getClass().getFields())
					try {
						st += field.getName() + "=" + field.get(this) + "\n,";
					} catch (Exception e) {
					}

				return getClass().getSimpleName() + "["
						+ (fields.length == 0 ? st : st.substring(0, st.length() - 1)) + "]";
			}
		}

		@Override
		public String toString() {
			String st = "";
			Field[] fields = getClass().getFields();
			for (Field field : getClass().getFields())
				try {
					st += field.getName() + "=" + field.get(this) + "\n,";
				} catch (Exception e) {
				}

			return getClass().getSimpleName() + "["
					+ (fields.length == 0 ? st : st.substring(0, st.length() - 1)) + "]";
		}
	}

	/**
	 * Concatenating result calls Result.toString, which expands authorities and myinfo in turn, so
	 * one call prints the whole tree.
	 */
	@Override
	public String toString() {
		String st = "";
		Field[] fields = getClass().getFields();
		for (Field field : getClass().getFields())
			try {
				st += field.getName() + "=" + field.get(this) + "\n,";
			} catch (Exception e) {
			}

		return getClass().getSimpleName() + "["
				+ (fields.length == 0 ? st : st.substring(0, st.length() - 1)) + "]";
	}
}
