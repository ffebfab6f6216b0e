/*
 * Records one row of site activity counters per day in daily_statistic and summarises them over
 * date ranges. A single column list drives both update forms and the generated sum query, so a
 * counter added to COLUMNS is carried into all three. Range reads compare values after casting to
 * date. The monthly report finds each month that has data and builds a range summary for it, from
 * the first to the last day of that calendar month.
 */
package com.caldanor.portal.service.statistic.impl;

import com.caldanor.portal.model.statistic.DailyStatistic;
import com.caldanor.portal.model.statistic.DailyStatisticBO;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.statistic.DailyStatisticService;

import javax.sql.DataSource;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class DailyStatisticServiceImpl extends JdbcService implements DailyStatisticService {

    /**
     * stastic_date must stay first: COUNTERS is built by dropping index 0, and the update by date
     * depends on the date not being among the written columns.
     */
    private static final String[] COLUMNS = {"stastic_date", "visit_count", "visit_number", "login_count",
            "login_user_count", "download_count", "download_user_count", "register_count", "service_call_count"};
    private static final String[] COUNTERS = Arrays.copyOfRange(COLUMNS, 1, COLUMNS.length);
    private static final String RANGE = " from daily_statistic where stastic_date between cast(? as date) and cast(? as date)";
    /**
     * Builds "select coalesce(sum(visit_count), 0) as visit_count_sum, ..." with one sum per
     * counter, followed by RANGE; coalesce turns the null sum of an empty range into 0.
     */
    private static final String SUMS = Arrays.stream(COUNTERS).map(c -> "coalesce(sum(" + c + "), 0) as " + c + "_sum")
            .collect(Collectors.joining(", ", "select ", RANGE));

    public DailyStatisticServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public int addDailyStatistic(DailyStatistic dailyStatistic) {
        return insert("daily_statistic", "id", dailyStatistic);
    }

    @Override
    public int updateDailyStatisticByID(DailyStatistic dailyStatistic) {
        // Rewrites the date and every counter of the row with this id.
        return update("daily_statistic", "id = :id", dailyStatistic, COLUMNS);
    }

    @Override
    public int updateDailyStatisticByDate(DailyStatistic dailyStatistic) {
        // Matches on the day alone, so the object's stastic_date picks the row and only the
        // counters are written; every row with that date is updated.
        return update("daily_statistic", "stastic_date = cast(:stastic_date as date)", dailyStatistic, COUNTERS);
    }

    @Override
    public DailyStatistic getDailyStatisticByID(Integer id) {
        return one(DailyStatistic.class, "select * from daily_statistic where id = ?", id);
    }

    @Override
    public DailyStatistic getDailyStatisticByDate(Date recordDate) {
        return one(DailyStatistic.class, "select * from daily_statistic where stastic_date = cast(? as date)", recordDate);
    }

    @Override
    public List<DailyStatistic> getDailyStatisticList(Date from, Date to) {
        return list(DailyStatistic.class, "select *" + RANGE + " order by stastic_date", from, to);
    }

    @Override
    public DailyStatisticBO getDailyStatisticBo(Date from, Date to) {
        // An aggregate without group by yields one row even when no day lies in the range, so the
        // sums come back as 0 rather than missing; the bounds and the day list are then filled in
        // from the same arguments.
        DailyStatisticBO bo = one(DailyStatisticBO.class, SUMS, from, to);
        bo.setStartDate(from);
        bo.setEndDate(to);
        bo.setDailyStatisticList(getDailyStatisticList(from, to));
        return bo;
    }

    @Override
    public List<DailyStatisticBO> getMonthStatisticBoList() {
        List<DailyStatisticBO> months = new ArrayList<>();
        // Returns the earliest date of each month that has rows, in ascending order; months with
        // no rows produce no summary.
        for (java.sql.Date day : jdbc.queryForList("select min(stastic_date) from daily_statistic"
                + " group by year(stastic_date), month(stastic_date) order by 1", java.sql.Date.class)) {
            // The range covers the whole calendar month, not just the days present: an earliest
            // row on day 12 of a 30-day month gives day 1 to day 30, because
            // plusMonths(1).minusDays(1) lands on the month's last day.
            LocalDate first = day.toLocalDate().withDayOfMonth(1);
            months.add(getDailyStatisticBo(java.sql.Date.valueOf(first),
                    java.sql.Date.valueOf(first.plusMonths(1).minusDays(1))));
        }
        return months;
    }
}
