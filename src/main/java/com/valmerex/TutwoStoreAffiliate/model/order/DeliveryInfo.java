/*
 * Holds a delivery option's name and price and carries it between Android components through a
 * Parcel. CREATOR rebuilds an instance with the parcel constructor, which reads fields in the same
 * order that writeToParcel writes them.
 */
package com.valmerex.TutwoStoreAffiliate.model.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配送信息
 *
 */
public class DeliveryInfo implements Parcelable {

	private String deliveryName;
	private float price;


	public static final Creator<DeliveryInfo> CREATOR = new Creator<DeliveryInfo>() {
		@Override
		public DeliveryInfo createFromParcel(Parcel parcel) {
			return new DeliveryInfo(parcel);
		}

		@Override
		public DeliveryInfo[] newArray(int size) {
			return new DeliveryInfo[size];
		}
	};

	/**
	 * Reads deliveryName and then price. This order must match writeToParcel, or every value read
	 * after the first mismatch is misread.
	 */
	protected DeliveryInfo(Parcel in) {
		deliveryName = in.readString();
		price = in.readFloat();
	}

	public DeliveryInfo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public float getPrice() {
		return price;
	}

	public void setDeliveryName(String deliveryName) {
		this.deliveryName = deliveryName;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(deliveryName);
		parcel.writeFloat(price);
	}
}
