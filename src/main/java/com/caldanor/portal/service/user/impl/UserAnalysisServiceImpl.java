/*
 * Builds the portal's visit statistics from user_operation_log by reusing the static builders
 * visits, perDay and DAY of UserOperationLogServiceImpl. Both services therefore read the same
 * filters and the same day expression. Every method passes its query through text, so callers get
 * strings for counts and dates alike.
 */
package com.caldanor.portal.service.user.impl;

import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.user.UserAnalysisService;

import javax.sql.DataSource;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static com.caldanor.portal.service.user.impl.UserOperationLogServiceImpl.DAY;
import static com.caldanor.portal.service.user.impl.UserOperationLogServiceImpl.perDay;
import static com.caldanor.portal.service.user.impl.UserOperationLogServiceImpl.visits;

public class UserAnalysisServiceImpl extends JdbcService implements UserAnalysisService {

    public UserAnalysisServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    /**
     * Copies each row into a LinkedHashMap in the row's own column order. Each value is rendered
     * with Objects.toString(value, null), so a count of 12 becomes "12" while a SQL null stays
     * null instead of becoming the text "null".
     */
    private List<Map<String, String>> text(Query query) {
        return rows(query).stream().map(row -> {
            Map<String, String> values = new LinkedHashMap<>();
            row.forEach((key, value) -> values.put(key, Objects.toString(value, null)));
            return values;
        }).collect(Collectors.toList());
    }

    @Override
    public List<Map<String, String>> getTodayAnalys(Map<String, String> param) {
        // Gives today's figures per app: pv counts every visit row, uv the distinct users, and ip
        // the distinct client addresses. The caller's filters in param still apply, and the
        // current_date condition is appended after them.
        return text(visits("select app_code, count(*) as pv, count(distinct user_id) as uv,"
                + " count(distinct client_ip) as ip", param).append(" and " + DAY + " = current_date group by app_code order by app_code"));
    }

    @Override
    public List<Map<String, String>> getAppList() {
        // Map.of() gives no filters, so this lists once, in sorted order, each app_code that has
        // at least one visit row.
        return text(visits("select distinct app_code", Map.of()).append(" order by app_code"));
    }

    @Override
    public List<Map<String, String>> getPvTrend(Map<String, String> param) {
        // Returns one row per day with stat_date and pv. The three trend methods differ only in
        // the measure they pass.
        return text(perDay("count(*) as pv", "visit", param));
    }

    @Override
    public List<Map<String, String>> getUvTrend(Map<String, String> param) {
        return text(perDay("count(distinct user_id) as uv", "visit", param));
    }

    @Override
    public List<Map<String, String>> getIpTrend(Map<String, String> param) {
        return text(perDay("count(distinct client_ip) as ip", "visit", param));
    }
}
