/*
 * Declares adding a praise from a string-keyed map, removing one by its integer praiseId, and
 * counting or listing praises that match a string-keyed map; each method declares
 * DataBaseException and InvalidParametersException.
 */
package com.caldanor.portal.service.user;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;

import java.util.List;
import java.util.Map;

public interface UserPraiseService {
	public int addUserPraise(Map<String, Object> userPraise)
			throws DataBaseException, InvalidParametersException;

	public int delUserPraise(int praiseId) throws DataBaseException,
			InvalidParametersException;

	public int getPraiseCount(Map<String, Object> praiseMap)
			throws DataBaseException, InvalidParametersException;

	public List<Map<String, Object>> getPraiseBy(Map<String, Object> praiseMap)
			throws DataBaseException, InvalidParametersException;
}
