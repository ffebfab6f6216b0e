/*
 * Declares adding a RegionVisitLog, which may throw DataBaseException, and reading one back by ID
 * as a string-keyed map rather than a typed object.
 */
package com.caldanor.portal.service.user;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.portal.model.user.RegionVisitLog;

import java.util.Map;

public interface RegionVisitLogService {
    public int addRegionVisitLog(RegionVisitLog regionVisitLog) throws DataBaseException;

    public Map<String, Object> getRegionVisitLogByID(int id);
}
