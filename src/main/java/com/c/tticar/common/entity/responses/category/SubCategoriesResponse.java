/*
 * Holds a category, its sub-categories, a brand list and three int flags, and can be written to
 * and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor handle the six
 * fields in the same order, and CREATOR links that constructor to Parcel readers. The nested beans
 * must be Parcelable with their own CREATOR.
 */
package com.c.tticar.common.entity.responses.category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubCategoriesResponse implements Parcelable {

    private SubCategoryBean category;
    private List<SubCategoryBean> subCategories;
    private List<BrandListBean> brandList;
    //控制“轮胎查询”入口是否显示/车型可用标识 0：显示 1：隐藏（默认）
    private int type;
    //轮胎控制 0:隐藏 1:显示 （默认）
    private int newType;
    /**
     * 0 没点击
     * 1 点击了
     * 车型可用点击状态
     */
    private int cateType;

    public SubCategoryBean getCategory() {
        return category;
    }

    public void setCategory(SubCategoryBean category) {
        this.category = category;
    }

    public List<SubCategoryBean> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<SubCategoryBean> subCategories) {
        this.subCategories = subCategories;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public int getCateType() {
        return cateType;
    }

    public void setCateType(int cateType) {
        this.cateType = cateType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNewType() {
        return newType;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor field for field; adding or moving a field
        // on one side only makes the reader take values from the wrong slots.
        dest.writeParcelable(this.category, flags);
        // writeTypedList writes the size, or -1 for null, then each item; createTypedArrayList
        // turns -1 back into null, so a null list survives the round trip.
        dest.writeTypedList(this.subCategories);
        dest.writeTypedList(this.brandList);
        dest.writeInt(this.type);
        dest.writeInt(this.newType);
        dest.writeInt(this.cateType);
    }

    /**
     * Leaves the category and both lists null and all three flags 0.
     */
    public SubCategoriesResponse() {
    }

    protected SubCategoriesResponse(Parcel in) {
        // The class loader is passed because readParcelable looks up the stored class name to find
        // its creator.
        this.category = in.readParcelable(SubCategoryBean.class.getClassLoader());
        this.subCategories = in.createTypedArrayList(SubCategoryBean.CREATOR);
        this.brandList = in.createTypedArrayList(BrandListBean.CREATOR);
        this.type = in.readInt();
        this.newType = in.readInt();
        this.cateType = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<SubCategoriesResponse> CREATOR = new Parcelable.Creator<SubCategoriesResponse>() {
        @Override
        public SubCategoriesResponse createFromParcel(Parcel source) {
            return new SubCategoriesResponse(source);
        }

        @Override
        public SubCategoriesResponse[] newArray(int size) {
            return new SubCategoriesResponse[size];
        }
    };
}
