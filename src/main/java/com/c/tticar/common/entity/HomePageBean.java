/*
 * Describes one home-page row: an id, index, background color and image, a type, a direction value
 * and its items. It has getters only, so Gson fills the fields reflectively; @SerializedName maps
 * the JSON key rowId onto modelId, and values is kept as one string rather than parsed objects.
 */
package com.c.tticar.common.entity;

import com.google.gson.annotations.SerializedName;

public class HomePageBean {


    /**
     * rowId : 1
     * indexId : 1
     * bgColor : #F12F2F
     * bgImage :
     * type : button
     * direct : 0
     * values : [{"id":"442","mainpic":"","type":"1","event":"1","refid":"","h5url":"","memo":"","shareDto":{"path":"","title":"","memo":"","url":""},"share":false}]
     */

    @SerializedName("rowId")
    private String modelId;
    private String indexId;
    private String bgColor;
    private String bgImage;
    private String type;
    private String direct;
    private String values;

    public String getModelId() {
        return modelId;
    }

    public String getIndexId() {
        return indexId;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getDirect() {
        return direct;
    }


    public String getType() {
        return type;
    }

    public String getValues() {
        return values;
    }
}
