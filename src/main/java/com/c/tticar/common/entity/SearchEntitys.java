/*
 * Groups three lists of SearchEntity.SearchHotBean for goods, parts and stores. With no setters or
 * value constructor, the lists stay null unless filled reflectively, and each getter returns the
 * stored list itself.
 */
package com.c.tticar.common.entity;

import java.io.Serializable;
import java.util.List;

public class SearchEntitys implements Serializable {
    private List<SearchEntity.SearchHotBean> searchHotGoods;
    private List<SearchEntity.SearchHotBean> searchHotParts;
    private List<SearchEntity.SearchHotBean> searchHotStores;


    public List<SearchEntity.SearchHotBean> getSearchHotGoods() {
        return searchHotGoods;
    }


    public List<SearchEntity.SearchHotBean> getSearchHotParts() {
        return searchHotParts;
    }


    public List<SearchEntity.SearchHotBean> getSearchHotStores() {
        return searchHotStores;
    }

}
