/*
 * Stores the answer options of survey questions in survey_question_item. BY_QUESTION is
 * package-visible so that the question service loads items with the same query and ordering. Reads
 * by question and all writes go through db, while the single-item lookup calls the base helper
 * directly.
 */
package com.caldanor.portal.service.survey.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.model.survey.SurveyQuestionItem;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.survey.SurveyQuestionItemService;

import javax.sql.DataSource;
import java.util.List;

public class SurveyQuestionItemServiceImpl extends JdbcService implements SurveyQuestionItemService {

    /**
     * Selects the items of one question in item_id order; the question service shares it, so both
     * list options the same way.
     */
    static final String BY_QUESTION = "select * from survey_question_item where question_id = ? order by item_id";

    public SurveyQuestionItemServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public List<SurveyQuestionItem> getSurveyQuestionItemById(int question_Id) throws DataBaseException {
        return db(() -> list(SurveyQuestionItem.class, BY_QUESTION, question_Id));
    }

    @Override
    public int addSurveyQuestionItem(SurveyQuestionItem surveyQuestionItem) throws DataBaseException, InvalidParametersException {
        require(surveyQuestionItem != null);
        return db(() -> insert("survey_question_item", "item_id", surveyQuestionItem));
    }

    @Override
    public int deleteSurveyQuestionItem(int id, int question_Id) throws DataBaseException {
        // Both ids must match, so an item id paired with the wrong question deletes nothing and
        // returns 0.
        return db(() -> jdbc.update("delete from survey_question_item where item_id = ? and question_id = ?", id,
                question_Id));
    }

    @Override
    public int updateSurveyQuestionItem(SurveyQuestionItem surveyQuestionItem) throws DataBaseException, InvalidParametersException {
        require(surveyQuestionItem != null);
        // question_id is among the written columns, so an update can move an item to another
        // question.
        return db(() -> update("survey_question_item", "item_id = :item_id", surveyQuestionItem, "question_id", "item_content",
                "is_answer", "remark"));
    }

    @Override
    public SurveyQuestionItem getItemByID(int id) {
        return one(SurveyQuestionItem.class, "select * from survey_question_item where item_id = ?", id);
    }
}
