/*
 * Stores user scores for objects in user_score and summarises them. It answers whether a user has
 * scored an object, gives averages and counts per object, and builds per-object rankings and a
 * score distribution over a date range. The helpers days and object hold the two shared
 * conditions, a create_time range and an object match, and query methods append grouping or
 * filters to one of them.
 */
package com.caldanor.portal.service.user.impl;

import com.caldanor.portal.model.user.UserScore;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.user.UserScoreService;

import javax.sql.DataSource;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UserScoreServiceImpl extends JdbcService implements UserScoreService {

    public UserScoreServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    /**
     * startDate arrives as an int and end as text, both as eight BASIC_ISO_DATE digits for year,
     * month and day; the int is turned into text first. Input in any other form makes
     * LocalDate.parse throw DateTimeParseException before any SQL runs. between includes both end
     * days.
     */
    private static Query days(String select, int startDate, String end) {
        return new Query(select + " from user_score where cast(create_time as date) between ? and ?",
                LocalDate.parse("" + startDate, DateTimeFormatter.BASIC_ISO_DATE),
                LocalDate.parse(end, DateTimeFormatter.BASIC_ISO_DATE));
    }

    private static Query object(String select, int objectId, String objectType, String screenType) {
        // object_id and object_type are bound directly, while screen_type is added through and.
        return new Query(select + " from user_score where object_id = ? and object_type = ?", objectId, objectType)
                .and("screen_type = ?", screenType);
    }

    @Override
    public boolean existUserScore(int object_id, String object_type, String user_id) {
        // Returns true once the user has any score row for that object, using the same query as
        // queryUserScore.
        return !queryUserScore(object_id, object_type, user_id).isEmpty();
    }

    @Override
    public int addUserScore(UserScore userScore) {
        return insert("user_score", "id", userScore);
    }

    @Override
    public List<UserScore> queryUserScore(int object_id, String object_type, String user_id) {
        return list(UserScore.class, "select * from user_score where object_id = ? and object_type = ? and user_id = ?"
                + " order by id", object_id, object_type, user_id);
    }

    @Override
    public List<Map<String, Object>> queryObjectId(int startDate, String end, String code_In) {
        // score * 1.0 makes the average decimal, so scores 4 and 5 average to 4.5 rather than an
        // integer result.
        Query query = days("select object_id, object_type, avg(score * 1.0) as avg_score, count(*) as total", startDate, end);
        if (code_In != null && !code_In.isBlank()) {
            // Splits on commas with any surrounding blanks: " a , b" trims to "a , b" and splits
            // to a and b, giving "in (?, ?)" with one bound value per type. A null or blank
            // code_In leaves the type unfiltered, while an empty entry such as the middle of
            // "a,,b" binds an empty string.
            String[] types = code_In.trim().split("\\s*,\\s*");
            // The cast passes the array as the varargs array itself, so each type binds to its own
            // placeholder.
            query.append(" and object_type in (" + String.join(", ", Collections.nCopies(types.length, "?")) + ")",
                    (Object[]) types);
        }
        // Ranks by best average first, breaking ties by the larger number of scores.
        return rows(query.append(" group by object_id, object_type order by avg_score desc, total desc"));
    }

    @Override
    public List<Map<String, Object>> queryScoreNumerList(int startDate, String end) {
        // Returns one row per distinct score value with its number of rows, lowest score first.
        return rows(days("select score, count(*) as total", startDate, end).append(" group by score order by score"));
    }

    @Override
    public double getAvgScore(int objectId, String objectType, String screenType) {
        // The aggregate without group by always returns one row, and coalesce turns the average of
        // no rows into 0. So get(0) yields 0.0 for an unscored object, never a null that could not
        // be unboxed into the double.
        return column(Double.class, object("select coalesce(avg(score * 1.0), 0)", objectId, objectType, screenType)).get(0);
    }

    @Override
    public int getUserScoreCount(int objectId, String objectType, String screenType) {
        // Counts the rows matching the object, type and screen type.
        return count(object("select id", objectId, objectType, screenType));
    }
}
