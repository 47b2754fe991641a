package com.valmerex.TutwoStoreAffiliate.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One message of the message list: id, time, title, content and the action a tap runs.
 */
public class MessageInfo implements Parcelable {

	private String id;
	private long time;
	private String title;
	private String content;
	/**
	 * May be null; writeParcelable writes a null marker, and readParcelable then returns null.
	 */
	private MessageActionInfo action;

	public static final Creator<MessageInfo> CREATOR = new Creator<MessageInfo>() {
		@Override
		public MessageInfo createFromParcel(Parcel in) {
			return new MessageInfo(in);
		}

		@Override
		public MessageInfo[] newArray(int size) {
			return new MessageInfo[size];
		}
	};

	/**
	 * Needed by fastjson, which builds the object before the setters run.
	 */
	public MessageInfo() {
	}

	/**
	 * Reads the fields in the order writeToParcel writes them; the action goes last.
	 */
	protected MessageInfo(Parcel in) {
		id = in.readString();
		time = in.readLong();
		title = in.readString();
		content = in.readString();
		// The class loader of MessageActionInfo lets the parcel find that app class; a default
		// loader may not know it.
		action = in.readParcelable(MessageActionInfo.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The nested object under "action", with the keys type and actioncontent.
	 */
	@JSONField(name = "action")
	public MessageActionInfo getAction() {
		return action;
	}

	@JSONField(name = "content")
	public String getContent() {
		return content;
	}

	@JSONField(name = "messageid")
	public String getId() {
		return id;
	}

	/**
	 * Milliseconds since the epoch.
	 */
	@JSONField(name = "time")
	public long getTime() {
		return time;
	}

	@JSONField(name = "title")
	public String getTitle() {
		return title;
	}

	@JSONField(name = "action")
	public void setAction(MessageActionInfo action) {
		this.action = action;
	}

	@JSONField(name = "content")
	public void setContent(String content) {
		this.content = content;
	}

	@JSONField(name = "messageid")
	public void setId(String id) {
		this.id = id;
	}

	@JSONField(name = "time")
	public void setTime(long time) {
		this.time = time;
	}

	@JSONField(name = "title")
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must keep the parcel constructor's order, with the action last.
		dest.writeString(id);
		dest.writeLong(time);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeParcelable(action, flags);
	}
}
