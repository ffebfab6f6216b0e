/*
 * Holds one published content item as a plain bean: ids, owner and region, column link, titles,
 * links, timing, type and status codes, text fields, weight, site code, and a list of attached
 * NewsMedia. Fields are read and written only through getters and setters, with no validation or
 * defaults beyond Java's own (0 for ints, null for objects). Unlike NewsColumn, it does not
 * implement Serializable. column_name is kept as plain text next to directory_id, and nothing here
 * keeps the two consistent.
 */
package com.caldanor.portal.model.news;

import java.util.Date;
import java.util.List;

public class ResNews
{
    /**
     * 资源ID
     */
    private int res_id;
    
    /**
     * 用户ID
     */
    private int uid;
    
    /**
     * 区域code
     */
    private String region_code;
    
    /**
     * 用户类型
     */
    private int user_type;
    
    /**
     * 目录ID
     */
    private int directory_id;
    
    /**
     * Column name carried as text; setting directory_id does not change it, and setting it does
     * not change directory_id.
     */
    private String column_name;
    
    /**
     * 资源提供方
     */
    private String provider;
    
    /**
     * 资源名称
     */
    private String title;
    
    /**
     * 副标题
     */
    private String sub_title;
    
    /**
     * 标题样式
     */
    private String title_style;
    
    /**
     * 资源访问地址
     */
    private String url;
    
    /**
     * Logo图标
     */
    private String logo;
    
    /**
     * 资源发布时间
     */
    private String publish_time;
    
    /**
     * 创建时间
     */
    private Date create_time;
    
    /**
     * 有效期开始时间
     */
    private Date validate_begin;
    
    /**
     * 有效期结束时间
     */
    private Date validate_end;
    
    /**
     * 资源类型
     */
    private int res_type;
    
    /**
     * 当前状态
     */
    private int status;
    
    /**
     * 资源简介
     */
    private String content;
    
    /**
     * 关键字
     */
    private String keywords;
    
    /**
     * 摘要
     */
    private String abstracts;
    
    /**
     * 访问路径
     */
    private String access_path;
    
    /**
     * 资源收录时间
     */
    private Date issue_time;
    
    /**
     * 最后修改时间
     */
    private Date last_modify_time;
    
    /**
     * 接收类型
     */
    private int accept_type;
    
    /**
     * 互动类型
     */
    private int interaction_type;
    
    /**
     * 权重
     */
    private int weight;
    
    /**
     * 备注
     */
    private String remark;
    
    /**
     * 资源原作者标记
     */
    private String author;
    /**
     * 网站代码
     */
    private String site_code;
    
    /**
     * Attached media list. It starts as null, not empty, so readers must allow for null when no
     * setter has run.
     */
    private List<NewsMedia> newsMedias;

	/**
	 * Returns the stored list itself, so changes made through the returned list are visible in
	 * this ResNews as well.
	 */
	public List<NewsMedia> getNewsMedias() {
		return newsMedias;
	}

	/**
	 * Keeps the caller's list reference as is, so later changes the caller makes to that list also
	 * change this item's media.
	 */
	public void setNewsMedias(List<NewsMedia> newsMedias) {
		this.newsMedias = newsMedias;
	}

	public String getRegion_code() {
		return region_code;
	}

	public void setRegion_code(String region_code) {
		this.region_code = region_code;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getColumn_name() {
		return column_name;
	}

	public void setColumn_name(String column_name) {
		this.column_name = column_name;
	}

	public int getRes_id() {
		return res_id;
	}

	public void setRes_id(int res_id) {
		this.res_id = res_id;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public int getUser_type() {
		return user_type;
	}

	public void setUser_type(int user_type) {
		this.user_type = user_type;
	}

	public int getDirectory_id() {
		return directory_id;
	}

	public void setDirectory_id(int directory_id) {
		this.directory_id = directory_id;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSub_title() {
		return sub_title;
	}

	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
	}

	public String getTitle_style() {
		return title_style;
	}

	public void setTitle_style(String title_style) {
		this.title_style = title_style;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	/**
	 * publish_time is a String, while create_time, issue_time and the validity dates are Date. Its
	 * format is whatever the caller stored, and it cannot be compared as a date without parsing.
	 */
	public String getPublish_time() {
		return publish_time;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}

	/**
	 * validate_begin and validate_end are stored independently. Nothing checks that begin precedes
	 * end, or that either one is set.
	 */
	public Date getValidate_begin() {
		return validate_begin;
	}

	public void setValidate_begin(Date validate_begin) {
		this.validate_begin = validate_begin;
	}

	public Date getValidate_end() {
		return validate_end;
	}

	public void setValidate_end(Date validate_end) {
		this.validate_end = validate_end;
	}

	/**
	 * res_type, status, accept_type and interaction_type are bare int codes. An unset code reads
	 * as 0, which is indistinguishable from an explicit 0.
	 */
	public int getRes_type() {
		return res_type;
	}

	public void setRes_type(int res_type) {
		this.res_type = res_type;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getAbstracts() {
		return abstracts;
	}

	public void setAbstracts(String abstracts) {
		this.abstracts = abstracts;
	}

	public String getAccess_path() {
		return access_path;
	}

	public void setAccess_path(String access_path) {
		this.access_path = access_path;
	}

	public Date getIssue_time() {
		return issue_time;
	}

	public void setIssue_time(Date issue_time) {
		this.issue_time = issue_time;
	}

	public Date getLast_modify_time() {
		return last_modify_time;
	}

	public void setLast_modify_time(Date last_modify_time) {
		this.last_modify_time = last_modify_time;
	}

	public int getAccept_type() {
		return accept_type;
	}

	public void setAccept_type(int accept_type) {
		this.accept_type = accept_type;
	}

	public int getInteraction_type() {
		return interaction_type;
	}

	public void setInteraction_type(int interaction_type) {
		this.interaction_type = interaction_type;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSite_code() {
		return site_code;
	}

	public void setSite_code(String site_code) {
		this.site_code = site_code;
	}

	@Override
	public String toString() {
		// Prints each scalar field in declaration order. newsMedias is not included, and content
		// is printed in full, so the result can be long.
		return "ResNews [res_id=" + res_id + ", uid=" + uid + ", region_code=" + region_code + ", user_type="
				+ user_type + ", directory_id=" + directory_id + ", column_name=" + column_name + ", provider="
				+ provider + ", title=" + title + ", sub_title=" + sub_title + ", title_style=" + title_style + ", url="
				+ url + ", logo=" + logo + ", publish_time=" + publish_time + ", create_time=" + create_time
				+ ", validate_begin=" + validate_begin + ", validate_end=" + validate_end + ", res_type=" + res_type
				+ ", status=" + status + ", content=" + content + ", keywords=" + keywords + ", abstracts=" + abstracts
				+ ", access_path=" + access_path + ", issue_time=" + issue_time + ", last_modify_time="
				+ last_modify_time + ", accept_type=" + accept_type + ", interaction_type=" + interaction_type
				+ ", weight=" + weight + ", remark=" + remark + ", author=" + author + ", site_code=" + site_code
				+ "]";
	}
	
	
    
}
