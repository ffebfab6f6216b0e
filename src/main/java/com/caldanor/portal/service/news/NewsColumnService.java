package com.caldanor.portal.service.news;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.news.NewsColumn;

/**
 * 网站新闻栏目
 *
 */
public interface NewsColumnService {

    /**
     * 查询新闻类别
     *
     * @param searchName
     * @param status
     * @param pageIndex
     * @param pageSize
     * @param objId
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<NewsColumn> queryNewsColumnByPage(String searchName, String status, String type,
                                                            int pageIndex, int pageSize, int objId) throws DataBaseException, InvalidParametersException;

    /**
     * 获取新闻类别
     *
     * @param newsColumnId
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public NewsColumn getNewsColumnById(int newsColumnId) throws DataBaseException, InvalidParametersException;

    /**
     * 新增
     *
     * @param newsColumn
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int addNewsColumn(NewsColumn newsColumn) throws DataBaseException, InvalidParametersException;

    /**
     * 删除
     *
     * @param newsColumnId
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int deleteNewsColumn(String newsColumnId) throws DataBaseException, InvalidParametersException;

    /**
     * 更新
     *
     * @param newsColumn
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int updateNewsColumn(NewsColumn newsColumn) throws DataBaseException, InvalidParametersException;

}
