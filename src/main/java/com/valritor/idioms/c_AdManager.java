/*
 * Fetches the ad list once, at construction, and fills m_ads when the reply arrives. p_isReady
 * turns true only after a good response. Callers must run p_chooseNextAd before the ad getters,
 * because those read m_ads at m_current, which starts at -1.
 */
package com.valritor.idioms;

import java.util.ArrayList;

/**
 * The in-house ads. The ad list is loaded from m_dataURL in the background; ads are then chosen in
 * turn, skipping the clicked and the snoozed ones (both kept in preferences by app id).
 */
class c_AdManager implements c_IOnHttpRequestComplete{
	static String m_dataURL;
	ArrayList<c_JSONObject> m_ads=new ArrayList<c_JSONObject>();
	boolean m_ready=false;
	int m_current=-1;
	public c_AdManager m_AdManager_new(){
		(new c_HttpRequest()).m_HttpRequest_new("GET",m_dataURL+"ads.json",this).p_Send();
		return this;
	}
	public void p_OnHttpRequestComplete(c_HttpRequest t_request){
		c_JSONObject t_data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_request.p_ResponseText()));
		// A failed status, JSON that is not an object, or an "ads" member that is not an array
		// leaves m_ready false.
		if(t_request.p_Status()!=200 || t_data==null || !(t_data.p_GetItem("ads") instanceof c_JSONArray))return;
		c_Enumerator t_e=((c_JSONArray)t_data.p_GetItem("ads")).m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_JSONObject t_ad=bb_std_lang.as(c_JSONObject.class,t_e.p_NextObject());
			// Entries that are not objects, or that lack a non-empty "app" id, are dropped.
			if(t_ad!=null && t_ad.p_GetItem2("app","").length()>0)m_ads.add(t_ad);
		}
		// Set to ready even when no entry survived; p_chooseNextAd then returns false.
		m_ready=true;
	}
	public boolean p_isReady(){
		return m_ready;
	}
	public boolean p_chooseNextAd(){
		c_SharedPreferences t_prefs=bb_director.g_sharedPreferences;
		// Tries each ad once, starting after the current one and wrapping: with 3 ads and
		// m_current 1 it checks 2, then 0, then 1. An empty list skips the loop, so no modulo by
		// zero runs.
		for(int t_i=1;t_i<=m_ads.size();t_i++){
			String t_app=m_ads.get((m_current+t_i)%m_ads.size()).p_GetItem2("app","");
			if(!t_prefs.p_GetItem5("ADC:"+t_app,false) && !t_prefs.p_GetItem5("ADS:"+t_app,false)){
				m_current=(m_current+t_i)%m_ads.size();
				return true;
			}
		}
		return false;
	}
	public String p_adTitle(){
		return m_ads.get(m_current).p_GetItem2("title","");
	}
	public String p_adText(){
		return m_ads.get(m_current).p_GetItem2("text","");
	}
	public int p_adCoins(){
		return m_ads.get(m_current).p_GetItem3("coins",0);
	}
	public String p_appId(){
		return m_ads.get(m_current).p_GetItem2("app","");
	}
	public void p_setAdClicked(){
		bb_director.g_sharedPreferences.p_AddPrim("ADC:"+p_appId(),true);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public void p_snoozeAd(){
		bb_director.g_sharedPreferences.p_AddPrim("ADS:"+p_appId(),true);
		bb_director.g_sharedPreferences.p_commit(false);
	}
}
