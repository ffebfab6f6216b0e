package com.caldanor.portal.service.survey;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.model.survey.UserSurvey;

import java.util.List;
import java.util.Map;

/**
 * 问巻调查结果表
 */
public interface UserSurveyService {

    /**
     * 调查问卷的保存
     * @param userSurvey
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int addUserSurvey(UserSurvey userSurvey) throws DataBaseException, InvalidParametersException;
    
    /**
     * 得到有效的问卷调查数量
     * @param id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int getValidSurveyCountById(int id) throws DataBaseException, InvalidParametersException;


    /**
     * 获得选项的被选择次数
     * @param id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int getCountBychosen(int id) throws DataBaseException, InvalidParametersException;


    /**
     *  根据问卷id可得调宠结果
     * @param id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public List<UserSurvey> getUserSurveyById(int id) throws DataBaseException, InvalidParametersException;


    /**
     * 用sql语句查询调宠结果信息
     * @param sql
     * @return
     */
    public List<Map<String, Object>> doSql(String sql);


}
