/*
 * Stores every kind of message_feedback row in one table and tells them apart by message_type:
 * replies are written as type 4, praises as type 5, and getMessageCount() counts types 1 to 3.
 * Most paged queries start from select(), add optional filters and go through newestFirst, which
 * orders by descending id before page checks the arguments and pages the rows. Praise is kept two
 * ways: a type-5 row per user and message, which existMessageFeedback checks, and the message's
 * message_support_num, which messageFeedBackByUid raises by one. Some methods call the helpers
 * directly, outside db and require.
 */
package com.caldanor.portal.service.interact.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.interact.MessageFeedBack;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.interact.MessageFeedBackService;

import javax.sql.DataSource;
import java.util.HashMap;
import java.util.Map;

public class MessageFeedBackServiceImpl extends JdbcService implements MessageFeedBackService {

    /**
     * Lists every column that insertMap may write and equal may filter on. message_id is left out
     * because the database generates it.
     */
    private static final String[] COLUMNS = {"message_type", "content_type", "parent_id", "object_id", "message_user",
            "nickname", "content", "status", "message_support_num", "message_reply_num", "create_time"};

    public MessageFeedBackServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    private static Query select() {
        return new Query("select * from message_feedback where 1=1");
    }

    private PaginationList<MessageFeedBack> newestFirst(Query query, int pageIndex, int pageSize)
            throws DataBaseException, InvalidParametersException {
        // Descending id puts the newest rows first and keeps the order stable across pages.
        return page(MessageFeedBack.class, query.append(" order by message_id desc"), pageIndex, pageSize);
    }

    private static Query comments() {
        // Selects type 4, the type replyMessageFeedBack writes, so this picks out replies.
        return select().and("message_type = ?", 4);
    }

    @Override
    public PaginationList<MessageFeedBack> queryAllMessageFeedBackList(String type, int pageIndex,
                                                                       int pageSize) throws DataBaseException, InvalidParametersException {
        // type is text, so null or blank lists all types. The text -1 is kept as a filter, because
        // and skips only an Integer -1.
        return newestFirst(select().and("message_type = ?", type), pageIndex, pageSize);
    }

    @Override
    public PaginationList<MessageFeedBack> queryAllMessageByParentIDAndStatus(String parentId, int status, int pageIndex,
                                                                              int pageSize) throws DataBaseException, InvalidParametersException {
        // A status of -1 skips the status filter; a null or blank parentId skips its own filter.
        return newestFirst(select().and("parent_id = ?", parentId).and("status = ?", status), pageIndex, pageSize);
    }

    @Override
    public PaginationList<MessageFeedBack> queryMessageFeedBackListByContent_type(String content_type,
                                                                                  String message_type, int status, int pageIndex, int pageSize)
            throws DataBaseException, InvalidParametersException {
        return newestFirst(select().and("content_type = ?", content_type).and("message_type = ?", message_type)
                .and("status = ?", status), pageIndex, pageSize);
    }

