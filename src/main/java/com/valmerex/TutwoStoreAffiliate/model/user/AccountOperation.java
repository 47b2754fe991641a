/*
 * Represents one account transaction record (when it happened, when it last changed, its reason,
 * amount, status and memo). @JSONField binds it to JSON keys, and it passes between Android
 * components as a Parcelable. The two long timestamps are written first, then the four strings,
 * and the parcel constructor reads them back in that order. The amount is kept as a String, so any
 * arithmetic on it needs parsing by the caller.
 */
package com.valmerex.TutwoStoreAffiliate.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 帐户业务
 *
 */
public class AccountOperation implements Parcelable {

	private long operationTime;
	private long lastUpdateTime;
	private String reason;
	private String amount;
	private String status;
	private String memo;

	public static final Creator<AccountOperation> CREATOR = new Creator<AccountOperation>() {
		@Override
		public AccountOperation createFromParcel(Parcel parcel) {
			return new AccountOperation(parcel);
		}

		@Override
		public AccountOperation[] newArray(int size) {
			return new AccountOperation[size];
		}
	};

	/**
	 * Reads operationTime, lastUpdateTime and then the four strings. Reordering this constructor
	 * or writeToParcel without the other misaligns every later field.
	 */
	protected AccountOperation(Parcel in) {
		operationTime = in.readLong();
		lastUpdateTime = in.readLong();
		reason = in.readString();
		amount = in.readString();
		status = in.readString();
		memo = in.readString();
	}

	/**
	 * A static accessor that returns the same CREATOR instance, giving callers a method form of
	 * the field.
	 */
	public static Creator<AccountOperation> getCREATOR() {
		return CREATOR;
	}

	public AccountOperation() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@JSONField(name = "amount")
	public String getAmount() {
		return amount;
	}

	@JSONField(name = "lastupdatetime")
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	@JSONField(name = "memo")
	public String getMemo() {
		return memo;
	}

	/**
	 * The JSON key is operationtime in lowercase, and the long holds the numeric value found under
	 * that key.
	 */
	@JSONField(name = "operationtime")
	public long getOperationTime() {
		return operationTime;
	}

	@JSONField(name = "reason")
	public String getReason() {
		return reason;
	}

	@JSONField(name = "status")
	public String getStatus() {
		return status;
	}

	@JSONField(name = "amount")
	public void setAmount(String amount) {
		this.amount = amount;
	}

	@JSONField(name = "lastupdatetime")
	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	@JSONField(name = "memo")
	public void setMemo(String memo) {
		this.memo = memo;
	}

	@JSONField(name = "operationtime")
	public void setOperationTime(long operationTime) {
		this.operationTime = operationTime;
	}

	@JSONField(name = "reason")
	public void setReason(String reason) {
		this.reason = reason;
	}

	@JSONField(name = "status")
	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(operationTime);
		parcel.writeLong(lastUpdateTime);
		parcel.writeString(reason);
		parcel.writeString(amount);
		parcel.writeString(status);
		parcel.writeString(memo);
	}
}
