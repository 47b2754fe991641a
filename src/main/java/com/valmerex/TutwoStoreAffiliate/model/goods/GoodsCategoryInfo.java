/*
 * Holds one goods category's id, type and name. fastjson maps them to the JSON keys
 * goodscategoryid, goodscategorytype and goodscategoryname through the annotated accessors, and
 * Parcelable support lets the same object cross Android component boundaries.
 */
package com.valmerex.TutwoStoreAffiliate.model.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsCategoryInfo implements Parcelable
{
	private String id;
	private String type;
	private String name;

	public GoodsCategoryInfo() {}

	/**
	 * Reads id, type and name in the same order writeToParcel writes them, and a mismatch would
	 * put values in the wrong fields.
	 */
	protected GoodsCategoryInfo(Parcel in) {
		id = in.readString();
		type = in.readString();
		name = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@JSONField(name = "goodscategoryid")
	public String getId() {
		return id;
	}

	@JSONField(name = "goodscategoryname")
	public String getName() {
		return name;
	}

	@JSONField(name = "goodscategorytype")
	public String getType()
	{
		return type;
	}

	/**
	 * The setters carry the same JSON names as the getters, so parsing and serializing use one key
	 * per field.
	 */
	@JSONField(name = "goodscategoryid")
	public void setId( String id )
	{
		this.id = id;
	}

	@JSONField(name = "goodscategoryname")
	public void setName( String name )
	{
		this.name = name;
	}

	@JSONField(name = "goodscategorytype")
	public void setType( String type )
	{
		this.type = type;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		dest.writeString( id );
		dest.writeString( type );
		dest.writeString( name );
	}

	public static final Creator<GoodsCategoryInfo> CREATOR = new Creator<GoodsCategoryInfo>() {
		@Override
		public GoodsCategoryInfo createFromParcel(Parcel in) {
			return new GoodsCategoryInfo(in);
		}

		@Override
		public GoodsCategoryInfo[] newArray(int size) {
			return new GoodsCategoryInfo[size];
		}
	};
}
