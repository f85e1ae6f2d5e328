/*
 * Holds a balance reply: a free and a frozen balance as doubles, an int code and a nested
 * WithdrawList page of WithDraw entries. WithdrawList carries paging counters beside a List of
 * entries, and WithDraw is a flat record whose toString prints every field for logging. Both
 * nested types are static, so they can be created and serialized without an enclosing
 * WithDrawBean. Accessors store and return references as given, with no checks or copies.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class WithDrawBean implements Serializable {
    /**
     * balanceFrozen and balance are separate values; nothing here sums them, compares them or
     * keeps one below the other.
     */
    private double balanceFrozen;
    /**
     * Null until setWithdraw is called, so reaching the entries through getWithdraw().getList()
     * needs a null check at both steps.
     */
    private WithdrawList withdraw;
    private double balance;
    private int code;
    public double getBalanceFrozen() {
        return balanceFrozen;
    }

    public WithdrawList getWithdraw() {
        return withdraw;
    }

    public double getBalance() {
        return balance;
    }

    public int getCode() {
        return code;
    }

    public void setBalanceFrozen(double balanceFrozen) {
        this.balanceFrozen = balanceFrozen;
    }

    public void setWithdraw(WithdrawList withdraw) {
        this.withdraw = withdraw;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested, unlike the row class in UserRelationBean: it holds no outer reference, so new
     * WithDrawBean.WithdrawList() works on its own.
     */
    public static class WithdrawList implements Serializable {
        private boolean lastPage;
        private boolean firstPage;
        private int pageNumber;
        private int pageSize;
        private int totalPage;
        private int totalRow;
        /**
         * Typed as List, so whatever implementation the setter receives is kept as is; getList
         * returns null before setList has been called.
         */
        private List<WithDraw> list;

        public boolean isLastPage() {
            return lastPage;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRow() {
            return totalRow;
        }

        public List<WithDraw> getList() {
            return list;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        public void setList(List<WithDraw> list) {
            this.list = list;
        }

        /**
         * One entry: amount and service_charge as doubles, create_time kept as a String with no
         * parsing, and status as a raw int whose values are not interpreted here.
         */
        public static class WithDraw implements Serializable {
            private String reason;
            private double amount;
            private String create_time;
            private double service_charge;
            private String withdraw_name;
            private String out_biz_no;
            private int status;

            public double getAmount() {
                return amount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public double getService_charge() {
                return service_charge;
            }

            public String getWithdraw_name() {
                return withdraw_name;
            }

            public String getOut_biz_no() {
                return out_biz_no;
            }

            public int getStatus() {
                return status;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setOut_biz_no(String out_biz_no) {
                this.out_biz_no = out_biz_no;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setService_charge(double service_charge) {
                this.service_charge = service_charge;
            }

            public void setWithdraw_name(String withdraw_name) {
                this.withdraw_name = withdraw_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Quotes string fields and leaves numbers bare; a null reason prints as reason='null',
             * and an amount of 5 prints as amount=5.0 because a concatenated double always shows a
             * decimal part.
             */
            @Override
            public String toString() {
                return "WithDraw{" +
                        "reason='" + reason + '\'' +
                        ", amount=" + amount +
                        ", create_time='" + create_time + '\'' +
                        ", service_charge=" + service_charge +
                        ", withdraw_name='" + withdraw_name + '\'' +
                        ", out_biz_no='" + out_biz_no + '\'' +
                        ", status=" + status +
                        '}';
            }
        }
    }
}
