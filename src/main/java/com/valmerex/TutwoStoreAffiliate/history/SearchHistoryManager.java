/*
 * Keeps recent search keywords for goods, orders and warehouses in the private "search_history"
 * preferences, with one comma-joined string per key. The public methods map each area to its key
 * and delegate to the shared get, save and clear logic. Clearing removes the key, so the matching
 * get then returns null instead of an empty list.
 */
package com.valmerex.TutwoStoreAffiliate.history;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

public class SearchHistoryManager {
	
	private SharedPreferences searchHistoryPreferences;
	
	private SearchHistoryManager(Context context){
		searchHistoryPreferences = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
	}
	
	private List<String> getSearchHistory(String key){
		String history = searchHistoryPreferences.getString(key, null);
		// Entries are split on commas, so a keyword that contains a comma comes back as several
		// entries. The list from Arrays.asList cannot grow or shrink.
		return history!=null?Arrays.asList(history.split(",")):null;
	}

	// Puts the new entry first, drops its duplicates and keeps at most five entries
	private void saveSearchHistory(String key,String keyword){
		SharedPreferences.Editor spEditor = searchHistoryPreferences.edit();
		String searchStr = searchHistoryPreferences.getString(key, null);
		if(searchStr == null){
			spEditor.putString(key, keyword).apply();
		}else{
			// A single stored entry has no comma, so the else branch only prepends when the
			// keyword differs: stored "a" plus "b" gives "b,a", while "a" plus "a" changes
			// nothing.
			if(searchStr.contains(",")){
				String[] strs = searchStr.split(",");
				StringBuffer stringBuffer = new StringBuffer();
				stringBuffer.append(keyword).append(",");
				int i =0 ;
				for(String s :strs){
					if(!s.equals(keyword)){
						i++;
						stringBuffer.append(s).append(",");
						// i counts the old entries kept. Stopping at four, plus the new keyword,
						// gives five. For example, "a,b,c,d,e" plus "c" becomes "c,a,b,d,e", and
						// plus "f" becomes "f,a,b,c,d".
						if(i>=4)break;
					}
				}
				spEditor.putString(key, stringBuffer.substring(0,stringBuffer.length() - ",".length()))
				.apply();

			}else{
				if(!searchStr.equals(keyword)){
					spEditor.putString(key, keyword+","+searchStr).apply();
				}
			}
			
		}
	}
	
	private static SearchHistoryManager instance = null;
	
	/**
	 * Only the first call's context is used to open the preferences, and later context arguments
	 * are ignored.
	 */
	public static SearchHistoryManager getInstance(Context context){
		if(instance == null){
			instance = new SearchHistoryManager(context);
		}
		return instance;
	}
	
	public void clearSearchGoodsHistory(){
		searchHistoryPreferences.edit().remove("goods_history").apply();
	}
	
	public void clearSearchOrderHistory(){
		searchHistoryPreferences.edit().remove("order_history").apply();
	}
	
	public void clearSearchWareHouseHistory(){
		searchHistoryPreferences.edit().remove("ware_house_history").apply();
	}
	
	public List<String> getSearchGoodsHistory(){
		return getSearchHistory("goods_history");
	}
	
	public List<String> getSearchOrderHistory(){
		return getSearchHistory("order_history");
	}
	
	public List<String> getSearchWareHouseHistory(){
		return getSearchHistory("ware_house_history");
	}
	
	public void saveSearchGoodsHistory(String keyword){
		saveSearchHistory("goods_history", keyword);
	}
	
	public void saveSearchOrderHistory(String keyword){
		saveSearchHistory("order_history", keyword);
	}
	
	public void saveSearchWareHouseHistory(String keyword){
		saveSearchHistory("ware_house_history", keyword);
	}
	
}
