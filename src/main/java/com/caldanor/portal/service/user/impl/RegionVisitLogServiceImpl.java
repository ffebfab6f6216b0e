/*
 * Writes region visit log rows and reads one back by id. The read returns the row as a plain
 * column map rather than a model object.
 */
package com.caldanor.portal.service.user.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.portal.model.user.RegionVisitLog;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.user.RegionVisitLogService;

import javax.sql.DataSource;
import java.util.List;
import java.util.Map;

public class RegionVisitLogServiceImpl extends JdbcService implements RegionVisitLogService {

    public RegionVisitLogServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public int addRegionVisitLog(RegionVisitLog regionVisitLog) throws DataBaseException {
        return db(() -> insert("region_visit_log", "id", regionVisitLog));
    }

    @Override
    public Map<String, Object> getRegionVisitLogByID(int id) {
        // queryForList returns an empty list for an unknown id, and the next line turns that into
        // null. If several rows shared the id, only the first would be returned.
        List<Map<String, Object>> rows = jdbc.queryForList("select * from region_visit_log where id = ?", id);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
