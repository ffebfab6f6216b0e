/*
 * Stores survey questions and loads them together with their answer options. Every read that
 * returns a question passes it through withItems, which fills the option list using the item
 * service's shared query, one extra query per question. Adding a question also inserts the items
 * it carries, and deleting removes the question's items before the question, both inside one db
 * call.
 */
package com.caldanor.portal.service.survey.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.model.survey.SurveyQuestion;
import com.caldanor.portal.model.survey.SurveyQuestionItem;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.survey.SurveyQuestionService;

import javax.sql.DataSource;
import java.util.List;

import static com.caldanor.portal.service.survey.impl.SurveyQuestionItemServiceImpl.BY_QUESTION;

public class SurveyQuestionServiceImpl extends JdbcService implements SurveyQuestionService {

    public SurveyQuestionServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    /**
     * Replaces the question's item list with what the database holds, so any items set on the
     * object but never stored are dropped.
     */
    private SurveyQuestion withItems(SurveyQuestion question) {
        question.setSurveyQuestionItems(list(SurveyQuestionItem.class, BY_QUESTION, question.getQuestion_id()));
        return question;
    }

    @Override
    public int addSurveyQuestion(SurveyQuestion surveyQuestion) throws DataBaseException, InvalidParametersException {
        require(surveyQuestion != null);
        return db(() -> {
            // The value insert returns is used as each item's question_id, so the question has to
            // be stored before its items; a null item list adds the question alone.
            int id = insert("survey_question", "question_id", surveyQuestion);
            if (surveyQuestion.getSurveyQuestionItems() != null) {
                for (SurveyQuestionItem item : surveyQuestion.getSurveyQuestionItems()) {
                    item.setQuestion_id(id);
                    insert("survey_question_item", "item_id", item);
                }
            }
            return id;
        });
    }

    @Override
    public List<SurveyQuestion> getSurveyQuestionBySurvery_Id(int survey_Id) throws DataBaseException {
        return db(() -> {
            List<SurveyQuestion> questions = list(SurveyQuestion.class,
                    "select * from survey_question where survey_id = ? order by question_id", survey_Id);
            // For a survey with n questions this runs n + 1 queries: one for the questions and one
            // per question for its items.
            questions.forEach(this::withItems);
            return questions;
        });
    }

    @Override
    public int deleteSurveyQuestion(int id) throws DataBaseException {
        return db(() -> {
            // Items are deleted first so none are left pointing at a removed question; the
            // returned count covers only question rows, 0 when the id matches none.
            jdbc.update("delete from survey_question_item where question_id = ?", id);
            return jdbc.update("delete from survey_question where question_id = ?", id);
        });
    }

    @Override
    public int updateSurveyQuestion(SurveyQuestion surveyQuestion) throws DataBaseException, InvalidParametersException {
        require(surveyQuestion != null);
        // Only question fields are written and the item list on the object is ignored, so options
        // change through the item service.
        return db(() -> update("survey_question", "question_id = :question_id", surveyQuestion, "survey_id", "title", "content",
                "question_type", "max_selection", "question_score", "is_must", "remark", "question_tips", "status"));
    }

    @Override
    public SurveyQuestion getSurveyQuestionByID(int id) {
        SurveyQuestion question = one(SurveyQuestion.class, "select * from survey_question where question_id = ?", id);
        // A missing question yields null without running the item query.
        return question == null ? null : withItems(question);
    }
}
