/*
 * Pairs a position with a list of strings; the list reference is stored as passed, not copied.
 */
package com.c.tticar.common.entity;

import java.util.List;

public class EvealuateBean {

    private int position;
    private List<String> list;

    public EvealuateBean(int position, List<String> list) {
        this.position = position;
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public List<String> getList() {
        return list;
    }

}
