/*
 * Holds one member's balance record in plain mutable fields: two integer ids, five monetary
 * amounts as double, a consumption count as int, and three timestamps kept as unparsed strings.
 * Each getter returns its own field and each setter overwrites it, with no validation and no
 * derived values. Primitive fields read as 0 until set, and string fields read as null. The class
 * implements Serializable, so a whole instance can pass through Java object serialization.
 */
package com.example.cyymall.nets.responseBean.balance;

import java.io.Serializable;

/**
 * No accessor changes more than its own field, so keeping amounts consistent (for example,
 * available versus charged minus used) is up to whoever fills the object.
 */
public class BalanceBean implements Serializable {
    /// <summary>
    /// ID
    /// </summary>
    private int id;
    /// <summary>
    /// MEMBER_ID
    /// </summary>
    private int memberId;
    /// <summary>
    /// 可用余额
    /// </summary>
    private double availableAmt;
    /// <summary>
    /// 累计充值
    /// </summary>
    private double totalChargetAmt;
    /// <summary>
    /// 累计消费
    /// </summary>
    private double totalUsedAmt;
    /// <summary>
    /// 上一次消费
    /// </summary>
    private double lastConsumeAmt;
    /// <summary>
    /// 上一次消费时间
    /// </summary>
    private String lastConsumeDate;
    /// <summary>
    /// 累计消费笔数
    /// </summary>
    private int totalConsumeQty;
    /// <summary>
    /// 创建时间
    /// </summary>
    private String createAt;
    /// <summary>
    /// 最近更新时间
    /// </summary>
    private String updateAt;

    public void setId(int id){
        this.id=id;
    }
    public int getId(){
        return this.id;
    }

    public void setMemberId(int memberId){
        this.memberId=memberId;
    }
    public int getMemberId(){
        return this.memberId;
    }

    /**
     * This int overload widens its argument to double on store, so setAvailableAmt(5) keeps 5.0. A
     * call with a double argument such as 5.5 resolves to the double overload below instead.
     */
    public void setAvailableAmt(int availableAmt){
        this.availableAmt=availableAmt;
    }
    public double getAvailableAmt(){
        return this.availableAmt;
    }

    public void setAvailableAmt(double availableAmt){
        this.availableAmt=availableAmt;
    }
    public double getTotalChargetAmt(){
        return this.totalChargetAmt;
    }

    public void setTotalChargetAmt(double totalChargetAmt){
        this.totalChargetAmt=totalChargetAmt;
    }
    public double getTotalUsedAmt(){
        return this.totalUsedAmt;
    }

    public void setTotalUsedAmt(double totalUsedAmt){
        this.totalUsedAmt=totalUsedAmt;
    }
    public double getLastConsumeAmt(){
        return this.lastConsumeAmt;
    }

    public void setLastConsumeAmt(double lastConsumeAmt){
        this.lastConsumeAmt=lastConsumeAmt;
    }

    /**
     * The date string is stored exactly as given and is never parsed here, so its format is
     * whatever the caller supplies.
     */
    public void setLastConsumeDate(String lastConsumeDate){
        this.lastConsumeDate=lastConsumeDate;
    }
    public String getLastConsumeDate(){
        return this.lastConsumeDate;
    }

    /**
     * The count is an int, unlike the double amounts, so only whole numbers can be stored.
     */
    public void setTotalConsumeQty(int totalConsumeQty){
        this.totalConsumeQty=totalConsumeQty;
    }
    public int getTotalConsumeQty(){
        return this.totalConsumeQty;
    }

    public void setCreateAt(String createAt){
        this.createAt=createAt;
    }
    public String getCreateAt(){
        return this.createAt;
    }

    public void setUpdateAt(String updateAt){
        this.updateAt=updateAt;
    }
    public String getUpdateAt(){
        return this.updateAt;
    }
}
