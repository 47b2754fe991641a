/*
 * Plain mutable holder for one account operation: two timestamps, an amount, a balance, the
 * operation kind and status from enums, and a memo. Nothing is validated or derived here, so each
 * getter returns exactly what its setter last stored, and unset fields stay at 0, 0.0f or null.
 */
package com.valmerex.TutwoStoreAffiliate.model.account;

import com.valmerex.TutwoStoreAffiliate.enums.OperateType;
import com.valmerex.TutwoStoreAffiliate.enums.OperationStatus;

public class AccountRecord
{
	/**
	 * Both time fields are plain longs, and this class does not fix their unit or epoch.
	 */
	private long operateTime;
	private long lastUpdateTime;//记录最后一次更新的时间
	private float amount;
	private float balance;
	private OperateType operateType;
	private String memo;
	private OperationStatus status;

	public float getAmount()
	{
		return amount;
	}

	public float getBalance()
	{
		return balance;
	}

	public long getLastUpdateTime()
    {
        return lastUpdateTime;
    }

	public String getMemo()
	{
		return memo;
	}

	public long getOperateTime()
	{
		return operateTime;
	}

	public OperateType getOperateType()
	{
		return operateType;
	}

	public OperationStatus getStatus()
	{
		return status;
	}

	public void setAmount(float amount)
	{
		this.amount = amount;
	}

	public void setBalance(float balance)
	{
		this.balance = balance;
	}

	public void setLastUpdateTime( long lastUpdateTime )
    {
        this.lastUpdateTime = lastUpdateTime;
    }

	public void setMemo(String memo)
	{
		this.memo = memo;
	}

	public void setOperateTime(long operateTime)
	{
		this.operateTime = operateTime;
	}

	public void setOperateType(OperateType operateType)
	{
		this.operateType = operateType;
	}

	public void setStatus(OperationStatus status)
	{
		this.status = status;
	}
}
