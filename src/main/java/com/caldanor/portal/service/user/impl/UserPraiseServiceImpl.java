/*
 * Records praise rows in user_praise and counts, lists and deletes them. The filter helper builds
 * the shared condition from the map's user_id, object_id and object_type, so getPraiseCount and
 * getPraiseBy see the same rows for the same map.
 */
package com.caldanor.portal.service.user.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.user.UserPraiseService;

import javax.sql.DataSource;
import java.util.List;
import java.util.Map;

public class UserPraiseServiceImpl extends JdbcService implements UserPraiseService {

    public UserPraiseServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    private static Query filter(Map<String, Object> praiseMap) {
        return new Query("select * from user_praise where 1=1").equal(praiseMap, "user_id", "object_id", "object_type");
    }

    @Override
    public int addUserPraise(Map<String, Object> userPraise) throws DataBaseException, InvalidParametersException {
        require(userPraise != null);
        // user_id, object_id, object_type and create_time are the columns named for the map.
        // praise_id is given as the key column, the same column delUserPraise deletes by.
        return db(() -> insertMap("user_praise", "praise_id", userPraise, "user_id", "object_id", "object_type",
                "create_time"));
    }

    @Override
    public int delUserPraise(int praiseId) throws DataBaseException {
        return db(() -> jdbc.update("delete from user_praise where praise_id = ?", praiseId));
    }

    @Override
    public int getPraiseCount(Map<String, Object> praiseMap) throws DataBaseException {
        // Counts the rows getPraiseBy would list for the same map.
        return db(() -> count(filter(praiseMap)));
    }

    @Override
    public List<Map<String, Object>> getPraiseBy(Map<String, Object> praiseMap) throws DataBaseException {
        return db(() -> rows(filter(praiseMap).append(" order by praise_id")));
    }
}
