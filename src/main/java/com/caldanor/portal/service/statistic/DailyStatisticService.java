/*
 * Declares saving and reading DailyStatistic records, looked up by integer ID or by record date,
 * and querying a date range either as a list or as one DailyStatisticBO.
 */
package com.caldanor.portal.service.statistic;

import com.caldanor.portal.model.statistic.DailyStatistic;
import com.caldanor.portal.model.statistic.DailyStatisticBO;

import java.util.Date;
import java.util.List;

public interface DailyStatisticService {

    public int addDailyStatistic(DailyStatistic dailyStatistic);

    public int updateDailyStatisticByID(DailyStatistic dailyStatistic);
    /**
     * Second update path that, going by its name, keys the record by its date rather than its ID.
     */
    public int updateDailyStatisticByDate(DailyStatistic dailyStatistic);

    public DailyStatistic getDailyStatisticByID(Integer id);

    public DailyStatistic getDailyStatisticByDate(Date recordDate);

    public List<DailyStatistic> getDailyStatisticList(Date from, Date to);

    public DailyStatisticBO getDailyStatisticBo(Date from, Date to);

    public List<DailyStatisticBO> getMonthStatisticBoList();
}
