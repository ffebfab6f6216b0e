/*
 * Keeps the media entries attached to news items in news_media. Deleting only sets delete_flag to
 * 1, so rows stay in the table and readers must filter on the flag, as the list query can through
 * its deleteFlag argument. Updates write back a fixed set of columns that includes delete_flag, so
 * an update can also bring a flagged row back.
 */
package com.caldanor.portal.service.news.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.model.news.NewsMedia;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.news.NewsMediaService;

import javax.sql.DataSource;
import java.util.List;

public class NewsMediaServiceImpl extends JdbcService implements NewsMediaService {

    public NewsMediaServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public int addNewsMedia(NewsMedia newsMedia) throws DataBaseException, InvalidParametersException {
        require(newsMedia != null);
        return db(() -> insert("news_media", "media_id", newsMedia));
    }

    @Override
    public int deleteNewsMedia(int newsMediaId) throws DataBaseException {
        // Returns the number of rows changed, 0 when no media has this id; running it again leaves
        // the row flagged as before.
        return db(() -> jdbc.update("update news_media set delete_flag = 1 where media_id = ?", newsMediaId));
    }

    @Override
    public List<NewsMedia> queryNewsMediaList(int deleteFlag, int news_id, String media_url, int order_no,
                                              String ds_id, int status) throws DataBaseException {
        // Each argument becomes an equality condition on the column of the same meaning, and
        // results come back in order_no, which is also the order used when media are attached to a
        // news item.
        return db(() -> list(NewsMedia.class, new Query("select * from news_media where 1=1")
                .and("delete_flag = ?", deleteFlag).and("news_id = ?", news_id).and("media_url = ?", media_url)
                .and("order_no = ?", order_no).and("ds_id = ?", ds_id).and("status = ?", status)
                .append(" order by order_no")));
    }

    @Override
    public int updateNewsMedia(NewsMedia newsMedia) throws DataBaseException, InvalidParametersException {
        require(newsMedia != null);
        return db(() -> update("news_media", "media_id = :media_id", newsMedia, "news_id", "media_url", "order_no", "ds_id", "status",
                "delete_flag"));
    }
}
