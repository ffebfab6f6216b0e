/*
 * Stores answers in the user_survey table and reads them back. Answers are counted per survey or
 * per chosen item, and listed per survey. Each method runs one SQL statement against the
 * DataSource given to the constructor.
 */
package com.caldanor.portal.service.survey.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.model.survey.UserSurvey;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.survey.UserSurveyService;

import javax.sql.DataSource;
import java.util.List;
import java.util.Map;

public class UserSurveyServiceImpl extends JdbcService implements UserSurveyService {

    public UserSurveyServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public int addUserSurvey(UserSurvey userSurvey) throws DataBaseException, InvalidParametersException {
        require(userSurvey != null);
        return db(() -> insert("user_survey", "id", userSurvey));
    }

    @Override
    public int getValidSurveyCountById(int id) throws DataBaseException {
        // count(distinct user_id) counts each respondent once, however many rows they have in that
        // survey. Rows with a null user_id are left out, and a survey with no rows gives 0.
        return db(() -> jdbc.queryForObject("select count(distinct user_id) from user_survey where survey_id = ?",
                Integer.class, id));
    }

    @Override
    public int getCountBychosen(int id) throws DataBaseException {
        // Unlike the survey count, this counts rows, so every row naming the item counts,
        // including repeats by the same user.
        return db(() -> jdbc.queryForObject("select count(*) from user_survey where item_id = ?", Integer.class, id));
    }

    @Override
    public List<UserSurvey> getUserSurveyById(int id) throws DataBaseException {
        return db(() -> list(UserSurvey.class, "select * from user_survey where survey_id = ? order by id", id));
    }

    @Override
    public List<Map<String, Object>> doSql(String sql) {
        return jdbc.queryForList(sql);
    }
}
