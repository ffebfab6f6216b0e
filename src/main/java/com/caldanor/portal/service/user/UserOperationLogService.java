package com.caldanor.portal.service.user;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.user.UserOperationLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface UserOperationLogService {
	/**
	 * 新加用户操作记录
	 * 
	 * @param userOperationLog
	 * @return
	 * @throws DataBaseException
	 * @throws InvalidParametersException
	 */
	public int add(UserOperationLog userOperationLog) throws DataBaseException,
			InvalidParametersException;

	public UserOperationLog getUserOperationLogById(int id)
			throws DataBaseException, InvalidParametersException;

	/**
	 * 分页查询用户操作记录信息
	 * 
	 * @param params
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 * @throws DataBaseException
	 * @throws InvalidParametersException
	 */
	public PaginationList<UserOperationLog> queryUserOperationLogByPage(
			HashMap<String, Object> params, int pageIndex, int pageSize)
			throws DataBaseException, InvalidParametersException;

	/**
	 * 删除用户操作记录信息
	 * 
	 * @param id
	 * @return
	 * @throws DataBaseException
	 * @throws InvalidParametersException
	 */
	public int delete(int id) throws DataBaseException,
			InvalidParametersException;

	/**
	 * 获取用户操作记录列表--包含指定内分类编码的部分数据
	 * 
	 * @param params
	 * @return
	 * @throws DataBaseException
	 * @throws InvalidParametersException
	 */
	public List<Map<String, Object>> queryUserOperationLogList(
			Map<String, Object> params) throws DataBaseException,
			InvalidParametersException;

	/**
	 * The register, login and visit date queries take only a parameter map and declare no checked
	 * exceptions.
	 */
	public List<Map<String, Object>> queryRegisterByDate(
			Map<String, Object> params);

	public List<Map<String, Object>> queryLoginByDate(Map<String, Object> params);

	public List<Map<String, Object>> queryVisitByDate(Map<String, Object> params);

	public List<String> queryUserOperationLogObjIdList(
			Map<String, Object> queryMap);

	
	/**
	 * Both counts return an int for the same map-style filter.
	 */
	public int getUserOperationLogCount(Map<String, Object> params);

	public int getUserCountOperationLog(Map<String, Object> params);

	public List<Map<String, Object>> queryUserOperationLogViewList(
			Map<String, Object> params);

	/**
	 * Unlike the other map-based list queries here, this one takes a HashMap plus two ints, size and
	 * begin. It declares both checked exceptions.
	 */
	public List<Map<String, Object>> queryObjIdCountOperationLog(
			HashMap<String, Object> params, int size, int begin)
			throws DataBaseException, InvalidParametersException;
	
	/**
	 * These four queries take no arguments, so no filter or range can be passed in.
	 */
	public List<Map<String, Object>> queryVisitClientIP();
		
	public Map<String, Object>  queryVisitTotalAndMaxCount();	

	
	public int queryVisitCurCount();
		
	public List<Map<String, Object>> queryStatisticProvVisitCount();
	 

}
