/*
 * Carries one pairing of a content item's id with a tag, held both as text and as a numeric tag
 * id. Plain setters and getters link none of the three values, so keeping res_tag and tag_id
 * consistent is up to the caller.
 */
package com.caldanor.portal.model.news;

/**
 * 
 * 用于信息内容批量打标签时使用的实体bean类
 *
 */
public class ResNewsTag {
	/**
	 * 用于打标签的信息内容的信息ID
	 */
	private int res_id;
	
	/**
	 * 批量打的标签值
	 */
	private String res_tag;

	/**
	 * 用于打标签的信息内容的标签值的id
	 */
	private int tag_id;
	
	/**
	 * Unset ids read as 0, Java's int default.
	 */
	public int getRes_id() {
		return res_id;
	}

	public void setRes_id(int res_id) {
		this.res_id = res_id;
	}

	public String getRes_tag() {
		return res_tag;
	}

	public void setRes_tag(String res_tag) {
		this.res_tag = res_tag;
	}

	public int getTag_id() {
		return tag_id;
	}

	public void setTag_id(int tag_id) {
		this.tag_id = tag_id;
	}

	/**
	 * Prints all three fields, which is enough to identify a pairing in a batch.
	 */
	@Override
	public String toString() {
		return "ResNewsTag [res_id=" + res_id + ", res_tag=" + res_tag + ", tag_id=" + tag_id + "]";
	}
}
