/*
 * Pairs a goods id with a status string and adds Parcelable support so the pair can be passed
 * between Android components; both fields stay null until they are set or read from a parcel.
 */
package com.valmerex.TutwoStoreAffiliate.model.goods;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsStatusInfo implements Parcelable
{
	private String goodsid;
	private String status;

	public GoodsStatusInfo() {}

	/**
	 * Reads goodsid and then status, the same order writeToParcel uses.
	 */
	protected GoodsStatusInfo(Parcel in) {
		goodsid = in.readString();
		status = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getGoodsid() {
		return goodsid;
	}

	public String getStatus() {
		return status;
	}

	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(goodsid);
		dest.writeString(status);
	}

	/**
	 * Android uses this field to rebuild single objects and arrays from a parcel.
	 */
	public static final Creator<GoodsStatusInfo> CREATOR = new Creator<GoodsStatusInfo>() {
		@Override
		public GoodsStatusInfo createFromParcel(Parcel in) {
			return new GoodsStatusInfo(in);
		}

		@Override
		public GoodsStatusInfo[] newArray(int size) {
			return new GoodsStatusInfo[size];
		}
	};
}
