/*
 * Holds a message action as a type string and a content string. fastjson reads and writes content
 * under the JSON key actioncontent and type under type, and Parcelable support carries both
 * between Android components.
 */
package com.valmerex.TutwoStoreAffiliate.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MessageActionInfo implements Parcelable
{
	private String type;
	private String content;

	public MessageActionInfo() {}

	/**
	 * Reads type and then content to match writeToParcel's order, and swapping the order on one
	 * side alone would exchange the two values.
	 */
	protected MessageActionInfo(Parcel in) {
		type = in.readString();
		content = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@JSONField(name = "actioncontent")
	public String getContent() {
		return content;
	}

	@JSONField(name = "type")
	public String getType() {
		return type;
	}

	@JSONField(name = "actioncontent")
	public void setContent(String content) {
		this.content = content;
	}

	@JSONField(name = "type")
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(content);
	}

	public static final Creator<MessageActionInfo> CREATOR = new Creator<MessageActionInfo>() {
		@Override
		public MessageActionInfo createFromParcel(Parcel in) {
			return new MessageActionInfo(in);
		}

		@Override
		public MessageActionInfo[] newArray(int size) {
			return new MessageActionInfo[size];
		}
	};
}
