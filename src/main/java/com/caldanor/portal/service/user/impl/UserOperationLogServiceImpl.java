/*
 * Stores user operation events in user_operation_log and answers filtered lists, pages, counts and
 * per-day statistics over them; events are told apart by operation_type, such as visit, login and
 * register. The static builders compose one Query: filter applies the map's column equalities and
 * date range, visits adds the visit type, and perDay groups by the day expression DAY.
 * UserAnalysisServiceImpl imports these builders as well. Read methods append their own ordering,
 * grouping or extra condition to a builder, and several pass Map.of() so that only the visit type
 * restricts them.
 */
package com.caldanor.portal.service.user.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.user.UserOperationLog;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.user.UserOperationLogService;

import javax.sql.DataSource;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserOperationLogServiceImpl extends JdbcService implements UserOperationLogService {

    /**
     * Extracts the day of an event. It is the grouping key of per-day statistics and is compared
     * with current_date for today's figures. It is package-visible so UserAnalysisServiceImpl can
     * use it.
     */
    static final String DAY = "cast(operation_time as date)";

    public UserOperationLogServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    /** Rows of user_operation_log that match the map's columns and its startDate and endDate. */
    static Query filter(String select, Map<String, ?> params) {
        // The query ends with its conditions, so callers can add further conditions before any
        // group by or order by, as visits and perDay do.
        return new Query(select + " from user_operation_log where 1=1").equal(params, "user_id", "operation_type",
                "obj_id", "obj_type", "class_code", "app_code", "client_ip", "province").days("operation_time", params);
    }

    static Query visits(String select, Map<String, ?> params) {
        // Narrows filter to operation_type 'visit'. If the caller's map also names operation_type,
        // both equalities apply, so a different type there matches nothing.
        return filter(select, params).and("operation_type = ?", "visit");
    }

    /** One row {stat_date, measure} a day of the matching rows of one operation_type. */
    static Query perDay(String measure, String operationType, Map<String, ?> params) {
        // For example, measure "count(*) as total" with type "login" selects DAY as stat_date and
        // the total, filters by type, then groups by DAY ordered by stat_date. Days without any
        // matching row produce no row rather than a zero.
        return filter("select " + DAY + " as stat_date, " + measure, params).and("operation_type = ?", operationType)
                .append(" group by " + DAY + " order by stat_date");
    }

    @Override
    public int add(UserOperationLog userOperationLog) throws DataBaseException, InvalidParametersException {
        require(userOperationLog != null);
        return db(() -> insert("user_operation_log", "id", userOperationLog));
    }

    @Override
    public UserOperationLog getUserOperationLogById(int id) throws DataBaseException {
        return db(() -> one(UserOperationLog.class, "select * from user_operation_log where id = ?", id));
    }

    @Override
    public PaginationList<UserOperationLog> queryUserOperationLogByPage(HashMap<String, Object> params, int pageIndex,
            int pageSize) throws DataBaseException, InvalidParametersException {
        // Pages newest first, by descending id, over the same filters as the list below.
        return page(UserOperationLog.class, filter("select *", params).append(" order by id desc"), pageIndex, pageSize);
    }

    @Override
    public int delete(int id) throws DataBaseException {
        return db(() -> jdbc.update("delete from user_operation_log where id = ?", id));
    }

    @Override
    public List<Map<String, Object>> queryUserOperationLogList(Map<String, Object> params) throws DataBaseException {
        // Returns all matching rows, oldest id first.
        return db(() -> rows(filter("select *", params).append(" order by id")));
    }


    @Override
    public List<Map<String, Object>> queryRegisterByDate(Map<String, Object> params) {
        // The register, login and visit ByDate queries differ only in operation_type. Each yields
        // stat_date and total for every day with at least one matching row.
        return rows(perDay("count(*) as total", "register", params));
    }

    @Override
    public List<Map<String, Object>> queryLoginByDate(Map<String, Object> params) {
        return rows(perDay("count(*) as total", "login", params));
    }

    @Override
    public List<Map<String, Object>> queryVisitByDate(Map<String, Object> params) {
        return rows(perDay("count(*) as total", "visit", params));
    }

    @Override
    public List<String> queryUserOperationLogObjIdList(Map<String, Object> queryMap) {
        // Each obj_id appears once, in the database's text order; a null obj_id, if present,
        // appears once as well.
        return column(String.class, filter("select distinct obj_id", queryMap).append(" order by obj_id"));
    }

    @Override
    public int getUserOperationLogCount(Map<String, Object> params) {
        // select id gives one row per matching event, and the count is taken over those rows.
        return count(filter("select id", params));
    }

    @Override
    public int getUserCountOperationLog(Map<String, Object> params) {
        // Counts distinct non-null user ids, so a user with many events counts once and events
        // without a user_id not at all.
        return count(filter("select distinct user_id", params).append(" and user_id is not null"));
    }

    @Override
    public List<Map<String, Object>> queryUserOperationLogViewList(Map<String, Object> params) {
        // Returns matching visit rows, most recent operation_time first.
        return rows(visits("select *", params).append(" order by operation_time desc"));
    }

    @Override
    public List<Map<String, Object>> queryObjIdCountOperationLog(HashMap<String, Object> params, int size, int begin)
            throws DataBaseException {
        // size is the page length and begin the number of rows skipped, so size 10 with begin 20
        // returns the objects ranked 21 to 30 by event count. Ties on total are ordered by obj_id,
        // so consecutive pages neither repeat nor skip objects.
        return db(() -> rows(filter("select obj_id, count(*) as total", params)
                .append(" group by obj_id order by total desc, obj_id limit ? offset ?", size, begin)));
    }

    @Override
    public List<Map<String, Object>> queryVisitClientIP() {
        // Gives visit counts per client IP across all visits, busiest first.
        return rows(visits("select client_ip, count(*) as total", Map.of()).append(" group by client_ip order by total desc"));
    }

    @Override
    public Map<String, Object> queryVisitTotalAndMaxCount() {
        // The outer select is an aggregate without group by, so it always returns one row for
        // get(0). total counts all visits, while the nested select counts visits per day and takes
        // the largest. For example, 3 visits one day and 5 the next give total 8 and max_count 5;
        // with no visits at all, max_count is null.
        return rows(visits("select count(*) as total, (select max(d.total) from (select count(*) as total"
                + " from user_operation_log where operation_type = 'visit' group by " + DAY + ") d) as max_count",
                Map.of())).get(0);
    }

    @Override
    public int queryVisitCurCount() {
        // Counts the visits whose DAY equals the database's current_date.
        return count(visits("select id", Map.of()).append(" and " + DAY + " = current_date"));
    }

    @Override
    public List<Map<String, Object>> queryStatisticProvVisitCount() {
        // Gives visits per province, busiest first. Rows without a province form one group with a
        // null province.
        return rows(visits("select province, count(*) as total", Map.of()).append(" group by province order by total desc"));
    }
}
