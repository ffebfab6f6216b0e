package com.caldanor.portal.service.survey;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.survey.Survey;

import java.util.List;

/**
 * 问卷调查业务层
 */
public interface SurveyService {

    /**
     * 分页查询
     * @param keyword 查询关键字
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<Survey> queryAllSurveyByPage(String keyword,int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 根据用户Id分页查询
     * @param keyword 查询关键字
     * @param userId 用户Id
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<Survey> queryAllSurveyByPage(String keyword,String userId,int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException;

    
    
    /**
     * 根据状态分页查询
     * @param keyword 查询关键字
     * @param status Survey的状态
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<Survey> querySurveyByStatus(String keyword,String status,int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 根据状态和用户Id分页查询
     * @param keyword 查询关键字
     * @param status Survey的状态
     * @param createUser  用户Id
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<Survey> querySurveyByStatus(String keyword,String status,String createUser,int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 根据调查表状态查询
     * @param status
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public List<Survey> queryPastSurveyByStatus(int status)throws DataBaseException, InvalidParametersException;

    /**
     * 根据问卷状态得到调查问卷
     * @param status
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public List<Survey> queryCurrentSurveyByStatus(int status)throws DataBaseException, InvalidParametersException;
    
    /**
     * 根据Id获取 Survey
     * @param id 获取Survey Id
     * @return 返回Id对应的Survey
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public Survey getSurveyById(int id) throws DataBaseException, InvalidParametersException;

    /**
     * 根据Id更新Survey的状态
     * @param id
     * @param status
     * @return 更新数量
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
   public int updateSurveyStatusById(int id,int status) throws DataBaseException, InvalidParametersException;

    /**
     * 创建问巻
     * @param survey
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
   public int addSurvey(Survey survey) throws DataBaseException, InvalidParametersException;
   
    /**
     * 删除问巻
     * @param id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
   public int deleteSurvey(int id) throws DataBaseException, InvalidParametersException;
    
    /**
     * 更新问卷
     * @param survey
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
   public int updateSurvey(Survey survey) throws DataBaseException, InvalidParametersException;

}
