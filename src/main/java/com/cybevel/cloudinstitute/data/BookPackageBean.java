/*
 * Describes one package group inside a book listing, adding ids, sort order, status, text fields
 * and a list of PackagePageList items to the Base response fields. All members are plain
 * accessors, and toString prints its own fields, including the nested list.
 */
package com.cybevel.cloudinstitute.data;

import java.util.List;

public class BookPackageBean extends Base {
	private int id,sort,shop_id,status,book_id, category_id;
	private String title,description,create_time;
	private List<PackagePageList> packageList;

	/**
	 * Under JavaBeans naming, isShowModuleTest() and setShowModuleTest() form a property called
	 * showModuleTest while the field is named isShowModuleTest, so field-based and accessor-based
	 * binding expect different keys; it defaults to false.
	 */
	private boolean isShowModuleTest;

	public int getBook_id() {
		return book_id;
	}

	public int getCategory_id() {
		return category_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getDescription() {
		return description;
	}

	public int getId() {
		return id;
	}

	public List<PackagePageList> getPackageList() {
		return packageList;
	}

	public int getShop_id() {
		return shop_id;
	}

	public int getSort() {
		return sort;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public boolean isShowModuleTest() {
		return isShowModuleTest;
	}

	public void setBook_id(int book_id) {
		this.book_id = book_id;
	}

	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPackageList(List<PackagePageList> packageList) {
		this.packageList = packageList;
	}

	public void setShop_id(int shop_id) {
		this.shop_id = shop_id;
	}

	public void setShowModuleTest(boolean showModuleTest) {
		isShowModuleTest = showModuleTest;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Like BookData's, this does not call super.toString(), so the inherited code and message
	 * never appear in the output.
	 */
	@Override
	public String toString() {
		return "BookPackageBean{" +
				"id=" + id +
				", title='" + title + '\'' +
				", sort=" + sort +
				", shop_id=" + shop_id +
				", status=" + status +
				", description='" + description + '\'' +
				", book_id=" + book_id +
				", create_time='" + create_time + '\'' +
				", category_id=" + category_id +
				", isShowModuleTest=" + isShowModuleTest +
				", packageList=" + packageList +
				'}';
	}
}
