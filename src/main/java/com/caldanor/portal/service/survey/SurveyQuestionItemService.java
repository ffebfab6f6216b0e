package com.caldanor.portal.service.survey;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.model.survey.SurveyQuestionItem;

import java.util.List;

/**
 * 问卷题目选项表
 */
public interface SurveyQuestionItemService {

    /**
     * 根据题目ID得到该题目的选项
     * @param question_Id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public List<SurveyQuestionItem> getSurveyQuestionItemById(int question_Id) throws DataBaseException, InvalidParametersException;

    /**
     * 新加问巻题目选项
     * @param surveyQuestionItem
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int addSurveyQuestionItem(SurveyQuestionItem surveyQuestionItem) throws DataBaseException, InvalidParametersException;

    /**
     * 删除题目选项
     * @param id 选项id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int deleteSurveyQuestionItem(int id, int question_Id) throws DataBaseException, InvalidParametersException;


    /**
     * 更新问巻题目选项
     * @param surveyQuestionItem
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int updateSurveyQuestionItem(SurveyQuestionItem surveyQuestionItem) throws DataBaseException, InvalidParametersException;
    
    /**
     * 根据选项ID,得到该选项数据
     * @param id
     * @return
     */
    public SurveyQuestionItem getItemByID(int id);
}
