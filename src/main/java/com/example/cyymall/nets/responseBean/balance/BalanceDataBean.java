/*
 * Wraps three nested views of a member's account, which Gson fills from the JSON keys balanceVO,
 * pointVO and integralVO. The outer class and PointVO and IntegralVO have getters only, so their
 * contents come from deserialization. BalanceVO also has setters and can be edited afterwards. The
 * three views use different value types: BalanceVO keeps amounts as strings, PointVO keeps them as
 * boxed Double, and IntegralVO holds a single string. Any key missing from the JSON leaves its
 * field null, so every getter here may return null.
 */
package com.example.cyymall.nets.responseBean.balance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceDataBean implements Serializable {

    //用户余额属性
    @SerializedName("balanceVO")
    private BalanceVO balanceVO;
    //用户积分属性
    @SerializedName("pointVO")
    private PointVO pointVO;
    //子账户余额属性
    @SerializedName("integralVO")
    private IntegralVO integralVO;

    /**
     * Returns null when the response carried no balanceVO object; nothing in this class
     * substitutes a default instance.
     */
    public BalanceDataBean.BalanceVO getBalanceVO() {
        return balanceVO;
    }

    public BalanceDataBean.PointVO getPointVO() {
        return pointVO;
    }

    public BalanceDataBean.IntegralVO getIntegralVO() {
        return integralVO;
    }

    /**
     * The ids are boxed Integer, so a missing key stays null rather than becoming 0. Every amount
     * and the consume count are Strings, so arithmetic needs parsing, for example
     * Double.parseDouble(getAvailableAmt()). That call throws NullPointerException on null and
     * NumberFormatException on non-numeric text.
     */
    public static class BalanceVO implements Serializable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("memberId")
        private Integer memberId;
        @SerializedName("availableAmt")
        private String availableAmt;
        @SerializedName("totalChargetAmt")
        private String totalChargetAmt;
        @SerializedName("totalUsedAmt")
        private String totalUsedAmt;
        @SerializedName("lastConsumeAmt")
        private String lastConsumeAmt;
        @SerializedName("lastConsumeDate")
        private String lastConsumeDate;
        @SerializedName("totalConsumeQty")
        private String totalConsumeQty;
        @SerializedName("createAt")
        private String createAt;
        @SerializedName("updateAt")
        private String updateAt;

        public Integer getId() {
            return id;
        }

        public Integer getMemberId() {
            return memberId;
        }

        /**
         * Unlike the other two nested views, BalanceVO pairs its getters with setters, so an
         * instance can be changed after parsing.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public String getAvailableAmt() {
            return availableAmt;
        }

        public void setAvailableAmt(String availableAmt) {
            this.availableAmt = availableAmt;
        }

        public String getTotalChargetAmt() {
            return totalChargetAmt;
        }

        public void setTotalChargetAmt(String totalChargetAmt) {
            this.totalChargetAmt = totalChargetAmt;
        }

        public String getTotalUsedAmt() {
            return totalUsedAmt;
        }

        public void setTotalUsedAmt(String totalUsedAmt) {
            this.totalUsedAmt = totalUsedAmt;
        }

        public String getLastConsumeAmt() {
            return lastConsumeAmt;
        }

        public void setLastConsumeAmt(String lastConsumeAmt) {
            this.lastConsumeAmt = lastConsumeAmt;
        }

        public String getLastConsumeDate() {
            return lastConsumeDate;
        }

        public void setLastConsumeDate(String lastConsumeDate) {
            this.lastConsumeDate = lastConsumeDate;
        }

        public String getTotalConsumeQty() {
            return totalConsumeQty;
        }

        public void setTotalConsumeQty(String totalConsumeQty) {
            this.totalConsumeQty = totalConsumeQty;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getCreateAt() {
            return createAt;
        }

        public String getUpdateAt() {
            return updateAt;
        }
    }

    /**
     * All numeric fields except the ids are boxed Double, including totalConsumeQty, so a count of
     * 3 reads back as 3.0. Unboxing a missing value into a primitive double throws
     * NullPointerException.
     */
    public static class PointVO implements Serializable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("memberId")
        private Integer memberId;
        @SerializedName("availableAmt")
        private Double availableAmt;
        @SerializedName("totalAvailableAmt")
        private Double totalAvailableAmt;
        @SerializedName("totalConsumeQty")
        private Double totalConsumeQty;
        @SerializedName("totalChargetAmt")
        private Double totalChargetAmt;
        @SerializedName("totalUsedAmt")
        private Double totalUsedAmt;
        @SerializedName("totalShopPointAvailableAmt")
        private Double totalShopPointAvailableAmt;
        @SerializedName("lastConsumeAmt")
        private Double lastConsumeAmt;
        @SerializedName("createAt")
        private String createAt;
        @SerializedName("updateAt")
        private String updateAt;

        public Integer getId() {
            return id;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public Double getAvailableAmt() {
            return availableAmt;
        }

        public Double getTotalChargetAmt() {
            return totalChargetAmt;
        }

        public Double getTotalUsedAmt() {
            return totalUsedAmt;
        }

        public Double getLastConsumeAmt() {
            return lastConsumeAmt;
        }

        public Double getTotalAvailableAmt() {
            return totalAvailableAmt;
        }

        public Double getTotalShopPointAvailableAmt() {
            return totalShopPointAvailableAmt;
        }

        /**
         * Returns a Double, so call intValue() on a non-null result when a whole-number count is
         * needed; for example, 3.0 gives 3.
         */
        public Double getTotalConsumeQty() {
            return totalConsumeQty;
        }

        public String getCreateAt() {
            return createAt;
        }

        public String getUpdateAt() {
            return updateAt;
        }
    }

    /**
     * Carries only one string value under the key integral, with no setter. A null here means the
     * key was absent.
     */
    public static class IntegralVO implements Serializable {

        @SerializedName("integral")
        private String integral;

        public String getIntegral() {
            return integral;
        }
    }
}
