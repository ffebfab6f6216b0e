/*
 * Declares the contract for UserCollection records: paged and map-filtered listing, adding, status
 * updates, deletion by username, objectid and objecttype, and counting.
 */
package com.caldanor.portal.service.user;

import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.user.UserCollection;

import java.util.List;
import java.util.Map;

public interface UserCollectionService {
	public PaginationList<UserCollection> queryUserCollectionListByPage(
			String username, String objectid, String objecttype, int page,
			int pageSize);

	public List<UserCollection> queryUserCollectionList(
			Map<String, Object> collectionMap);

	public int addUserCollection(UserCollection userCollection);

	/**
	 * Both status updates take the same id, type and objectType arguments and differ only in name.
	 */
	public int updateUserCollectionStatus(int id,String type,String objectType);
	public int updateUserCollectionStatusById(int id,String type,String objectType);

	public int deleteUserCollection(String username, String objectid,
			String objecttype);

	/**
	 * Takes the same three keys as deleteUserCollection plus a status filter.
	 */
	public int getUserCollectionCount(String username, String objectid,
			String objecttype, String status);

}
