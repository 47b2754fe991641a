/*
 * Describes one goods item: id, brief text, price, commission, thumbnail and specification string
 * lists, stock count, category id and status string. It is filled through setters and sent between
 * Android components as a Parcel, and the parcel constructor and writeToParcel share one field
 * order.
 */
package com.valmerex.TutwoStoreAffiliate.model.goods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsDetailInfo implements Parcelable {
    private String id;
    private String brief;
    private float price;
    private float commission;
    /**
     * Both lists are stored and returned by reference, so a list passed to a setter or taken from
     * a getter is shared with this object, and edits on either side show up on the other.
     */
    private List<String> thumbnailList;
    private List<String> specificationList;
    /**
     * No lower bound is enforced here, and a new object starts with stock, price and commission
     * all at zero.
     */
    private int stockBalance;
    private String categoryId;
    private String status;

    public GoodsDetailInfo() {}

    /**
     * This order must match writeToParcel: string, string, float, float, string list, string list,
     * int, string, string. createStringArrayList returns null where a null list was written, so a
     * null list comes back as null rather than as an empty list.
     */
    protected GoodsDetailInfo(Parcel in) {
        id = in.readString();
        brief = in.readString();
        price = in.readFloat();
        commission = in.readFloat();
        thumbnailList = in.createStringArrayList();
        specificationList = in.createStringArrayList();
        stockBalance = in.readInt();
        categoryId = in.readString();
        status = in.readString();
    }

    public String getBrief() {
        return brief;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public float getCommission() {
        return commission;
    }

    public String getId() {
        return id;
    }

    public float getPrice() {
        return price;
    }

    public List<String> getSpecificationList() {
        return specificationList;
    }

    public String getStatus() {
        return status;
    }

    public int getStockBalance() {
        return stockBalance;
    }

    public List<String> getThumbnailList() {
        return thumbnailList;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSpecificationList(List<String> specificationList) {
        this.specificationList = specificationList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStockBalance(int stockBalance) {
        this.stockBalance = stockBalance;
    }

    public void setThumbnailList(List<String> thumbnailList) {
        this.thumbnailList = thumbnailList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(brief);
        dest.writeFloat(price);
        dest.writeFloat(commission);
        dest.writeStringList(thumbnailList);
        dest.writeStringList(specificationList);
        dest.writeInt(stockBalance);
        dest.writeString(categoryId);
        dest.writeString(status);
    }

    public static final Creator<GoodsDetailInfo> CREATOR = new Creator<GoodsDetailInfo>() {
        @Override
        public GoodsDetailInfo createFromParcel(Parcel in) {
            return new GoodsDetailInfo(in);
        }

        @Override
        public GoodsDetailInfo[] newArray(int size) {
            return new GoodsDetailInfo[size];
        }
    };
}
