package com.caldanor.portal.service.survey;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.model.survey.SurveyQuestion;

import java.util.List;

/**
 * 问卷题目表
 */
public interface SurveyQuestionService {
    /**
     * 创建问巻题目,并且在问卷试题目中建相应的选项
     * @param surveyQuestion
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int addSurveyQuestion(SurveyQuestion surveyQuestion) throws DataBaseException, InvalidParametersException;


    /**
     * 根据问卷表查得该问卷的题目
     * @param survey_Id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public List<SurveyQuestion> getSurveyQuestionBySurvery_Id(int survey_Id) throws DataBaseException, InvalidParametersException;

    /**
     * 删除问巻题目
     * @param id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int deleteSurveyQuestion(int id) throws DataBaseException, InvalidParametersException;

    /**
     * 编辑问巻题目
     * @param surveyQuestion
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int updateSurveyQuestion(SurveyQuestion surveyQuestion) throws DataBaseException, InvalidParametersException;

    /**
     * 根据ID得到问卷题目
     * @param id
     * @return
     */
    public SurveyQuestion getSurveyQuestionByID(int id);

}
