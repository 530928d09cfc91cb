/*
 * Region or address records parsed as a public list, each with code, id, parent id, name and sort
 * fields. Both classes print themselves by reflecting over their public fields.
 */
package com.c.tticar.common.entity.responses.user;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

public class NewAddressEntity implements Serializable{

    public List<RECORDS> RECORDS;

    public class RECORDS implements Serializable{
        public String code;
        public String id;
        public String marker;
        public String memo;
        public String name;
        public String parentId;
        public String sort;
        public String status;

        /**
         * Joins each public field as "name=value\n," and then trims the last comma. For example,
         * code "1" and id "2" give "RECORDS[code=1\n,id=2\n]". Any field whose read throws is
         * silently skipped, and getFields() order is not guaranteed.
         */
        @Override
        public String toString() {
            String s = "";
            Field[] fields = this.getClass().getFields();
            for (Field field : this.getClass().getFields()) {
                try {
                    s += field.getName() + "=" + field.get(this) + "\n,";
                } catch (Exception e) {
                }
            }
            // The length check avoids substring(0, -1) when no public fields exist.
            return this.getClass().getSimpleName() + "[" + (fields.length != 0 ? s.substring(0, s.length() - 1) : s) + "]";
        }
    }

    /**
     * Same reflective format as the inner class; here it prints only the RECORDS list through the
     * list's own toString.
     */
    @Override
    public String toString() {
        String s = "";
        Field[] fields = this.getClass().getFields();
        for (Field field : this.getClass().getFields()) {
            try {
                s += field.getName() + "=" + field.get(this) + "\n,";
            } catch (Exception e) {
            }
        }
        return this.getClass().getSimpleName() + "[" + (fields.length != 0 ? s.substring(0, s.length() - 1) : s) + "]";
    }
}
