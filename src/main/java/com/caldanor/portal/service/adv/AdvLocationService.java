package com.caldanor.portal.service.adv;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.adv.AdvLocation;

/**
 * Ids and paging arguments are primitive int and cannot be null, while status is an Integer and
 * may be passed as null. Every method declares both DataBaseException and
 * InvalidParametersException, so callers must catch or rethrow both. What the int returned by
 * delete, add and change means is left to the implementation.
 */
public interface AdvLocationService {
    /**
     * 分页获取广告位
     *
     * @param name
     * @param code
     * @param status    广告状态：1、有效，0、无效
     * @param pageIndex 第几页
     * @param pageSize  每页多少条
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<AdvLocation> queryAdvLocationByPage(String name, String code, Integer status, int pageIndex,
                                                              int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 获取广告位
     *
     * @param advLocationId
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public AdvLocation getAdvLocationById(int advLocationId) throws DataBaseException, InvalidParametersException;

    /**
     * 删除广告位
     *
     * @param advLocationId
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int deleteAdvLocationById(int advLocationId) throws DataBaseException, InvalidParametersException;

    /**
     * 新建广告位
     *
     * @param advLocation
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int addAdvLocation(AdvLocation advLocation) throws DataBaseException, InvalidParametersException;

    /**
     * 修改广告位
     *
     * @param advLocation
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int changeAdvLocation(AdvLocation advLocation) throws DataBaseException, InvalidParametersException;

}
