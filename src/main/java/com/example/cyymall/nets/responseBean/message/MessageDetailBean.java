/*
 * Holds one message record as plain mutable fields: numeric ids for the message, shop, site,
 * member, message type and template; text for the title, content, read state, keyword and times; a
 * list of commodity items; and a nested keyword model. Each value is stored and read back through
 * a setter and getter pair with no checks or conversion. Whatever a setter receives, including
 * null, is exactly what the matching getter returns.
 */
package com.example.cyymall.nets.responseBean.message;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets a whole message be written with Java serialization, which also
 * needs the nested keyword model and each item in the list to be serializable; MessageKeywordModel
 * is.
 */
public class MessageDetailBean implements Serializable {

    /**
     * 消息ID
     */
    private Integer id;
    /**
     * 店铺ID
     */
    private Integer shopId;
    /**
     * 站点ID
     */
    private Integer siteId;
    /**
     * 会员ID
     */
    private Integer memberId;
    /**
     * 消息类型ID
     */
    private Integer messageTypeId;
    /**
     * 模板ID
     */
    private Integer templateId;

    /**
     * 模板类型
     */
    private String templateType;

    /**
     * Kept by reference: getItems returns the same list object that was passed to setItems, so
     * changes made through either one are seen by the other, and it stays null until set.
     */
    private List<CommodityItem> items;

    /**
     * 消息标题
     */
    private String title;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 是否阅读
     */
    private String isRead;
    /**
     * 关键字
     */
    private String keyword;
    /**
     * 阅读时间
     */
    private String readAt;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     *  订单Id：orderId
     *  商品名称：skuName
     */
    private MessageKeywordModel messageKeywordModel;

    /**
     * The id fields are boxed Integer, so an id that was never set reads back as null, and
     * unboxing it into an int throws a NullPointerException.
     */
    public void setId(Integer id) { this.id = id; }

    public Integer getId() { return id;}//消息ID

    public void setShopId(Integer shopId) { this.shopId = shopId; }

    public Integer getShopId() { return shopId;} //店铺ID

    public void setSiteId(Integer siteId) { this.siteId = siteId; }

    public Integer getSiteId() { return siteId;}//站点ID

    public void setMemberId(Integer memberId) { this.memberId = memberId; }

    public Integer getMemberId() { return memberId;}//会员ID

    public void setTemplateId(Integer templateId) { this.templateId = templateId;}

    public Integer getTemplateId() {return templateId; }//模板ID

    public void setMessageTypeId(Integer messageTypeId) { this.messageTypeId = messageTypeId; }

    public Integer getMessageTypeId() { return messageTypeId;}//消息类型ID

    public void setTemplateType(String templateType) { this.templateType = templateType; }

    public String getTemplateType() { return templateType;}//模板类型

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title;}

    public void setContent(String content) { this.content = content; }

    public String getContent() { return content;}

    /**
     * The read state is kept as a String rather than a boolean, so callers compare its text;
     * nothing here limits which values it may hold.
     */
    public void setIsRead(String isRead) { this.isRead = isRead; }

    public String getIsRead() { return isRead;}//是否已读

    public void setKeyword(String keyword) { this.keyword = keyword;}

    public String getKeyword() {return keyword;}//关键字

    public void setReadAt(String readAt) { this.readAt = readAt; }

    public String getReadAt() { return readAt;}//阅读时间

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public String getCreateTime() { return createTime;}//创建时间

    /**
     * Replaces the nested model wholesale; there is no merge with a model set earlier, and passing
     * null clears it.
     */
    public void setMessageKeywordModel(MessageKeywordModel messageKeywordModel)
    {
        this.messageKeywordModel = messageKeywordModel;

    }

    public MessageKeywordModel getMessageKeywordModel() { return messageKeywordModel;}

    public void setItems(List<CommodityItem> items) {
        this.items = items; }

    public List<CommodityItem> getItems() { return items; }


}
