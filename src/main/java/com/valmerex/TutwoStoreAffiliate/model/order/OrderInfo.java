/*
 * Describes one order (its id, time, status, payment, parties, shipping contact and purchased
 * goods) and moves it two ways. Fastjson maps each getter and setter pair to a lowercase JSON key
 * through @JSONField. Parcelable copies the same twelve fields through writeToParcel and the
 * parcel constructor in one fixed order. The goods list is also the input for the two computed
 * totals, which are excluded from JSON, so they are always recomputed rather than read or written.
 */
package com.valmerex.TutwoStoreAffiliate.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;

import java.util.List;

/**
 * 订单信息
 *
 */
public class OrderInfo implements Parcelable {

	private String id;
	private long time;
	private String status;
	private String payType;
	private String remark;

	private String supplier;
	private String freight;

	private String buyer;
	private String consignee;
	private String address;
	private String mobile;
	/**
	 * Filled from the JSON key goodslist. getTotalPrice and getTotalCommission iterate it, so it
	 * must be set before either is called.
	 */
	private List<GoodsInfo> goodsList;

	public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
		@Override
		public OrderInfo createFromParcel(Parcel parcel) {
			return new OrderInfo(parcel);
		}

		@Override
		public OrderInfo[] newArray(int size) {
			return new OrderInfo[size];
		}
	};

	/**
	 * Field order here is the parcel format: the strings and the long in declaration order, then
	 * the goods list rebuilt with GoodsInfo.CREATOR. writeToParcel must write in the same
	 * sequence.
	 */
	protected OrderInfo(Parcel in) {
		id = in.readString();
		time = in.readLong();
		status = in.readString();
		payType = in.readString();
		remark = in.readString();
		supplier = in.readString();
		freight = in.readString();
		buyer = in.readString();
		consignee = in.readString();
		address = in.readString();
		mobile = in.readString();
		goodsList = in.createTypedArrayList(GoodsInfo.CREATOR);
	}

	public OrderInfo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@JSONField(name = "address")
	public String getAddress() {
		return address;
	}

	@JSONField(name = "buyer")
	public String getBuyer() {
		return buyer;
	}

	@JSONField(name = "consignee")
	public String getConsignee() {
		return consignee;
	}

	@JSONField(name = "freight")
	public String getFreight() {
		return freight;
	}

	@JSONField(name = "goodslist")
	public List<GoodsInfo> getGoodsList() {
		return goodsList;
	}

	/**
	 * The id travels under the JSON key orderid, not id, so payloads must use that name in both
	 * directions.
	 */
	@JSONField(name = "orderid")
	public String getId() {
		return id;
	}

	@JSONField(name = "mobile")
	public String getMobile() {
		return mobile;
	}

	@JSONField(name = "modeofpayment")
	public String getPayType() {
		return payType;
	}

	@JSONField(name = "ordermemo")
	public String getRemark() {
		return remark;
	}

	@JSONField(name = "orderstatus")
	public String getStatus() {
		return status;
	}

	@JSONField(name = "supplier")
	public String getSupplier() {
		return supplier;
	}

	@JSONField(name = "ordertime")
	public long getTime() {
		return time;
	}

	/**
	 * Sums commission times count over every item. It is excluded from JSON in both directions, so
	 * a stale total is never read back or sent. An empty list gives 0.
	 */
	@JSONField(serialize = false, deserialize = false)
	public float getTotalCommission() {
		float totalCommission = 0L;
		for (int i = 0; i < goodsList.size(); ++i) {
			GoodsInfo goods = goodsList.get(i);
			totalCommission += goods.getCommission() * goods.getCount();
		}
		return totalCommission;
	}

	/**
	 * Uses the same loop as getTotalCommission, but with price. For example, items priced 10.5
	 * with count 2 and 3 with count 1 give 24.0.
	 */
	@JSONField(serialize = false, deserialize = false)
	public float getTotalPrice() {
		float totalPrice = 0L;
		for (int i = 0; i < goodsList.size(); ++i) {
			GoodsInfo goods = goodsList.get(i);
			totalPrice += goods.getPrice() * goods.getCount();
		}
		return totalPrice;
	}

	@JSONField(name = "address")
	public void setAddress(String address) {
		this.address = address;
	}

	@JSONField(name = "buyer")
	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	@JSONField(name = "consignee")
	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	@JSONField(name = "freight")
	public void setFreight(String freight) {
		this.freight = freight;
	}

	@JSONField(name = "goodslist")
	public void setGoodsList(List<GoodsInfo> goodsList) {
		this.goodsList = goodsList;
	}

	@JSONField(name = "orderid")
	public void setId(String id) {
		this.id = id;
	}

	@JSONField(name = "mobile")
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	@JSONField(name = "modeofpayment")
	public void setPayType(String payType) {
		this.payType = payType;
	}

	@JSONField(name = "ordermemo")
	public void setRemark(String remark) {
		this.remark = remark;
	}

	@JSONField(name = "orderstatus")
	public void setStatus(String status) {
		this.status = status;
	}

	@JSONField(name = "supplier")
	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	@JSONField(name = "ordertime")
	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(id);
		parcel.writeLong(time);
		parcel.writeString(status);
		parcel.writeString(payType);
		parcel.writeString(remark);
		parcel.writeString(supplier);
		parcel.writeString(freight);
		parcel.writeString(buyer);
		parcel.writeString(consignee);
		parcel.writeString(address);
		parcel.writeString(mobile);
		// Writes the list last, matching createTypedArrayList in the parcel constructor.
		// writeTypedList has each GoodsInfo write itself.
		parcel.writeTypedList(goodsList);
	}
}
