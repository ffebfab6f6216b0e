/*
 * Queries apply_advice rows as plain column maps, filtering by res_id, user_id and status taken
 * from a map, and reads or sets the status of one row. Unlike the other services, it does not wrap
 * errors in DataBaseException.
 */
package com.caldanor.portal.service.interact.impl;

import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.interact.ApplyAdviceService;

import javax.sql.DataSource;
import java.util.List;
import java.util.Map;

public class ApplyAdviceServiceImpl extends JdbcService implements ApplyAdviceService {

    public ApplyAdviceServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    private static Query filter(Map<String, Object> map) {
        // Shared by the list and the count, so both use the same conditions; absent or blank keys
        // add no filter.
        return new Query("select * from apply_advice where 1=1").equal(map, "res_id", "user_id", "status");
    }

    @Override
    public List<Map<String, Object>> getApplyAdvice(Map<String, Object> map) {
        return rows(filter(map).append(" order by id"));
    }

    @Override
    public int countApplyAdvice(Map<String, Object> map) {
        return count(filter(map));
    }

    @Override
    public int updateApplyAdviceStatusById(int id, int status) {
        return jdbc.update("update apply_advice set status = ? where id = ?", status, id);
    }

    @Override
    public int getApplyAdviceStatusById(int id) {
        // queryForObject throws Spring's EmptyResultDataAccessException when no row has the id.
        return jdbc.queryForObject("select status from apply_advice where id = ?", Integer.class, id);
    }
}
