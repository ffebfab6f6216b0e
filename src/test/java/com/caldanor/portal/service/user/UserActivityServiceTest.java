package com.caldanor.portal.service.user;

import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.TestDb;
import com.caldanor.portal.model.user.RegionVisitLog;
import com.caldanor.portal.model.user.UserOperationLog;
import com.caldanor.portal.service.user.impl.RegionVisitLogServiceImpl;
import com.caldanor.portal.service.user.impl.UserAnalysisServiceImpl;
import com.caldanor.portal.service.user.impl.UserOperationLogServiceImpl;
import org.junit.Test;

import javax.sql.DataSource;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class UserActivityServiceTest {

    private final DataSource db = TestDb.create();
    private final UserOperationLogService logs = new UserOperationLogServiceImpl(db);

    @Test
    public void operationsAreLoggedQueriedAndCounted() throws Exception {
        int id = log("u1", "visit", "n1", "2026-05-01 08:00:00");
        log("u1", "download", "n2", "2026-05-01 09:00:00");
        log("u2", "visit", "n1", "2026-05-02 10:00:00");
        assertEquals("n1", logs.getUserOperationLogById(id).getObj_id());
        // u1 logged two operations, so the page reports 2 records.
        assertEquals(2, logs.queryUserOperationLogByPage(new HashMap<>(Map.of("user_id", "u1")), 1, 10).getTotalRecord());
        assertEquals(2, logs.queryUserOperationLogList(Map.of("obj_id", "n1")).size());
        // Each object id is listed once: n1 appears in two rows but only once in the result.
        assertEquals(List.of("n1", "n2"), logs.queryUserOperationLogObjIdList(Map.of()));
        assertEquals(3, logs.getUserOperationLogCount(Map.of()));
        // Counts distinct users, u1 and u2.
        assertEquals(2, logs.getUserCountOperationLog(Map.of()));
        // The first row expected is u2, whose operation has the latest time.
        assertEquals("u2", logs.queryUserOperationLogViewList(Map.of()).get(0).get("user_id"));
        assertEquals(1, logs.delete(id));
        assertNull(logs.getUserOperationLogById(id));
        // Page number 0 is refused.
        assertThrows(InvalidParametersException.class, () -> logs.queryUserOperationLogByPage(new HashMap<>(), 0, 10));
    }

    @Test
    public void dateFiltersIncludeBothDays() throws Exception {
        log("u1", "login", "a", "2026-05-01 00:00:00");
        log("u1", "login", "a", "2026-05-02 23:59:59");
        log("u2", "login", "a", "2026-05-02 12:00:00");
        log("u1", "login", "a", "2026-05-03 00:00:00");
        log("u3", "register", "a", "2026-05-02 12:00:00");
        // For 1 and 2 May, the row at 23:59:59 on 2 May counts and the row at 00:00 on 3 May does
        // not. That gives 4 rows, the register row included.
        Map<String, Object> range = Map.of("startDate", "2026-05-01", "endDate", "2026-05-02");
        assertEquals(4, logs.getUserOperationLogCount(range));
        // Logins are grouped per day: 1 May has one and 2 May has two (u1 and u2), so the second
        // entry has a total of 2.
        List<Map<String, Object>> days = logs.queryLoginByDate(range);
        assertEquals(2, days.size());
        assertEquals(2L, ((Number) days.get(1).get("total")).longValue());
        // With no filters, the single register row forms one day, and there are no visit rows at
        // all.
        assertEquals(1, logs.queryRegisterByDate(Map.of()).size());
        assertEquals(0, logs.queryVisitByDate(Map.of()).size());
    }

    @Test
    public void visitReports() throws Exception {
        // Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff form, which Timestamp.valueOf
        // in the helper parses back.
        String now = new Timestamp(System.currentTimeMillis()).toString();
        log("u1", "visit", "a", now);
        log("u2", "visit", "a", now);
        log("u1", "visit", "b", "2026-01-01 10:00:00");
        log("u1", "login", "b", now);
        List<Map<String, Object>> ranking = logs.queryObjIdCountOperationLog(new HashMap<>(), 1, 0);
        // Object a has two visits and comes first. The call with 5 and 1 expects b as its first
        // row.
        assertEquals("a", ranking.get(0).get("obj_id"));
        assertEquals("b", logs.queryObjIdCountOperationLog(new HashMap<>(), 5, 1).get(0).get("obj_id"));
        // All three visit rows share the helper's client ip, so that ip's total is 3. The login
        // row is not counted.
        assertEquals(3L, ((Number) logs.queryVisitClientIP().get(0).get("total")).longValue());
        Map<String, Object> totals = logs.queryVisitTotalAndMaxCount();
        assertEquals(3L, ((Number) totals.get("total")).longValue());
        // Of the three visits, the largest group holds 2: the two visits logged now, which are
        // also object a's two visits.
        assertEquals(2L, ((Number) totals.get("max_count")).longValue());
        // Only the two visits stamped now count as current. The 1 Jan visit does not.
        assertEquals(2, logs.queryVisitCurCount());
        // Every row has province north.
        assertEquals("north", logs.queryStatisticProvVisitCount().get(0).get("province"));
    }

    @Test
    public void regionVisitsAreStored() throws Exception {
        RegionVisitLogService regions = new RegionVisitLogServiceImpl(db);
        RegionVisitLog visit = new RegionVisitLog();
        visit.setRegion_code("r1");
        int id = regions.addRegionVisitLog(visit);
        assertEquals("r1", regions.getRegionVisitLogByID(id).get("region_code"));
        // The stored region row comes back as a map. The next id has no row and gives null.
        assertNull(regions.getRegionVisitLogByID(id + 1));
    }

    @Test
    public void usersAreAnalysedPerApp() throws Exception {
        UserAnalysisService analysis = new UserAnalysisServiceImpl(db);
        String now = new Timestamp(System.currentTimeMillis()).toString();
        log("u1", "visit", "a", now);
        log("u1", "visit", "a", now);
        log("u2", "visit", "a", now);
        log("u1", "visit", "a", "2026-01-01 10:00:00");
        // Every log carries app code portal, so the app list is that single entry.
        assertEquals(List.of(Map.of("app_code", "portal")), analysis.getAppList());
        Map<String, String> today = analysis.getTodayAnalys(Map.of("app_code", "portal")).get(0);
        // Today holds 3 visits (pv) from 2 users (uv) on 1 ip address. The values come back as
        // strings.
        assertEquals("3", today.get("pv"));
        assertEquals("2", today.get("uv"));
        assertEquals("1", today.get("ip"));
        Map<String, String> range = Map.of("app_code", "portal", "startDate", "2026-01-01", "endDate", "2026-01-01");
        // Only the 1 Jan visit falls in this range, so its pv is 1.
        assertEquals(Map.of("stat_date", "2026-01-01", "pv", "1"), analysis.getPvTrend(range).get(0));
        // With no filter, the trend rows are in date order, so index 1 is today: 2 users and 1 ip.
        assertEquals("2", analysis.getUvTrend(Map.of()).get(1).get("uv"));
        assertEquals("1", analysis.getIpTrend(Map.of()).get(1).get("ip"));
    }

    private int log(String user, String type, String objId, String time) throws Exception {
        UserOperationLog log = new UserOperationLog();
        log.setUser_id(user);
        log.setOperation_type(type);
        log.setObj_id(objId);
        log.setApp_code("portal");
        log.setClient_ip("10.0.0.1");
        log.setProvince("north");
        log.setOperation_time(Timestamp.valueOf(time));
        return logs.add(log);
    }
}