    @Override
    public PaginationList<MessageFeedBack> queryMessageFeedBackListByContent_type(Map<String, Object> queryData,
                                                                                  int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException {
        // Each listed column present in the map with a non-blank value becomes an equality filter;
        // other keys are ignored.
        return newestFirst(select().equal(queryData, COLUMNS), pageIndex, pageSize);
    }

    @Override
    public PaginationList<MessageFeedBack> queryMessageFeedBackListByContent_type(String message_type,
                                                                                  String content_type, int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException {
        return newestFirst(select().and("message_type = ?", message_type).and("content_type = ?", content_type),
                pageIndex, pageSize);
    }

    @Override
    public int addMessageFeedBack(MessageFeedBack messageFeedBack) throws DataBaseException, InvalidParametersException {
        require(messageFeedBack != null);
        // Returns the generated message_id; int fields left unset go in as 0.
        return db(() -> insert("message_feedback", "message_id", messageFeedBack));
    }

    @Override
    public int addMessageFeedBack(Map<String, Object> queryData) throws DataBaseException, InvalidParametersException {
        require(queryData != null);
        // Keys outside COLUMNS are dropped, and create_time is set to now when the map has none.
        return db(() -> insertMap("message_feedback", "message_id", queryData, COLUMNS));
    }

    @Override
    public PaginationList<MessageFeedBack> queryMessageFeedBackByUser(String message_user, int message_type,
                                                                      int status, int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException {
        return newestFirst(select().and("message_user = ?", message_user).and("message_type = ?", message_type)
                .and("status = ?", status), pageIndex, pageSize);
    }

    @Override
    public MessageFeedBack getMessageFeedBackById(int message_id) throws DataBaseException {
        return db(() -> one(MessageFeedBack.class, "select * from message_feedback where message_id = ?", message_id));
    }

    @Override
    public int deleteMessageFeedBackById(int messageId) throws DataBaseException {
        return db(() -> jdbc.update("delete from message_feedback where message_id = ?", messageId));
    }

    @Override
    public boolean messageFeedBackByUid(final int message_Id, final int uid) throws DataBaseException {
        // Both ids become text, so the existence check and the stored praise row use the same
        // form. For message 7 and user 1, the first call finds no type-5 row with object_id 7 and
        // message_user 1, so it inserts one, raises message 7's message_support_num by one and
        // returns true. A second call finds that row and returns false with nothing changed.
        return db(() -> {
            if (existMessageFeedback(5, "" + message_Id, "" + uid)) {
                return false;
            }
            MessageFeedBack praise = new MessageFeedBack();
            praise.setMessage_type(5);
            praise.setObject_id("" + message_Id);
            praise.setMessage_user("" + uid);
            insert("message_feedback", "message_id", praise);
            // Raises the stored count in SQL instead of writing back a value read earlier.
            jdbc.update("update message_feedback set message_support_num = message_support_num + 1 where message_id = ?",
                    message_Id);
            return true;
        });
    }

    @Override
    public int getMessageFeedBackCommentCountById(int message_id) throws DataBaseException {
        // Counts replies whose parent_id is the id as text, matching what replyMessageFeedBack
        // stores.
        return db(() -> count(comments().and("parent_id = ?", "" + message_id)));
    }

    @Override
    public int updateMessageSupportCountById(int message_id, int supportCount) throws DataBaseException {
        // Overwrites the count with the given number instead of adding to it.
        return db(() -> updateMessageSupportNum(message_id, "" + supportCount));
    }

    @Override
    public int updateMessageFeedBackStatusById(int messageId, int status) throws DataBaseException {
        return db(() -> jdbc.update("update message_feedback set status = ? where message_id = ?", status, messageId));
    }

    @Override
    public int getMessageCount() throws DataBaseException {
        // Counts rows of types 1, 2 and 3 only, leaving out replies and praises.
        return db(() -> count(select().append(" and message_type in (1, 2, 3)")));
    }

    @Override
    public PaginationList<MessageFeedBack> queryMessageFeedBackByProject(int object_id, int message_type,
                                                                         int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException {
        // object_id is compared as text, the form messageFeedBackByUid stores. A message_type of
        // -1 lists every type for the object.
        return newestFirst(select().and("object_id = ?", "" + object_id).and("message_type = ?", message_type),
                pageIndex, pageSize);
    }

    @Override
    public PaginationList<MessageFeedBack> queryMessageFeedBackByMap(HashMap<String, Object> queryData, int pageIndex,
                                                                     int pageSize) throws DataBaseException, InvalidParametersException {
        // Gives the same result as the map overload of queryMessageFeedBackListByContent_type.
        return queryMessageFeedBackListByContent_type(queryData, pageIndex, pageSize);
    }

    @Override
    public int doPraise(Map<String, Object> queryData) {
        // Copies the map so the caller's map is not changed, then forces type 5. Unlike
        // messageFeedBackByUid, it neither looks for an earlier praise nor changes
        // message_support_num.
        Map<String, Object> praise = new HashMap<>(queryData);
        praise.put("message_type", 5);
        return insertMap("message_feedback", "message_id", praise, COLUMNS);
    }

    @Override
    public PaginationList<MessageFeedBack> queryMessageFeedBackByUserAndType(String message_user, int message_type, String content_type, Integer status, int pageIndex, int pageSize) {
        // Calls queryPage directly, so page numbers are not checked and DataAccessException is not
        // wrapped. A null or -1 status means any status.
        return queryPage(MessageFeedBack.class, select().and("message_user = ?", message_user)
                .and("message_type = ?", message_type).and("content_type = ?", content_type).and("status = ?", status)
                .append(" order by message_id desc"), pageIndex, pageSize);
    }

    @Override
    public int queryMessageFeedBackByObjectId(String object_id) {
        // Counts type-4 replies by object_id; a null or blank object_id counts all replies.
        return count(comments().and("object_id = ?", object_id));
    }

    @Override
    public int replyMessageFeedBack(String parent_id, String content, String nickname, String userId) {
        // Builds a type-4 row with content_type 1; insert fills create_time and returns the new
        // id. The parent's message_reply_num is not changed here.
        MessageFeedBack reply = new MessageFeedBack();
        reply.setMessage_type(4);
        reply.setContent_type("1");
        reply.setParent_id(parent_id);
        reply.setContent(content);
        reply.setNickname(nickname);
        reply.setMessage_user(userId);
        return insert("message_feedback", "message_id", reply);
    }

    @Override
    public int updateMessageReplyNum(int message_id, String message_reply_num) {
        // Sets the count to the given text, which the database converts; it does not add to the
        // stored value.
        return jdbc.update("update message_feedback set message_reply_num = ? where message_id = ?", message_reply_num,
                message_id);
    }

    @Override
    public int updateMessageSupportNum(int message_id, String message_support_num) {
        return jdbc.update("update message_feedback set message_support_num = ? where message_id = ?",
                message_support_num, message_id);
    }

    @Override
    public boolean existMessageFeedback(int message_type, String object_id, String message_user) {
        // True once at least one matching row exists. A blank or null id drops its filter, which
        // widens the match.
        return getMessageCount(message_type, object_id, message_user) > 0;
    }

    @Override
    public int getMessageCount(int message_type, String object_id, String message_user) {
        // Skips each filter whose value is null, blank or an Integer -1.
        return count(select().and("message_type = ?", message_type).and("object_id = ?", object_id)
                .and("message_user = ?", message_user));
    }
}
