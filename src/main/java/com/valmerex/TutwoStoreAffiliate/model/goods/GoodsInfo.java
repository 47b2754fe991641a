package com.valmerex.TutwoStoreAffiliate.model.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One goods item as the goods lists, the goods detail and the orders carry it. fastjson fills it
 * through the annotated setters; the checked flag is list state only, so it is neither in JSON nor
 * in the parcel.
 */
public class GoodsInfo implements Parcelable {

	private String id;
	private String name;
	private String brief;
	private String specification;
	private String thumbnail;
	private String url;
	/**
	 * Stored as float, so a JSON price like 19.9 is kept as the nearest float value.
	 */
	private float price;
	private float commission;
	private int stockBalance;
	private int count;
	private String status;
	private String categoryType;
	/**
	 * Not parcelled, so an item read from a parcel always starts unchecked.
	 */
	private boolean checked;

	public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
		@Override
		public GoodsInfo createFromParcel(Parcel in) {
			return new GoodsInfo(in);
		}

		@Override
		public GoodsInfo[] newArray(int size) {
			return new GoodsInfo[size];
		}
	};

	/**
	 * Needed by fastjson, which builds the object and then calls the annotated setters.
	 */
	public GoodsInfo() {
	}

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	protected GoodsInfo(Parcel in) {
		id = in.readString();
		name = in.readString();
		brief = in.readString();
		specification = in.readString();
		thumbnail = in.readString();
		url = in.readString();
		// price and commission are both floats, so swapping their order on one side would still
		// read without error but exchange the values.
		price = in.readFloat();
		commission = in.readFloat();
		stockBalance = in.readInt();
		count = in.readInt();
		status = in.readString();
		categoryType = in.readString();
	}

	@Override
	public int describeContents() {
		// The parcel holds no file descriptors.
		return 0;
	}

	/**
	 * Each key sits on both the getter and the setter, so reading and writing JSON use the same
	 * name. Keys differ from field names, e.g. goodsname for name.
	 */
	@JSONField(name = "brief")
	public String getBrief() {
		return brief;
	}

	/**
	 * Name of a GoodsCategory constant, e.g. "outdoor".
	 */
	@JSONField(name = "categorytype")
	public String getCategoryType() {
		return categoryType;
	}

	/**
	 * Commission for one piece.
	 */
	@JSONField(name = "commission")
	public float getCommission() {
		return commission;
	}

	/**
	 * Number of pieces; only order goods carry it.
	 */
	@JSONField(name = "count")
	public int getCount() {
		return count;
	}

	@JSONField(name = "goodsid")
	public String getId() {
		return id;
	}

	@JSONField(name = "goodsname")
	public String getName() {
		return name;
	}

	@JSONField(name = "price")
	public float getPrice() {
		return price;
	}

	@JSONField(name = "specification")
	public String getSpecification() {
		return specification;
	}

	/**
	 * Name of a GoodsStatus constant, e.g. "online".
	 */
	@JSONField(name = "goodsstatus")
	public String getStatus() {
		return status;
	}

	@JSONField(name = "stockbalance")
	public int getStockBalance() {
		return stockBalance;
	}

	@JSONField(name = "thumbnail")
	public String getThumbnail() {
		return thumbnail;
	}

	/**
	 * Address of the goods' detail page.
	 */
	@JSONField(name = "goodsurl")
	public String getUrl() {
		return url;
	}

	/**
	 * Off in both directions, so a "checked" key in server JSON is ignored and the flag is never
	 * written out.
	 */
	@JSONField(serialize = false, deserialize = false)
	public boolean isChecked() {
		return checked;
	}

	@JSONField(name = "brief")
	public void setBrief(String brief) {
		this.brief = brief;
	}

	@JSONField(name = "categorytype")
	public void setCategoryType(String categoryType) {
		this.categoryType = categoryType;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@JSONField(name = "commission")
	public void setCommission(float commission) {
		this.commission = commission;
	}

	@JSONField(name = "count")
	public void setCount(int count) {
		this.count = count;
	}

	@JSONField(name = "goodsid")
	public void setId(String id) {
		this.id = id;
	}

	@JSONField(name = "goodsname")
	public void setName(String name) {
		this.name = name;
	}

	@JSONField(name = "price")
	public void setPrice(float price) {
		this.price = price;
	}

	@JSONField(name = "specification")
	public void setSpecification(String specification) {
		this.specification = specification;
	}

	@JSONField(name = "goodsstatus")
	public void setStatus(String status) {
		this.status = status;
	}

	@JSONField(name = "stockbalance")
	public void setStockBalance(int stockBalance) {
		this.stockBalance = stockBalance;
	}

	@JSONField(name = "thumbnail")
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	@JSONField(name = "goodsurl")
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Field order must stay the same as in the parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Strings may be null; writeString writes a null marker and readString gives null back.
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(brief);
		dest.writeString(specification);
		dest.writeString(thumbnail);
		dest.writeString(url);
		dest.writeFloat(price);
		dest.writeFloat(commission);
		dest.writeInt(stockBalance);
		// Written even when zero, as for goods outside orders, so the parcel's layout never
		// changes.
		dest.writeInt(count);
		dest.writeString(status);
		dest.writeString(categoryType);
	}
}
