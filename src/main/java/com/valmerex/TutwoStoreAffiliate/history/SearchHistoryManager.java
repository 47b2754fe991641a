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
		return history!=null?Arrays.asList(history.split(",")):null;
	}

	// Puts the new entry first, drops its duplicates and keeps at most five entries
	private void saveSearchHistory(String key,String keyword){
		SharedPreferences.Editor spEditor = searchHistoryPreferences.edit();
		String searchStr = searchHistoryPreferences.getString(key, null);
		if(searchStr == null){
			spEditor.putString(key, keyword).apply();
		}else{
			if(searchStr.contains(",")){
				String[] strs = searchStr.split(",");
				StringBuffer stringBuffer = new StringBuffer();
				stringBuffer.append(keyword).append(",");
				int i =0 ;
				for(String s :strs){
					if(!s.equals(keyword)){
						i++;
						stringBuffer.append(s).append(",");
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
	
	public static SearchHistoryManager getInstance(Context context){
		if(instance == null){
			instance = new SearchHistoryManager(context);
		}
		return instance;
	}
	
	public void clearSearchGoodsHistory(){
		String key = "goods_history";
		searchHistoryPreferences.edit().remove(key).apply();
	}
	
	public void clearSearchOrderHistory(){
		String key = "order_history";
		searchHistoryPreferences.edit().remove(key).apply();
	}
	
	public void clearSearchWareHouseHistory(){
		String key = "ware_house_history";
		searchHistoryPreferences.edit().remove(key).apply();
	}
	
	public List<String> getSearchGoodsHistory(){
		String key = "goods_history";
		return getSearchHistory(key);
	}
	
	public List<String> getSearchOrderHistory(){
		String key = "order_history";
		return getSearchHistory(key);
	}
	
	public List<String> getSearchWareHouseHistory(){
		String key = "ware_house_history";
		return getSearchHistory(key);
	}
	
	public void saveSearchGoodsHistory(String keyword){
		String key = "goods_history";
		saveSearchHistory(key, keyword);
	}
	
	public void saveSearchOrderHistory(String keyword){
		String key = "order_history";
		saveSearchHistory(key, keyword);
	}
	
	public void saveSearchWareHouseHistory(String keyword){
		String key = "ware_house_history";
		saveSearchHistory(key, keyword);
	}
	
}
