/*
 * Describes one book listing on top of the inherited Base response fields: identity and display
 * strings, counters, flags, a PackagePageBean and a list of BookPackageBean entries. Every member
 * is a plain accessor pair with no checks, and the getters return the stored references
 * themselves, so changes a caller makes to the returned list show up in this object. toString
 * walks into the nested package objects through their own toString methods.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class BookData extends Base implements Serializable{

	private int bookBuyed;
	/**
	 * These comma-separated declarations create separate fields, each with its own accessors;
	 * book_name and cover_img start null, and the ints on the next line start at 0.
	 */
	private String book_name,cover_img;
	private int learn_count,id,rank_level,recommend;
	/**
	 * Null until setRlBookPackageList is called; callers iterating it need a null check, and an
	 * empty list and a missing one are different states.
	 */
	private List<BookPackageBean> rlBookPackageList;
	private String shopName;
	private int shop_id;
	private int is_section;//是否区分真考预测 0:不区分，1：区分
	/**
	 * bookTestitemsCount and masterTestitemsCount are stored counts, not computed from any list in
	 * this object, so they can disagree with the size of rlBookPackageList.
	 */
	private int bookTestitemsCount;//模拟试题个数
	private int masterTestitemsCount;//模拟试卷数量
	private PackagePageBean packagePage;//套餐信息
	private String pic_intro;//封面图
	private String intro;//介绍
	private int category_id;//科目类别
	private int integral;

	public int getBookBuyed() {
		return bookBuyed;
	}
	public int getBookTestitemsCount() {
		return bookTestitemsCount;
	}
	public String getBook_name() {
		return book_name;
	}
	public int getCategory_id() {
		return category_id;
	}
	public String getCover_img() {
		return cover_img;
	}
	public int getId() {
		return id;
	}
	public int getIntegral() {
		return integral;
	}
	public String getIntro() {
		return intro;
	}
	public int getIs_section() {
		return is_section;
	}
	public int getLearn_count() {
		return learn_count;
	}
	public int getMasterTestitemsCount() {
		return masterTestitemsCount;
	}
	public PackagePageBean getPackagePage() {
		return packagePage;
	}
	public String getPic_intro() {
		return pic_intro;
	}
	public int getRank_level() {
		return rank_level;
	}
	public int getRecommend() {
		return recommend;
	}
	public List<BookPackageBean> getRlBookPackageList() {
		return rlBookPackageList;
	}
	public String getShopName() {
		return shopName;
	}
	public int getShop_id() {
		return shop_id;
	}
	public void setBookBuyed(int bookBuyed) {
		this.bookBuyed = bookBuyed;
	}
	public void setBookTestitemsCount(int bookTestitemsCount) {
		this.bookTestitemsCount = bookTestitemsCount;
	}
	public void setBook_name(String book_name) {
		this.book_name = book_name;
	}
	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}
	public void setCover_img(String cover_img) {
		this.cover_img = cover_img;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIntegral(int integral) {
		this.integral = integral;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}
	public void setIs_section(int is_section) {
		this.is_section = is_section;
	}
	public void setLearn_count(int learn_count) {
		this.learn_count = learn_count;
	}
	public void setMasterTestitemsCount(int masterTestitemsCount) {
		this.masterTestitemsCount = masterTestitemsCount;
	}
	public void setPackagePage(PackagePageBean packagePage) {
		this.packagePage = packagePage;
	}
	public void setPic_intro(String pic_intro) {
		this.pic_intro = pic_intro;
	}
	public void setRank_level(int rank_level) {
		this.rank_level = rank_level;
	}
	public void setRecommend(int recommend) {
		this.recommend = recommend;
	}
	public void setRlBookPackageList(List<BookPackageBean> rlBookPackageList) {
		this.rlBookPackageList = rlBookPackageList;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public void setShop_id(int shop_id) {
		this.shop_id = shop_id;
	}
	/**
	 * Leaves out every field inherited from Base because it does not call super.toString(); a null
	 * list or package prints as null, while a set list prints through the list's own toString,
	 * which for the standard JDK lists gives bracketed, comma-separated BookPackageBean dumps.
	 */
	@Override
	public String toString() {
		return "BookData{" +
				"bookBuyed=" + bookBuyed +
				", book_name='" + book_name + '\'' +
				", learn_count=" + learn_count +
				", cover_img='" + cover_img + '\'' +
				", id=" + id +
				", integral=" + integral +
				", rank_level=" + rank_level +
				", recommend=" + recommend +
				", shopName='" + shopName + '\'' +
				", shop_id=" + shop_id +
				", is_section=" + is_section +
				", bookTestitemsCount=" + bookTestitemsCount +
				", masterTestitemsCount=" + masterTestitemsCount +
				", pic_intro='" + pic_intro + '\'' +
				", intro='" + intro + '\'' +
				", category_id=" + category_id +
				", packagePage=" + packagePage +
				", rlBookPackageList=" + rlBookPackageList +
				'}';
	}
}
