/*
 * Holds one message_feedback row. The one class stands for messages, replies and praises, which
 * message_type tells apart, and its property names match the columns JdbcService reads and writes.
 */
package com.caldanor.portal.model.interact;

import java.util.Date;

public class MessageFeedBack {

	private int message_id;
	/**
	 * The service writes 4 for replies and 5 for praises, and getMessageCount() counts 1 to 3. An
	 * unset value inserts as 0.
	 */
	private int message_type;
	private String content_type;
	/**
	 * On replies, this holds the answered message's id as text; comment counts compare it with
	 * that text.
	 */
	private String parent_id;
	/**
	 * On praise rows, this holds the praised message's id as text.
	 */
	private String object_id;
	private String message_user;
	private String nickname;
	private String content;
	/**
	 * Inserts as 0 unless set; in the service's filters, -1 means any status.
	 */
	private int status;
	/**
	 * Raised by one for each new praise in messageFeedBackByUid, or overwritten by
	 * updateMessageSupportNum.
	 */
	private int message_support_num;
	private int message_reply_num;
	private Date create_time;

	public int getMessage_id() {
		return message_id;
	}

	public void setMessage_id(int message_id) {
		this.message_id = message_id;
	}

	public int getMessage_type() {
		return message_type;
	}

	public void setMessage_type(int message_type) {
		this.message_type = message_type;
	}

	public String getContent_type() {
		return content_type;
	}

	public void setContent_type(String content_type) {
		this.content_type = content_type;
	}

	public String getParent_id() {
		return parent_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public String getObject_id() {
		return object_id;
	}

	public void setObject_id(String object_id) {
		this.object_id = object_id;
	}

	public String getMessage_user() {
		return message_user;
	}

	public void setMessage_user(String message_user) {
		this.message_user = message_user;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getMessage_support_num() {
		return message_support_num;
	}

	public void setMessage_support_num(int message_support_num) {
		this.message_support_num = message_support_num;
	}

	public int getMessage_reply_num() {
		return message_reply_num;
	}

	public void setMessage_reply_num(int message_reply_num) {
		this.message_reply_num = message_reply_num;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}
