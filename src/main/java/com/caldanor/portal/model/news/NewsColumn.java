/*
 * Holds one news column as a plain bean with id, names, logo, timestamps, status, weight, site
 * code and audience type. Columns form a tree: parent_column_id points to the parent, and
 * childColumn holds nested NewsColumn objects. The class neither builds nor checks that tree, and
 * callers fill every field through setters. Because it is Serializable, serialising a column also
 * serialises its child list, so the list's runtime type must be serializable too.
 */
package com.caldanor.portal.model.news;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class NewsColumn implements Serializable{

	/**
	 * Kept at a fixed value so the serialized form's identity does not change when the class is
	 * recompiled with edited members.
	 */
	private static final long serialVersionUID = 1L;
	
	//栏目ID
	private int column_id;
	//父栏目id
	private int parent_column_id;
	//栏目名称
	private String column_name;
	//栏目logo
	private String column_logo;
	//栏目创建时间
	private Date create_time;
	//栏目更新时间
	private Date update_time;
	//栏目状态
	private int status;
	//权重
	private int weight;
	//网站代码
	private String site_code;
	
	/**
	 * Parent's display name, stored as text beside parent_column_id. Nothing here derives it from
	 * the id or keeps the two in step.
	 */
	private String parent_column_name;
	
	//发布受众类型
	private String audience_type;
	//子菜单
	private List<NewsColumn> childColumn;
	
	

	/**
	 * Returns the stored list itself rather than a copy. It is null until setChildColumn is
	 * called, so callers walking the tree must handle null as "no children".
	 */
	public List<NewsColumn> getChildColumn() {
		return childColumn;
	}

	public void setChildColumn(List<NewsColumn> childColumn) {
		this.childColumn = childColumn;
	}

	public String getParent_column_name() {
		return parent_column_name;
	}

	public void setParent_column_name(String parent_column_name) {
		this.parent_column_name = parent_column_name;
	}

	public int getColumn_id() {
		return column_id;
	}

	public void setColumn_id(int column_id) {
		this.column_id = column_id;
	}

	/**
	 * An unset parent id reads as 0, Java's int default, so a caller cannot tell an unset parent
	 * from an explicit 0.
	 */
	public int getParent_column_id() {
		return parent_column_id;
	}

	public void setParent_column_id(int parent_column_id) {
		this.parent_column_id = parent_column_id;
	}

	public String getColumn_name() {
		return column_name;
	}

	public void setColumn_name(String column_name) {
		this.column_name = column_name;
	}

	public String getColumn_logo() {
		return column_logo;
	}

	public void setColumn_logo(String column_logo) {
		this.column_logo = column_logo;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}

	public Date getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(Date update_time) {
		this.update_time = update_time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public String getAudience_type() {
		return audience_type;
	}

	public void setAudience_type(String audience_type) {
		this.audience_type = audience_type;
	}

	public String getSite_code() {
		return site_code;
	}

	public void setSite_code(String site_code) {
		this.site_code = site_code;
	}

	@Override
	public String toString() {
		// Each child in childColumn is printed through its own toString, so the output grows to
		// include the whole subtree below this column.
		return "NewsColumn [column_id=" + column_id + ", parent_column_id=" + parent_column_id + ", column_name="
				+ column_name + ", column_logo=" + column_logo + ", create_time=" + create_time + ", update_time="
				+ update_time + ", status=" + status + ", weight=" + weight + ", site_code=" + site_code
				+ ", parent_column_name=" + parent_column_name + ", audience_type=" + audience_type + ", childColumn="
				+ childColumn + "]";
	}

	
	
	
}
