/*
 * Stores and reads news columns, which form a tree through parent_column_id. Every read starts
 * from one SELECT that adds the parent column's name through a correlated subquery, then appends
 * filters. A lookup of a single column also walks down the tree, loading each level of children
 * with further queries on the same SELECT. Writes go straight to news_column, and updates are
 * limited to a fixed column list and stamped with the current time.
 */
package com.caldanor.portal.service.news.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.news.NewsColumn;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.news.NewsColumnService;

import javax.sql.DataSource;
import java.util.Date;
import java.util.List;

public class NewsColumnServiceImpl extends JdbcService implements NewsColumnService {

    /**
     * The correlated subquery gives each row a parent_column_name, which is null when no column
     * has the matching id; where 1=1 lets callers append their own conditions to the same text.
     */
    private static final String SELECT = "select c.*, (select p.column_name from news_column p"
            + " where p.column_id = c.parent_column_id) as parent_column_name from news_column c where 1=1";

    public NewsColumnServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public PaginationList<NewsColumn> queryNewsColumnByPage(String searchName, String status, String type,
                                                            int pageIndex, int pageSize, int objId) throws DataBaseException, InvalidParametersException {
        // Rows are filtered by name pattern, status, audience type and parent id, then ordered by
        // column_id so pages come back in a fixed order.
        return page(NewsColumn.class, new Query(SELECT).like("column_name like ?", searchName).and("status = ?", status)
                .and("audience_type = ?", type).and("parent_column_id = ?", objId).append(" order by column_id"),
                pageIndex, pageSize);
    }

    @Override
    public NewsColumn getNewsColumnById(int newsColumnId) throws DataBaseException {
        return db(() -> {
            NewsColumn column = one(NewsColumn.class, SELECT + " and column_id = ?", newsColumnId);
            // Children are loaded only when the column exists, so an unknown id returns null
            // without further queries.
            if (column != null) {
                fillChildren(column);
            }
            return column;
        });
    }

    /**
     * Fills the subtree depth first: one query per column fetches its direct children in column_id
     * order, and each child is filled before the list is attached. A tree with one root, two
     * children and four grandchildren costs seven queries here.
     */
    private void fillChildren(NewsColumn column) {
        List<NewsColumn> children = list(NewsColumn.class, SELECT + " and parent_column_id = ? order by column_id",
                column.getColumn_id());
        children.forEach(this::fillChildren);
        column.setChildColumn(children);
    }

    @Override
    public int addNewsColumn(NewsColumn newsColumn) throws DataBaseException, InvalidParametersException {
        require(newsColumn != null);
        return db(() -> insert("news_column", "column_id", newsColumn));
    }

    @Override
    public int deleteNewsColumn(String newsColumnId) throws DataBaseException, InvalidParametersException {
        require(newsColumnId != null && !newsColumnId.isBlank());
        return db(() -> deleteIds("news_column", "column_id", newsColumnId));
    }

    @Override
    public int updateNewsColumn(NewsColumn newsColumn) throws DataBaseException, InvalidParametersException {
        require(newsColumn != null);
        // update_time is one of the written columns, so it is set to the current time on the
        // passed object before the named columns are copied into the row.
        newsColumn.setUpdate_time(new Date());
        return db(() -> update("news_column", "column_id = :column_id", newsColumn, "parent_column_id", "column_name", "column_logo",
                "update_time", "status", "weight", "site_code", "audience_type"));
    }
}
