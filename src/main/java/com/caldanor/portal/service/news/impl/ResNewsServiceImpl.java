/*
 * Serves news items from res_news, each labelled with the name of its column through a subquery on
 * news_column. Listing methods build a Query from shared filters and page it with the highest
 * res_id first, and one of them keeps the resulting pages in an in-memory map keyed by all its
 * arguments. Every method that writes res_news passes its result through written, which empties
 * that map so later cached reads query again. Single-item reads also attach the item's media that
 * are not flagged deleted, and can step to the previous or next item in the same column.
 */
package com.caldanor.portal.service.news.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.news.NewsMedia;
import com.caldanor.portal.model.news.ResNews;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.news.ResNewsService;

import javax.sql.DataSource;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResNewsServiceImpl extends JdbcService implements ResNewsService {

    /**
     * directory_id holds the column id, so column_name is the name of the column the item sits in,
     * or null when no column matches.
     */
    private static final String SELECT = "select n.*, (select c.column_name from news_column c"
            + " where c.column_id = n.directory_id) as column_name from res_news n where 1=1";

    /**
     * Pages of the cached search, keyed by the list of its six arguments; List equality compares
     * element by element, so calls with equal argument values, nulls included, hit the same entry.
     */
    private final Map<List<Object>, PaginationList<ResNews>> cache = new ConcurrentHashMap<>();

    public ResNewsServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    /**
     * Holds the three filters shared by the listing methods; callers add further conditions before
     * the ordering is appended.
     */
    private Query filter(String title, String columnId, String status) {
        return new Query(SELECT).like("title like ?", title).and("directory_id = ?", columnId).and("status = ?", status);
    }

    private PaginationList<ResNews> newestFirst(Query query, int pageIndex, int pageSize) throws DataBaseException {
        // The ordering is appended last, so every filter has to be on the query before it reaches
        // this method; res_id desc returns the highest ids first.
        return db(() -> queryPage(ResNews.class, query.append(" order by res_id desc"), pageIndex, pageSize));
    }

    /**
     * Wraps the row count of each write to res_news and drops every cached page, since any insert,
     * update or delete can change what a cached page should contain.
     */
    private int written(int result) {
        cache.clear();
        return result;
    }

    @Override
    public PaginationList<ResNews> queryNewsByPageFromCache(String columnId, String title, String status,
                                                            String keyword, int pageIndex, int pageSize) throws DataBaseException {
        // Argument positions in the key are fixed, so columnId and title never share a slot even
        // when their values match.
        List<Object> key = Arrays.asList(columnId, title, status, keyword, pageIndex, pageSize);
        PaginationList<ResNews> page = cache.get(key);
        if (page == null) {
            // The keyword condition tests keywords, title and content in one parenthesised or, so
            // a match in any of the three keeps the row.
            page = newestFirst(filter(title, columnId, status)
                    .like("(keywords like ? or title like ? or content like ?)", keyword), pageIndex, pageSize);
            cache.put(key, page);
        }
        return page;
    }

    @Override
    public PaginationList<ResNews> queryNewsByPage(String title, String columnId, String status, int pageIndex,
                                                   int pageSize) throws DataBaseException {
        return newestFirst(filter(title, columnId, status), pageIndex, pageSize);
    }

    @Override
    public PaginationList<ResNews> queryNewsByPage(String title, String columnId, String status,
                                                   String regionCode, int pageIndex, int pageSize) throws DataBaseException {
        return newestFirst(filter(title, columnId, status).and("region_code = ?", regionCode), pageIndex, pageSize);
    }

    @Override
    public ResNews getResNewsById(int newsId) throws DataBaseException {
        return db(() -> {
            ResNews news = one(ResNews.class, SELECT + " and res_id = ?", newsId);
            if (news != null) {
                // Only media with delete_flag 0 are attached, in order_no order, so soft-deleted
                // media never reach the item.
                news.setNewsMedias(list(NewsMedia.class,
                        "select * from news_media where news_id = ? and delete_flag = 0 order by order_no", newsId));
            }
            return news;
        });
    }

    /**
     * Finds the nearest item in the same column on one side of newsId; side supplies both the
     * comparison and the ordering, so limit 1 keeps the closest id. newsId is bound twice, once
     * for the column lookup and once for the comparison. For ids 3, 7 and 9 in one column, the
     * previous of 7 is 3 and the next is 9.
     */
    private ResNews neighbour(int newsId, String side) throws DataBaseException {
        return db(() -> one(ResNews.class, SELECT + " and directory_id = (select directory_id from res_news where res_id = ?)"
                + " and res_id " + side + " limit 1", newsId, newsId));
    }

    @Override
    public ResNews getPreviousNewsById(int newsId) throws DataBaseException {
        return neighbour(newsId, "< ? order by res_id desc");
    }

    @Override
    public ResNews getNextNewsById(int newsId) throws DataBaseException {
        return neighbour(newsId, "> ? order by res_id");
    }

    @Override
    public int deleteNewsById(String newsIds) throws DataBaseException {
        return written(db(() -> deleteIds("res_news", "res_id", newsIds)));
    }

    @Override
    public int addNews(final ResNews news) throws DataBaseException {
        return written(db(() -> insert("res_news", "res_id", news)));
    }

    @Override
    public int changeNews(ResNews news) throws DataBaseException {
        // last_modify_time is among the written columns, so it is stamped here before update
        // copies the listed fields from the object.
        news.setLast_modify_time(new Date());
        return written(db(() -> update("res_news", "res_id = :res_id", news, "uid", "region_code", "user_type", "directory_id", "provider",
                "title", "sub_title", "title_style", "url", "logo", "publish_time", "validate_begin", "validate_end",
                "res_type", "status", "content", "keywords", "abstracts", "access_path", "issue_time", "last_modify_time",
                "accept_type", "interaction_type", "weight", "remark", "author", "site_code")));
    }

    @Override
    public int changeNewsStatus(int newsId, int status) throws DataBaseException {
        return written(db(() -> jdbc.update("update res_news set status = ? where res_id = ?", status, newsId)));
    }

    @Override
    public int addExamen(Map<String, Object> queryData) throws DataBaseException {
        // Inserts into res_examen from the map values under the listed keys; the cached search
        // reads only res_news, so the cache is left as is.
        return db(() -> insertMap("res_examen", "examen_id", queryData, "res_id", "user_id", "content", "create_time"));
    }

    @Override
    public int addAdvice(Map<String, Object> queryData) throws DataBaseException {
        return db(() -> insertMap("apply_advice", "id", queryData, "res_id", "user_id", "name", "phone", "content",
                "status", "create_time"));
    }

    @Override
    public PaginationList<ResNews> queryNewsByPageMap(String columnId, HashMap<String, Object> queryData, int pageIndex,
                                                      int pageSize) throws DataBaseException {
        // Here the extra filters come from the map: title as a pattern, and the keys status,
        // res_type, region_code and site_code handed to equal, all of them res_news columns.
        return newestFirst(new Query(SELECT).and("directory_id = ?", columnId).like("title like ?", queryData.get("title"))
                .equal(queryData, "status", "res_type", "region_code", "site_code"), pageIndex, pageSize);
    }
}
