/*
 * Holds one adv row as JdbcService maps it. Each property name matches a column, so
 * BeanPropertyRowMapper can fill it and insert and update can read it.
 */
package com.caldanor.portal.model.adv;

import java.util.Date;

public class Adv {

	/**
	 * Generated by the database on insert, and used as the key in updateAdv's where clause.
	 */
	private int adv_id;
	/**
	 * Filter for queryAdvByPage and for deleteAdbByLocId.
	 */
	private int adv_location_id;
	private String title;
	private String image_url;
	private String link_url;
	private int weight;
	private int status;
	/**
	 * Set to the current time by insert when null; updateAdv never writes it.
	 */
	private Date create_time;

	public int getAdv_id() {
		return adv_id;
	}

	public void setAdv_id(int adv_id) {
		this.adv_id = adv_id;
	}

	public int getAdv_location_id() {
		return adv_location_id;
	}

	public void setAdv_location_id(int adv_location_id) {
		this.adv_location_id = adv_location_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public String getLink_url() {
		return link_url;
	}

	public void setLink_url(String link_url) {
		this.link_url = link_url;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}
