/*
 * Declares queries returning lists of string-to-string maps; all but getAppList take a
 * string-to-string parameter map.
 */
package com.caldanor.portal.service.user;

import java.util.List;
import java.util.Map;

public interface UserAnalysisService {
	
	public List<Map<String, String>> getTodayAnalys(Map<String,String> param);
	
	public List<Map<String, String>> getAppList();
	
	public List<Map<String, String>> getPvTrend(Map<String,String> param);
	
	public List<Map<String, String>> getUvTrend(Map<String,String> param);

	public List<Map<String, String>> getIpTrend(Map<String,String> param);

}
