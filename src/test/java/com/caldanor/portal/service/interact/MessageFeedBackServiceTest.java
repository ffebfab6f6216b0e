/*
 * Checks the message feedback service on a fresh H2 database. It covers posting messages from an
 * entity or a map, listing by type, content type, user, object and parent, counting replies and
 * comments, praising once per user, and moderation updates. The post helper stores content "hello"
 * with content type "0", so posts differ only in type, user and object id. JUnit 4 makes a new
 * instance, and thus a new database, for every test method.
 */
package com.caldanor.portal.service.interact;

import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.TestDb;
import com.caldanor.portal.model.interact.MessageFeedBack;
import com.caldanor.portal.service.interact.impl.MessageFeedBackServiceImpl;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;

public class MessageFeedBackServiceTest {

    private final MessageFeedBackService messages = new MessageFeedBackServiceImpl(TestDb.create());

    @Test
    public void messagesArePostedAndRead() throws Exception {
        int id = post(2, "u1", "12");
        assertEquals("hello", messages.getMessageFeedBackById(id).getContent());
        // The map overload also returns the new id. The map gives no create_time, yet one is
        // expected afterwards.
        int fromMap = messages.addMessageFeedBack(Map.of("message_type", 1, "content_type", "0", "content", "hi"));
        assertNotNull(messages.getMessageFeedBackById(fromMap).getCreate_time());
        // An id that was never stored is expected to give null.
        assertNull(messages.getMessageFeedBackById(99));
    }

    @Test
    public void messagesAreListed() throws Exception {
        post(2, "u1", "12");
        post(2, "u2", "12");
        post(3, "u1", "13");
        // The three posts are (type 2, u1, "12"), (type 2, u2, "12") and (type 3, u1, "13"). The
        // expected totals follow from them: two of type 2, all three with content type "0", one of
        // type 3, and two by u1.
        assertEquals(2, messages.queryAllMessageFeedBackList("2", 1, 10).getTotalRecord());
        assertEquals(3, messages.queryMessageFeedBackListByContent_type("0", null, 0, 1, 10).getTotalRecord());
        assertEquals(1, messages.queryMessageFeedBackListByContent_type("3", "0", 1, 10).getTotalRecord());
        assertEquals(2, messages.queryMessageFeedBackByMap(new HashMap<>(Map.of("message_user", "u1")), 1, 10).getTotalRecord());
        // Type 3 by u1 matches only the third post. With -1 as the type in the next call, both
        // posts by u1 are expected.
        assertEquals(1, messages.queryMessageFeedBackByUser("u1", 3, -1, 1, 10).getTotalRecord());
        assertEquals(2, messages.queryMessageFeedBackByUserAndType("u1", -1, "0", null, 1, 10).getTotalRecord());
        // Object 12 with type 2 matches the first two posts.
        assertEquals(2, messages.queryMessageFeedBackByProject(12, 2, 1, 10).getTotalRecord());
    }

    @Test
    public void repliesAndCommentsAreCounted() throws Exception {
        int id = post(2, "u1", "12");
        messages.replyMessageFeedBack("" + id, "thanks", "Ann", "u2");
        messages.addMessageFeedBack(Map.of("message_type", 4, "object_id", "12", "content", "nice"));
        // The reply to the post is its one comment.
        assertEquals(1, messages.getMessageFeedBackCommentCountById(id));
        // The post and the type 4 message both carry object id "12", yet one match is expected.
        assertEquals(1, messages.queryMessageFeedBackByObjectId("12"));
        // The reply is expected to be listed as a child of the post with status 0.
        assertEquals("thanks", messages.queryAllMessageByParentIDAndStatus("" + id, 0, 1, 10).get(0).getContent());
    }

    @Test
    public void aUserPraisesAMessageOnce() throws Exception {
        int id = post(2, "u1", "12");
        // The first praise by user 7 succeeds, a repeat by user 7 is refused, and user 8 may still
        // praise, so the support count ends at 2.
        assertTrue(messages.messageFeedBackByUid(id, 7));
        assertFalse(messages.messageFeedBackByUid(id, 7));
        assertTrue(messages.messageFeedBackByUid(id, 8));
        assertEquals(2, messages.getMessageFeedBackById(id).getMessage_support_num());
        // The praise is expected to exist as a type 5 entry for the message id and user "7".
        assertTrue(messages.existMessageFeedback(5, "" + id, "7"));
        messages.doPraise(Map.of("object_id", "12", "message_user", "u3"));
        assertEquals(1, messages.getMessageCount(5, "12", "u3"));
        // A null object id and a blank user are expected to add no narrowing, so all three praises
        // count: users 7, 8 and u3.
        assertEquals(3, messages.getMessageCount(5, null, " "));
    }

    @Test
    public void messagesAreModeratedAndCounted() throws Exception {
        int id = post(2, "u1", "12");
        post(4, "u1", "12");
        // Each update reports one changed row. The reply number is passed as the text "3" yet read
        // back as 3.
        assertEquals(1, messages.updateMessageFeedBackStatusById(id, 1));
        assertEquals(1, messages.updateMessageSupportCountById(id, 5));
        assertEquals(1, messages.updateMessageReplyNum(id, "3"));
        MessageFeedBack read = messages.getMessageFeedBackById(id);
        assertEquals(1, read.getStatus());
        assertEquals(5, read.getMessage_support_num());
        assertEquals(3, read.getMessage_reply_num());
        assertEquals(1, messages.updateMessageSupportNum(id, "6"));
        // Two messages exist, but the no-argument count expects 1, and 0 after the first is
        // deleted, so the type 4 message is not counted.
        assertEquals(1, messages.getMessageCount());
        assertEquals(1, messages.deleteMessageFeedBackById(id));
        assertEquals(0, messages.getMessageCount());
    }

    @Test
    public void invalidArgumentsAreRefused() {
        // Expects a page size of 0 to be refused.
        assertThrows(InvalidParametersException.class, () -> messages.queryAllMessageFeedBackList("1", 1, 0));
        // The cast selects the entity overload of addMessageFeedBack over the map one, and a null
        // message is expected to be refused.
        assertThrows(InvalidParametersException.class, () -> messages.addMessageFeedBack((MessageFeedBack) null));
    }

    private int post(int type, String user, String objectId) throws Exception {
        MessageFeedBack message = new MessageFeedBack();
        message.setMessage_type(type);
        message.setContent_type("0");
        message.setMessage_user(user);
        message.setObject_id(objectId);
        message.setContent("hello");
        return messages.addMessageFeedBack(message);
    }
}
