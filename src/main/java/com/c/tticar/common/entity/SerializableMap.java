package com.c.tticar.common.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries an order request map (orderList with its goods) through an Intent's Bundle to
 * SubmitActivity. The values put in must be Serializable themselves (HashMap, ArrayList, String,
 * numbers).
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
