/*
 * Carries one update's version code, version name, content text, size and download address between
 * Android components as a Parcel, with fields filled through setters or rebuilt from a parcel by
 * CREATOR.
 */
package com.valmerex.TutwoStoreAffiliate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements Parcelable
{
	private int vcode;
	private String vname;
	private String content;
	private int size;
	private String downloadurl;

	public UpdateInfo() {}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them (int, string, string, int,
	 * string); changing the order on one side without the other shifts every later value into the
	 * wrong field.
	 */
	UpdateInfo(Parcel in) {
		vcode = in.readInt();
		vname = in.readString();
		content = in.readString();
		size = in.readInt();
		downloadurl = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getContent() {
		return content;
	}

	public String getDownloadurl() {
		return downloadurl;
	}

	public int getSize() {
		return size;
	}

	public int getVcode() {
		return vcode;
	}

	public String getVname() {
		return vname;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDownloadurl(String downloadurl) {
		this.downloadurl = downloadurl;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setVcode(int vcode) {
		this.vcode = vcode;
	}

	public void setVname(String vname) {
		this.vname = vname;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(vcode);
		dest.writeString(vname);
		dest.writeString(content);
		dest.writeInt(size);
		dest.writeString(downloadurl);
	}

	/**
	 * The Android Parcelable contract finds this static field by name and uses it to rebuild
	 * single instances and arrays.
	 */
	public static Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
		@Override
		public UpdateInfo createFromParcel(Parcel source) {
			return new UpdateInfo(source);
		}

		@Override
		public UpdateInfo[] newArray(int size) {
			return new UpdateInfo[size];
		}
	};
}
