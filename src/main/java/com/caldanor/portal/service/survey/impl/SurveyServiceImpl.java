/*
 * Manages surveys in the survey table with paged searches, listings by time window, and a delete
 * that clears dependent rows. The four paged searches all go through one private query and pass
 * null for the filters they leave out. The two status listings compare begin_time and end_time
 * with the current time taken on the application side. Deleting a survey removes its question
 * items, questions and user_survey rows before the survey itself.
 */
package com.caldanor.portal.service.survey.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.survey.Survey;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.survey.SurveyService;

import javax.sql.DataSource;
import java.util.Date;
import java.util.List;

public class SurveyServiceImpl extends JdbcService implements SurveyService {

    public SurveyServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    /**
     * Builds the shared search: title pattern, creator and status conditions on the base select,
     * with the highest survey_id first.
     */
    private PaginationList<Survey> query(String keyword, String createUser, String status, int pageIndex, int pageSize)
            throws DataBaseException, InvalidParametersException {
        return page(Survey.class, new Query("select * from survey where 1=1").like("title like ?", keyword)
                .and("create_user = ?", createUser).and("status = ?", status).append(" order by survey_id desc"),
                pageIndex, pageSize);
    }

    @Override
    public PaginationList<Survey> queryAllSurveyByPage(String keyword, int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException {
        return query(keyword, null, null, pageIndex, pageSize);
    }

    @Override
    public PaginationList<Survey> queryAllSurveyByPage(String keyword, String userId, int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException {
        // userId is matched against create_user.
        return query(keyword, userId, null, pageIndex, pageSize);
    }

    @Override
    public PaginationList<Survey> querySurveyByStatus(String keyword, String status, int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException {
        return query(keyword, null, status, pageIndex, pageSize);
    }

    @Override
    public PaginationList<Survey> querySurveyByStatus(String keyword, String status, String createUser, int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException {
        // The public method takes status before createUser, while query takes createUser first, so
        // the two are swapped here.
        return query(keyword, createUser, status, pageIndex, pageSize);
    }

    @Override
    public List<Survey> queryPastSurveyByStatus(int status) throws DataBaseException {
        // A past survey is one whose end_time lies before now, measured by the application clock
        // and bound as a parameter.
        return db(() -> list(Survey.class, "select * from survey where status = ? and end_time < ? order by survey_id",
                status, new Date()));
    }

    @Override
    public List<Survey> queryCurrentSurveyByStatus(int status) throws DataBaseException {
        // now is read once and bound to both placeholders, so begin and end are compared with the
        // same instant; a survey is current when now lies within its window, inclusive at both
        // ends.
        Date now = new Date();
        return db(() -> list(Survey.class, "select * from survey where status = ? and begin_time <= ? and end_time >= ?"
                + " order by survey_id", status, now, now));
    }

    @Override
    public Survey getSurveyById(int id) throws DataBaseException {
        return db(() -> one(Survey.class, "select * from survey where survey_id = ?", id));
    }

    @Override
    public int updateSurveyStatusById(int id, int status) throws DataBaseException {
        return db(() -> jdbc.update("update survey set status = ? where survey_id = ?", status, id));
    }

    @Override
    public int addSurvey(Survey survey) throws DataBaseException, InvalidParametersException {
        require(survey != null);
        return db(() -> insert("survey", "survey_id", survey));
    }

    @Override
    public int deleteSurvey(int id) throws DataBaseException {
        return db(() -> {
            // Items are found through the survey's questions, so this must run before those
            // questions are deleted; afterwards the subquery would match nothing and the items
            // would remain.
            jdbc.update("delete from survey_question_item where question_id in"
                    + " (select question_id from survey_question where survey_id = ?)", id);
            jdbc.update("delete from survey_question where survey_id = ?", id);
            jdbc.update("delete from user_survey where survey_id = ?", id);
            // Only the survey row count is returned, 0 when the id matches none; the counts of
            // deleted dependent rows are not reported.
            return jdbc.update("delete from survey where survey_id = ?", id);
        });
    }

    @Override
    public int updateSurvey(Survey survey) throws DataBaseException, InvalidParametersException {
        require(survey != null);
        // create_user and status are among the written columns, so an update can change the
        // creator and also set the status without going through updateSurveyStatusById.
        return db(() -> update("survey", "survey_id = :survey_id", survey, "title", "content", "status", "create_user", "begin_time",
                "end_time"));
    }
}
