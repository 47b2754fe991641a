/*
 * Serializable holder for a bank card's bank name, card number and holder name, along with a
 * checked flag.
 */
package com.valmerex.TutwoStoreAffiliate.model.account;

import java.io.Serializable;

public class BankCard implements Serializable
{

	private String bankName;
	private String cardNum;
	private String userName;
	/**
	 * No constructor sets this flag, so a new card starts unchecked (false).
	 */
	private boolean checked;

	public String getBankName()
	{
		return bankName;
	}

	public String getCardNum()
	{
		return cardNum;
	}

	public String getUserName()
	{
		return userName;
	}

	public boolean isChecked()
	{
		return checked;
	}

	public void setBankName(String bankName)
	{
		this.bankName = bankName;
	}

	public void setCardNum(String cardNum)
	{
		this.cardNum = cardNum;
	}

	public void setChecked( boolean checked )
	{
		this.checked = checked;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}
}
