/*
 * Keeps user collection rows in user_collection, matched by username, objectid and objecttype and
 * carrying a status. The keys helper is shared by paging, deleting and counting, so all three
 * match rows the same way. The map-based list and the two status updates build their own
 * conditions.
 */
package com.caldanor.portal.service.user.impl;

import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.user.UserCollection;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.user.UserCollectionService;

import javax.sql.DataSource;
import java.util.List;
import java.util.Map;

public class UserCollectionServiceImpl extends JdbcService implements UserCollectionService {

    public UserCollectionServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    /**
     * The statement text is put in front of the table name, so the same conditions serve a select
     * or a delete. For example, passing "delete" yields "delete from user_collection where 1=1"
     * followed by the key conditions.
     */
    private static Query keys(String statement, String username, String objectid, String objecttype) {
        return new Query(statement + " from user_collection where 1=1").and("username = ?", username)
                .and("objectid = ?", objectid).and("objecttype = ?", objecttype);
    }

    @Override
    public PaginationList<UserCollection> queryUserCollectionListByPage(String username, String objectid,
            String objecttype, int page, int pageSize) {
        // Lists the newest rows first, by descending id.
        return queryPage(UserCollection.class, keys("select *", username, objectid, objecttype)
                .append(" order by id desc"), page, pageSize);
    }

    @Override
    public List<UserCollection> queryUserCollectionList(Map<String, Object> collectionMap) {
        // The username, objectid, objecttype and status entries of the map are the columns named
        // as filters. Results come back in id order.
        return list(UserCollection.class, new Query("select * from user_collection where 1=1")
                .equal(collectionMap, "username", "objectid", "objecttype", "status").append(" order by id"));
    }

    @Override
    public int addUserCollection(UserCollection userCollection) {
        return insert("user_collection", "id", userCollection);
    }

    @Override
    public int updateUserCollectionStatus(int id, String type, String objectType) {
        // Matches on the objectid column, not the row id, together with the objecttype condition.
        // The int is turned into text with "" + id, so 42 updates the rows whose objectid is '42'.
        // The result is the number of rows changed.
        return execute(new Query("update user_collection set status = ? where objectid = ?", type, "" + id)
                .and("objecttype = ?", objectType));
    }

    @Override
    public int updateUserCollectionStatusById(int id, String type, String objectType) {
        // This variant matches the row id directly.
        return jdbc.update("update user_collection set status = ? where id = ?", type, id);
    }

    @Override
    public int deleteUserCollection(String username, String objectid, String objecttype) {
        return execute(keys("delete", username, objectid, objecttype));
    }

    @Override
    public int getUserCollectionCount(String username, String objectid, String objecttype, String status) {
        // Uses the same key match as paging and deleting, plus status, so the count agrees with
        // the rows those would select for that status.
        return count(keys("select id", username, objectid, objecttype).and("status = ?", status));
    }
}
