package com.caldanor.portal.service.news;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.news.ResNews;

import java.util.HashMap;
import java.util.Map;

/**
 * 网站新闻
 *
 */
public interface ResNewsService {

    /**
     * 优化查询新闻
     *
     * @param columnId
     * @param title
     * @param status
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     */
    public PaginationList<ResNews> queryNewsByPageFromCache(String columnId, String title, String status,
                                                            String keyword, int pageIndex, int pageSize) throws DataBaseException;

    /**
     * 查询新闻列表
     *
     * @param columnId
     * @param title
     * @param status
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     */
    public PaginationList<ResNews> queryNewsByPage(String title, String columnId, String status, int pageIndex,
                                                   int pageSize) throws DataBaseException;

    /**
     * 查询新闻列表
     *
     * @param columnId
     * @param title
     * @param status
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     */
    public PaginationList<ResNews> queryNewsByPage(String title, String columnId, String status,
                                                   String regionCode, int pageIndex, int pageSize) throws DataBaseException;

    /**
     * 获取新闻
     *
     * @param newsId
     * @return
     * @throws DataBaseException
     */
    public ResNews getResNewsById(int newsId) throws DataBaseException;

    /**
     * 上一篇
     *
     * @param newsId
     * @return
     * @throws DataBaseException
     */
    public ResNews getPreviousNewsById(int newsId) throws DataBaseException;

    /**
     * 下一篇
     *
     * @param newsId
     * @return
     * @throws DataBaseException
     */
    public ResNews getNextNewsById(int newsId) throws DataBaseException;

    /**
     * 删除新闻
     *
     * @param newsIds
     * @return
     * @throws DataBaseException
     */
    public int deleteNewsById(String newsIds) throws DataBaseException;

    /**
     * 增加新闻
     *
     * @param news
     * @return
     * @throws DataBaseException
     */
    public int addNews(final ResNews news) throws DataBaseException;

    /**
     * 修改新闻
     *
     * @param news
     * @return
     * @throws DataBaseException
     */
    public int changeNews(ResNews news) throws DataBaseException;

    /**
     * 审核新闻
     * @param newsId
     * @param status
     * @return
     * @throws DataBaseException
     */
    public int changeNewsStatus(int newsId, int status) throws DataBaseException;

    /**
     * 新增投票
     *
     * @param queryData
     * @return
     * @throws DataBaseException
     */
    public int addExamen(Map<String, Object> queryData) throws DataBaseException;

    /**
     * 报名投票
     *
     * @param queryData
     * @return
     * @throws DataBaseException
     */
    public int addAdvice(Map<String, Object> queryData) throws DataBaseException;

    /**
     * 查询新闻列表
     *
     * @param columnId
     * @param queryData
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     */
    public PaginationList<ResNews> queryNewsByPageMap(String columnId, HashMap<String, Object> queryData, int pageIndex,
                                                      int pageSize) throws DataBaseException;
}
