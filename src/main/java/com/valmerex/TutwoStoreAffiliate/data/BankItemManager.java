/*
 * Holds one shared, process-wide list of bank item strings. The instance is created lazily through
 * double-checked locking, and the list starts empty.
 */
package com.valmerex.TutwoStoreAffiliate.data;

import java.util.ArrayList;
import java.util.List;

public class BankItemManager {
	
	/**
	 * volatile makes sure the unlocked first check in getInstance can only see a fully built
	 * instance.
	 */
	private static volatile BankItemManager instance;
	
	private List<String> bankItemList;
	
	public static BankItemManager getInstance(){
		if(instance == null){
			synchronized (BankItemManager.class) {
				if(instance == null){
					instance = new BankItemManager();
				}
			}
		}	
		return instance;
	}
	
	private BankItemManager(){
		bankItemList = new ArrayList<String>();
	}

	public List<String> getBankItemList() {
		return bankItemList;
	}

	public void setBankItemList(List<String> bankItemList) {
		this.bankItemList = bankItemList;
	}

}
