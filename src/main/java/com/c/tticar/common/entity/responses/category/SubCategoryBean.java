package com.c.tticar.common.entity.responses.category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A category below the top level (category and subCategories of visitor/category/child). The
 * server sends id and name; subCategories is filled by the app when a second-level category keeps
 * its third-level children (SubCategoriesAdapter.addSubCategories). Parcelable because the filter
 * screens receive it through Intents.
 */
public class SubCategoryBean implements Parcelable {

    private String id;
    private String name;
    private List<SubCategoryBean> subCategories;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubCategoryBean> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<SubCategoryBean> subCategories) {
        this.subCategories = subCategories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name and subCategories in that order; the Parcel constructor reads them in the
     * same order. A null list comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.subCategories);
    }

    public SubCategoryBean() {
    }

    protected SubCategoryBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.subCategories = in.createTypedArrayList(SubCategoryBean.CREATOR);
    }

    public static final Parcelable.Creator<SubCategoryBean> CREATOR = new Parcelable.Creator<SubCategoryBean>() {
        @Override
        public SubCategoryBean createFromParcel(Parcel source) {
            return new SubCategoryBean(source);
        }

        @Override
        public SubCategoryBean[] newArray(int size) {
            return new SubCategoryBean[size];
        }
    };
}
