/*
 * Describes a shop's name, link, cover, description, goods count and photo, and serves two
 * channels. Fastjson binds each property to a JSON key through @JSONField on both the getter and
 * the setter. Parcelable passes the same six fields between Android components. CREATOR is the
 * entry point Android uses to rebuild instances from a Parcel, and it delegates to the parcel
 * constructor.
 */
package com.valmerex.TutwoStoreAffiliate.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 店铺信息
 *
 */
public class ShopInfo implements Parcelable {

	private String name;
	private String url;
	private String cover;
	private String description;
	/**
	 * The only int among the fields, so it is read and written with readInt and writeInt at
	 * position five in the parcel.
	 */
	private int goodsCount;
	private String photo;

	public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
		@Override
		public ShopInfo createFromParcel(Parcel parcel) {
			return new ShopInfo(parcel);
		}

		@Override
		public ShopInfo[] newArray(int size) {
			return new ShopInfo[size];
		}
	};

	/**
	 * Reads six values in the order writeToParcel writes them; the two methods must change
	 * together.
	 */
	protected ShopInfo(Parcel in) {
		name = in.readString();
		url = in.readString();
		cover = in.readString();
		description = in.readString();
		goodsCount = in.readInt();
		photo = in.readString();
	}

	public ShopInfo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The getter and setter carry the same key. Fastjson uses the getter's name when writing JSON
	 * and the setter's name when reading, so renaming only one of them makes written and read keys
	 * disagree.
	 */
	@JSONField(name = "shopcover")
	public String getCover() {
		return cover;
	}

	@JSONField(name = "shopdescription")
	public String getDescription() {
		return description;
	}

	@JSONField(name = "goodscount")
	public int getGoodsCount() {
		return goodsCount;
	}

	@JSONField(name = "shopname")
	public String getName() {
		return name;
	}

	@JSONField(name = "shopphoto")
	public String getPhoto() {
		return photo;
	}

	@JSONField(name = "shopurl")
	public String getUrl() {
		return url;
	}

	@JSONField(name = "shopcover")
	public void setCover(String cover) {
		this.cover = cover;
	}

	@JSONField(name = "shopdescription")
	public void setDescription(String description) {
		this.description = description;
	}

	@JSONField(name = "goodscount")
	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}

	@JSONField(name = "shopname")
	public void setName(String name) {
		this.name = name;
	}

	@JSONField(name = "shopphoto")
	public void setPhoto(String photo) {
		this.photo = photo;
	}

	@JSONField(name = "shopurl")
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Must mirror the parcel constructor's order: name, url, cover, description, goodsCount, then
	 * photo.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(name);
		parcel.writeString(url);
		parcel.writeString(cover);
		parcel.writeString(description);
		parcel.writeInt(goodsCount);
		parcel.writeString(photo);
	}
}
