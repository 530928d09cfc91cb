package com.c.tticar.common.entity.responses.category;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One brand of a sub-category (brandList of visitor/category/child): its id, name and logo path.
 * Parcelable because SubCategoriesResponse carries a list of them through Intents.
 */
public class BrandListBean implements Parcelable {

    private String brandId;
    private String brandName;
    private String brandPath;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandPath() {
        return brandPath;
    }

    public void setBrandPath(String brandPath) {
        this.brandPath = brandPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes brandId, brandName and brandPath in that order; the Parcel constructor reads them in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandPath);
    }

    public BrandListBean() {
    }

    protected BrandListBean(Parcel in) {
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.brandPath = in.readString();
    }

    public static final Parcelable.Creator<BrandListBean> CREATOR = new Parcelable.Creator<BrandListBean>() {
        @Override
        public BrandListBean createFromParcel(Parcel source) {
            return new BrandListBean(source);
        }

        @Override
        public BrandListBean[] newArray(int size) {
            return new BrandListBean[size];
        }
    };
}
