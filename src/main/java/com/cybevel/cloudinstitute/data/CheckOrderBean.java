/*
 * Holds the result of an order check: a code, discount values, the user's gold and level strings,
 * one TestItem, one PackageInfo, an UnBuyInfo summary and a list of unBuyPackage entries. All
 * logic is getters and setters. UnBuyInfo, TestItem and unBuyPackage are non-static inner classes
 * tied to an enclosing CheckOrderBean. BaseBean is a static, empty Serializable base that makes
 * unBuyPackage Serializable, while the outer class itself is not.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class CheckOrderBean {

    private int code;
    /**
     * discount and discountGold are doubles here, while UnBuyInfo keeps its own discount as a
     * String, so the two cannot be swapped for each other without parsing.
     */
    private double discount;
    private double discountGold;
    private String levelsName;
    private TestItem testitems;
    private PackageInfo packageInfo;
    private List<unBuyPackage> unBuyPackageList;
    private UnBuyInfo unBuyInfo;
    /**
     * An int; nothing here compares it with discountGold or with package integral values.
     */
    private int userGold;
    private String userLevels;

    public int getCode() {
        return code;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountGold() {
        return discountGold;
    }

    public String getLevelsName() {
        return levelsName;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public TestItem getTestitems() {
        return testitems;
    }

    public UnBuyInfo getUnBuyInfo() {
        return unBuyInfo;
    }

    public List<unBuyPackage> getUnBuyPackageList() {
        return unBuyPackageList;
    }

    public int getUserGold() {
        return userGold;
    }

    public String getUserLevels() {
        return userLevels;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountGold(double discountGold) {
        this.discountGold = discountGold;
    }

    public void setLevelsName(String levelsName) {
        this.levelsName = levelsName;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setTestitems(TestItem testitems) {
        this.testitems = testitems;
    }

    public void setUnBuyInfo(UnBuyInfo unBuyInfo) {
        this.unBuyInfo = unBuyInfo;
    }

    public void setUnBuyPackageList(List<unBuyPackage> unBuyPackageList) {
        this.unBuyPackageList = unBuyPackageList;
    }

    public void setUserGold(int userGold) {
        this.userGold = userGold;
    }

    public void setUserLevels(String userLevels) {
        this.userLevels = userLevels;
    }

    /**
     * Summary of the unbought packages. Its count is stored apart from packageIds and from the
     * outer unBuyPackageList, so none of them is checked against the others.
     */
    public class UnBuyInfo {
        private int count;
        private String discount;
        private int integral;
        /**
         * Kept as one String; this class does not split or parse it.
         */
        private String packageIds;

        public int getCount() {
            return count;
        }

        public String getDiscount() {
            return discount;
        }

        public int getIntegral() {
            return integral;
        }

        public String getPackageIds() {
            return packageIds;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setPackageIds(String packageIds) {
            this.packageIds = packageIds;
        }
    }

    public class TestItem {
        /**
         * These fields are package-private, so classes in this package can read and write them
         * without going through the accessors.
         */
        int id, is_elite, rate;
        String name;

        public int getId() {
            return id;
        }

        public int getIs_elite() {
            return is_elite;
        }

        public String getName() {
            return name;
        }

        public int getRate() {
            return rate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_elite(int is_elite) {
            this.is_elite = is_elite;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }


        /**
         * Prints all four fields in the form TestItem{id=.., is_elite=.., rate=.., name='..'}.
         */
        @Override
        public String toString() {
            return "TestItem{" +
                    "id=" + id +
                    ", is_elite=" + is_elite +
                    ", rate=" + rate +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * Declares no members, so its only effect on subclasses such as unBuyPackage is to make them
     * Serializable; being static, it needs no enclosing CheckOrderBean.
     */
    public static class BaseBean implements Serializable {
    }

    /**
     * Inner class whose only constructor takes three arguments, so it has no no-argument
     * constructor, and creating one needs an enclosing CheckOrderBean, e.g. outer.new
     * unBuyPackage(3, 50, "A"). share_num and testitemsCount stay 0 until their setters are
     * called.
     */
    public class unBuyPackage extends BaseBean {
        private int id;
        private int integral; // 拼课价格
        private String title; // 拼课名称
        private int share_num;
        private int testitemsCount;

        public unBuyPackage(int id, int integral, String title) {
            this.id = id;
            this.integral = integral;
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public int getShare_num() {
            return share_num;
        }

        public int getTestitemsCount() {
            return testitemsCount;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public void setTestitemsCount(int testitemsCount) {
            this.testitemsCount = testitemsCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
