/*
 * Manages free-text tags on news items in res_news_tag, one row per tag. These methods call the
 * base helpers directly instead of going through db, and they declare no checked exceptions.
 */
package com.caldanor.portal.service.news.impl;

import com.caldanor.portal.model.news.ResNewsTag;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.news.ResNewsTagService;

import javax.sql.DataSource;
import java.util.List;

public class ResNewsTagServiceImpl extends JdbcService implements ResNewsTagService {

    public ResNewsTagServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public int addResNewsTag(int resId, String tagMessage) {
        // Builds the row from the two arguments, so only res_id and res_tag are set when insert is
        // called with tag_id as the key column.
        ResNewsTag tag = new ResNewsTag();
        tag.setRes_id(resId);
        tag.setRes_tag(tagMessage);
        return insert("res_news_tag", "tag_id", tag);
    }

    @Override
    public List<ResNewsTag> queryResNewsTagByResId(int resId) {
        return list(ResNewsTag.class, "select * from res_news_tag where res_id = ? order by tag_id", resId);
    }

    @Override
    public int updateResNewsTagById(int resId, String tagMessage, int tagId) {
        // res_id is overwritten along with the text, so this can move a tag to another item; it
        // returns 0 when tagId matches no row.
        return jdbc.update("update res_news_tag set res_id = ?, res_tag = ? where tag_id = ?", resId, tagMessage, tagId);
    }

    @Override
    public int deleteResNewsTagById(int tagId) {
        return jdbc.update("delete from res_news_tag where tag_id = ?", tagId);
    }

    @Override
    public int deleteResNewsTagByResId(int resId) {
        // Removes every tag of one item and returns how many rows were deleted.
        return jdbc.update("delete from res_news_tag where res_id = ?", resId);
    }
}
