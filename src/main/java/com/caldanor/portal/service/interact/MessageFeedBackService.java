package com.caldanor.portal.service.interact;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.interact.MessageFeedBack;

import java.util.HashMap;
import java.util.Map;

public interface MessageFeedBackService {

    /**
     * 根据message_type获取留言反馈/建言献策/项目邀请
     *
     * @param type
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<MessageFeedBack> queryAllMessageFeedBackList(String type, int pageIndex,
                                                                       int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 根据parentID和status获取留言列表
     *
     * @param parentId
     * @param status
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<MessageFeedBack> queryAllMessageByParentIDAndStatus(String parentId, int status, int pageIndex,
                                                                              int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 查询留言反馈/建言献策/项目邀请
     *
     * @param content_type
     * @param status
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<MessageFeedBack> queryMessageFeedBackListByContent_type(String content_type,
                                                                                  String message_type, int status, int pageIndex, int pageSize)
            throws DataBaseException, InvalidParametersException;


    /**
     *
     * @param queryData
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<MessageFeedBack> queryMessageFeedBackListByContent_type(Map<String, Object> queryData,
                                                                                  int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 查询留言反馈/建言献策/项目邀请
     *
     * @param message_type
     * @param content_type
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<MessageFeedBack> queryMessageFeedBackListByContent_type(String message_type,
                                                                                  String content_type, int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 新增
     *
     * @param messageFeedBack
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int addMessageFeedBack(MessageFeedBack messageFeedBack) throws DataBaseException, InvalidParametersException;

    /**
     * 新增评论或者留言回复
     *
     * @param queryData
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int addMessageFeedBack(Map<String, Object> queryData) throws DataBaseException, InvalidParametersException;

    /**
     * 根据message_user获取留言列表
     *
     * @param message_user
     * @param message_type
     * @param status
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<MessageFeedBack> queryMessageFeedBackByUser(String message_user, int message_type,
                                                                      int status, int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 根据id获取
     *
     * @param message_id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public MessageFeedBack getMessageFeedBackById(int message_id) throws DataBaseException, InvalidParametersException;

    /**
     * 删除
     *
     * @param messageId
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int deleteMessageFeedBackById(int messageId) throws DataBaseException, InvalidParametersException;

    /**
     * 对建言点赞接口
     *
     * @param message_Id
     * @param uid
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public boolean messageFeedBackByUid(final int message_Id, final int uid)
            throws DataBaseException, InvalidParametersException;


    /**
     * 根据建言id获取评论数量
     *
     * @param message_id
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int getMessageFeedBackCommentCountById(int message_id) throws DataBaseException, InvalidParametersException;

    /**
     * 更新点赞数量数据
     *
     * @param message_id
     * @param supportCount
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int updateMessageSupportCountById(int message_id, int supportCount)
            throws DataBaseException, InvalidParametersException;

    /**
     * 更改留言状态
     *
     * @param messageId
     * @param status
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int updateMessageFeedBackStatusById(int messageId, int status) throws DataBaseException, InvalidParametersException;

    /**
     * 获取留言反馈/建言献策/项目邀请数量
     *
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public int getMessageCount() throws DataBaseException, InvalidParametersException;

    /**
     * 前台查询项目下的留言列表
     *
     * @param object_id
     * @param message_type
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<MessageFeedBack> queryMessageFeedBackByProject(int object_id, int message_type,
                                                                         int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 查询
     *
     * @param queryData
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws DataBaseException
     * @throws InvalidParametersException
     */
    public PaginationList<MessageFeedBack> queryMessageFeedBackByMap(HashMap<String, Object> queryData, int pageIndex,
                                                                     int pageSize) throws DataBaseException, InvalidParametersException;

    /**
     * 新增点赞
     *
     * @param queryData
     * @return
     */
    public int doPraise(Map<String, Object> queryData);

    /**
     * @param message_user  用户id
     * @param message_type  留言卫类型
     * @param content_type 有无上级id
     * @param status        状态
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public PaginationList<MessageFeedBack> queryMessageFeedBackByUserAndType(String message_user, int message_type, String content_type, Integer status, int pageIndex, int pageSize);

    /**
     * 根据对象id，判断是否有评论
     *
     * @param object_id
     */
    public int queryMessageFeedBackByObjectId(String object_id);

    /**
     * 回复评论
     *
     * @param parent_id
     * @param content
     */
    int replyMessageFeedBack(String parent_id, String content, String nickname, String userId);

    /**
     * 更新留言回复数量
     *
     * @param message_id
     * @return
     */
    int updateMessageReplyNum(int message_id, String message_reply_num);

    /**
     * 更新留言点赞数量
     *
     * @param message_id
     * @return
     */
    int updateMessageSupportNum(int message_id, String message_support_num);

    /**
     * 判断用户是否点过赞
     *
     * @param object_id
     * @param message_user
     * @return
     */
    public boolean existMessageFeedback(int message_type, String object_id, String message_user);

    /**
     * 根据信息类型，例如评论跟赞计算数量
     *
     * @param message_type
     * @param object_id
     * @param message_user
     * @return
     */
    public int getMessageCount(int message_type, String object_id, String message_user);

}
