/*
 * Holds a user's account figures as plain fields: seven float amounts for balances, withdrawal
 * states, sales, earnings and the minimum withdrawal, and three int order counts. It carries no
 * JSON annotations and is not Parcelable. It only stores the values passed to its setters.
 */
package com.valmerex.TutwoStoreAffiliate.model.user;

/**
 * 帐户业务
 *
 */
public class AccountSummary {

	/**
	 * Amounts default to 0.0 and counts to 0 until a setter runs, so a summary that was never
	 * filled reads as all zeros.
	 */
	private float amountNoTarrival;
	private float amountWithdrawing;
	private float amountWithdrawn;
	private float balance;
	private float currentMonthSales;
	private float earningsOfToday;
	private float minWithdraw;

	private int todayOrderCount;
	private int totalOrderCount;
	private int untreatedOrderCount;

	public float getAmountNoTarrival() {
		return amountNoTarrival;
	}

	public float getAmountWithdrawing() {
		return amountWithdrawing;
	}

	public float getAmountWithdrawn() {
		return amountWithdrawn;
	}

	public float getBalance() {
		return balance;
	}

	public float getCurrentMonthSales() {
		return currentMonthSales;
	}

	/**
	 * The accessor pair is named getEarningsoftoday and setEarningsoftoday with a lowercase o,
	 * while the field is earningsOfToday. Code that finds properties by accessor name sees
	 * earningsoftoday.
	 */
	public float getEarningsoftoday() {
		return earningsOfToday;
	}

	public float getMinWithdraw() {
		return minWithdraw;
	}

	public int getTodayOrderCount() {
		return todayOrderCount;
	}

	public int getTotalOrderCount() {
		return totalOrderCount;
	}

	public int getUntreatedOrderCount() {
		return untreatedOrderCount;
	}

	public void setAmountNoTarrival(float amountNoTarrival) {
		this.amountNoTarrival = amountNoTarrival;
	}

	public void setAmountWithdrawing(float amountWithdrawing) {
		this.amountWithdrawing = amountWithdrawing;
	}

	public void setAmountWithdrawn(float amountWithdrawn) {
		this.amountWithdrawn = amountWithdrawn;
	}

	public void setBalance(float balance) {
		this.balance = balance;
	}

	public void setCurrentMonthSales(float currentMonthSales) {
		this.currentMonthSales = currentMonthSales;
	}

	public void setEarningsoftoday(float earningsOfToday) {
		this.earningsOfToday = earningsOfToday;
	}

	public void setMinWithdraw(float minWithdraw) {
		this.minWithdraw = minWithdraw;
	}

	public void setTodayOrderCount(int todayOrderCount) {
		this.todayOrderCount = todayOrderCount;
	}

	public void setTotalOrderCount(int totalOrderCount) {
		this.totalOrderCount = totalOrderCount;
	}

	public void setUntreatedOrderCount(int untreatedOrderCount) {
		this.untreatedOrderCount = untreatedOrderCount;
	}
}
