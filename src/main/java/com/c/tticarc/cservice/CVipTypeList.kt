/*
 * Wraps a list of paged member-type results; the list has no default.
 */
package com.c.tticarc.cservice

data class CVipTypeList(
    var list: java.util.ArrayList<CVipTypeItem>
)
