package com.caldanor.portal.service.news;

import com.caldanor.portal.model.news.ResNewsTag;

import java.util.List;

/**
 * updateResNewsTagById takes resId first and tagId last; both are int, so swapping them still
 * compiles.
 */
public interface ResNewsTagService {
	 /**
	  * 新增标签
	  * @param resId
	  * @param tagMessage
	  * @return
	  */
    int addResNewsTag(int resId,String tagMessage);
    /**
     * 查询标签
     * @param resId
     * @return
     */
    List<ResNewsTag> queryResNewsTagByResId(int resId);
    /**
     * 更新标签
     * @param tagMessage
     * @param resId
     * @param tagId
     * @return
     */
    int updateResNewsTagById(int resId,String tagMessage,int tagId);
    /**
     * 删除标签
     * @param tagId
     * @return
     */
    int deleteResNewsTagById(int tagId);

    int deleteResNewsTagByResId(int resId);
}
