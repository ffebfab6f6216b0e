package com.caldanor.portal.service.news;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.model.news.NewsMedia;

import java.util.List;

/**
 * queryNewsMediaList needs all six arguments. Its int filters (deleteFlag, news_id, order_no,
 * status) cannot be null, so how a caller asks for no filter on them depends on a value the
 * implementation picks, not on null.
 */
public interface NewsMediaService {

    /**
     * 增加拓展素材
     *
     * @param newsMedia
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int addNewsMedia(NewsMedia newsMedia) throws DataBaseException, InvalidParametersException;

    /**
     * 删除拓展素材
     *
     * @param newsMediaId
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int deleteNewsMedia(int newsMediaId) throws DataBaseException, InvalidParametersException;

    /**
     * 根据新闻id查看新闻拓展素材信息
     *
     * @param deleteFlag
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public List<NewsMedia> queryNewsMediaList(int deleteFlag, int news_id, String media_url, int order_no,
                                              String ds_id, int status) throws DataBaseException, InvalidParametersException;

    /**
     * 修改拓展素材
     *
     * @param newsMedia
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int updateNewsMedia(NewsMedia newsMedia) throws DataBaseException, InvalidParametersException;

}
