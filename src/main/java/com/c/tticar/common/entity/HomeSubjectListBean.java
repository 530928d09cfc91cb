/*
 * Holds the layout data of a home-page topic grid: a ratio for the first picture, a total grid
 * count, a list of integer proportions and the topic items. The sample sends 0.85, 6 and [5,2,2]
 * with four items, each item in the same shape as a banner.
 */
package com.c.tticar.common.entity;

import com.c.tticar.common.entity.responses.index.bean.BannerBean;

import java.util.List;

public class HomeSubjectListBean {

    /**
     * firstPicProportion : 0.85
     * totalGrid : 6
     * proportion : [5,2,2]
     * values : [{"id":"485","mainpic":"","type":"5","event":"1","refid":"52","memo":"专题1","desc":"","detail":"","h5url":"","share":false,"shareDto":{"path":"","title":"","memo":"","url":""}},{"id":"489","mainpic":"","type":"5","event":"1","refid":"53","memo":"专题2","desc":"","detail":"","h5url":"","share":false,"shareDto":{"path":"","title":"","memo":"","url":""}},{"id":"491","mainpic":"","type":"5","event":"1","refid":"54","memo":"专题3","desc":"","detail":"","h5url":"","share":false,"shareDto":{"path":"","title":"","memo":"","url":""}},{"id":"493","mainpic":"","type":"5","event":"1","refid":"55","memo":"专题4","desc":"","detail":"","h5url":"","share":false,"shareDto":{"path":"","title":"","memo":"","url":""}}]
     */

    private double firstPicProportion;
    private int totalGrid;
    private List<Integer> proportion;
    private List<BannerBean> values;

    public double getFirstPicProportion() {
        return firstPicProportion;
    }

    public int getTotalGrid() {
        return totalGrid;
    }

    public List<Integer> getProportion() {
        return proportion;
    }

    /**
     * Returns the list read from the values key; the getter name differs from the field name.
     */
    public List<BannerBean> getPicArray() {
        return values;
    }


}
