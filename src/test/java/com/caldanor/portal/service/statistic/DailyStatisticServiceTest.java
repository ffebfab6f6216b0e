/*
 * Exercises the daily statistic service against a database from TestDb. Rows are stored through
 * the day helper, then read back by id and by date, updated by id and by date, and summed over
 * date ranges and per month. The helper always sets register_count to twice the visit count, so
 * each register sum is expected to be double the matching visit sum. JUnit 4 builds a new test
 * instance for each test method, so the service field is created again for every test.
 */
package com.caldanor.portal.service.statistic;

import com.caldanor.portal.TestDb;
import com.caldanor.portal.model.statistic.DailyStatistic;
import com.caldanor.portal.model.statistic.DailyStatisticBO;
import com.caldanor.portal.service.statistic.impl.DailyStatisticServiceImpl;
import org.junit.Test;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

import static org.junit.Assert.*;

public class DailyStatisticServiceTest {

    private final DailyStatisticService statistics = new DailyStatisticServiceImpl(TestDb.create());

    @Test
    public void daysAreStoredReadAndUpdated() {
        int id = day("2026-03-01", 10);
        // A lookup with a time late on that day still finds the row stored for the bare date, so
        // the date lookup is expected to match on the calendar day rather than the exact instant.
        assertEquals(10, statistics.getDailyStatisticByDate(Timestamp.valueOf("2026-03-01 18:30:00")).getVisit_count());
        DailyStatistic read = statistics.getDailyStatisticByID(id);
        read.setVisit_count(11);
        assertEquals(1, statistics.updateDailyStatisticByID(read));
        // The row gets a different time on the same day before the update by date. The reads by id
        // that follow expect both the visit count of 11 and the new login count of 4, so the date
        // update has to hit that same row.
        read.setStastic_date(Timestamp.valueOf("2026-03-01 09:00:00"));
        read.setLogin_count(4);
        assertEquals(1, statistics.updateDailyStatisticByDate(read));
        assertEquals(11, statistics.getDailyStatisticByID(id).getVisit_count());
        assertEquals(4, statistics.getDailyStatisticByID(id).getLogin_count());
        // A date with no row gives null, not an empty object.
        assertNull(statistics.getDailyStatisticByDate(Date.valueOf("2026-03-02")));
    }

    @Test
    public void rangesIncludeBothDaysAndSumTheirRows() {
        day("2026-01-30", 1);
        day("2026-01-31", 2);
        day("2026-02-01", 4);
        day("2026-02-02", 8);
        // Both bounds count: 31 Jan and 1 Feb give two rows.
        assertEquals(2, statistics.getDailyStatisticList(Date.valueOf("2026-01-31"), Date.valueOf("2026-02-01")).size());
        DailyStatisticBO bo = statistics.getDailyStatisticBo(Date.valueOf("2026-01-31"), Date.valueOf("2026-02-02"));
        // From 31 Jan to 2 Feb the visits are 2+4+8 = 14 and the registrations are 4+8+16 = 28.
        assertEquals(14, bo.getVisit_count_sum());
        assertEquals(28, bo.getRegister_count_sum());
        assertEquals(3, bo.getDailyStatisticList().size());
        // A range with no rows still returns an object, with a sum of 0.
        assertEquals(0, statistics.getDailyStatisticBo(Date.valueOf("2025-01-01"), Date.valueOf("2025-01-02")).getVisit_count_sum());
        // One entry per month in ascending order. January holds 1+2 = 3 visits. February holds 4+8
        // = 12, and its end date is the last day of that month, 28 Feb 2026.
        List<DailyStatisticBO> months = statistics.getMonthStatisticBoList();
        assertEquals(2, months.size());
        assertEquals(3, months.get(0).getVisit_count_sum());
        assertEquals(Date.valueOf("2026-02-28"), months.get(1).getEndDate());
        assertEquals(12, months.get(1).getVisit_count_sum());
    }

    private int day(String date, int visits) {
        DailyStatistic day = new DailyStatistic();
        day.setStastic_date(Date.valueOf(date));
        day.setVisit_count(visits);
        day.setRegister_count(visits * 2);
        return statistics.addDailyStatistic(day);
    }
}
