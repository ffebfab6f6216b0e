package com.caldanor.portal.service.adv;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.adv.Adv;

/**
 * deleteAdbByLocId is the only method here that declares no checked exceptions, so code calling
 * only it cannot catch DataBaseException or InvalidParametersException; all other methods declare
 * both. deleteAdvById takes an advertisement id, deleteAdbByLocId a location id.
 */
public interface AdvService {

    /**
     * 按广告位查询具体广告
     *
     * @param advLocationId
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<Adv> queryAdvByPage(int advLocationId, int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 获取一条广告
     *
     * @param adv_id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public Adv getAdv(int adv_id) throws DataBaseException, InvalidParametersException;

    /**
     * 新建广告
     *
     * @param adv
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int addAdv(Adv adv) throws DataBaseException, InvalidParametersException;

    /**
     * 修改广告信息
     *
     * @param adv
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int updateAdv(Adv adv) throws DataBaseException, InvalidParametersException;

    /**
     * 删除广告
     *
     * @param advId
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int deleteAdvById(int advId) throws DataBaseException, InvalidParametersException;

    /**
     * 删除广告
     *
     * @param locId
     * @return
     */
    int deleteAdbByLocId(int locId);
}
