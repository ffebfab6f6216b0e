/*
 * Declares score operations keyed by object id, object type and user id, covering an existence
 * check, adding a UserScore and listing matches, plus a per-object average and count filtered by
 * screenType.
 */
package com.caldanor.portal.service.user;

import com.caldanor.portal.model.user.UserScore;

import java.util.List;
import java.util.Map;

public interface UserScoreService {

	public boolean existUserScore(int object_id, String object_type,
			String user_id);

	public int addUserScore(UserScore userScore);

	public List<UserScore> queryUserScore(int object_id, String object_type,
			String user_id);

	/**
	 * startDate is an int while end is a String.
	 */
	public List<Map<String, Object>> queryObjectId(int startDate, String end,
			String code_In);

	public List<Map<String, Object>> queryScoreNumerList(int startDate,
			String end);

	public double getAvgScore(int objectId, String objectType, String screenType);

	public int getUserScoreCount(int objectId, String objectType,
			String screenType);

}
