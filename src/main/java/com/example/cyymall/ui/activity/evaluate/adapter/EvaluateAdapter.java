/*
 * Binds a RecyclerView list of order evaluations in two row layouts. Type-0 rows are orders still
 * to be evaluated: shop and site, order time, at most three order items and an evaluate button.
 * Type-1 rows are evaluations already posted, and the bean's type picks what they show. An "order"
 * row shows package, service and delivery ratings with phrase tags, and an "item" row shows the
 * SKU image, rating and phrases. Both kinds of type-1 row also show nested image/video lists from
 * the private factory methods, a platform reply and a user follow-up. Clicks only forward to
 * OnEvaluateListener, while memberId is read at bind time, so setMemberId must come before binding
 * for delete buttons to reflect ownership.
 */
package com.example.cyymall.ui.activity.evaluate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.evaluate.EvaluateImageVideoAdapter;
import com.example.cyymall.ui.custom_view.CustomTextWithImageLayout;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.cyymall.utils.StringSplitUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter over OrderBean in which each bean's getItemType() picks the layout registered
 * in the constructor. convert() then fills that layout field by field.
 */
public class EvaluateAdapter extends BaseMultiItemQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * Context used only to inflate the phrase tag views added to the FlexboxLayouts.
     */
    private Context context;
    /**
     * Receiver for every click in this adapter. It is read when the click happens, so it can be
     * set or replaced after binding.
     */
    private OnEvaluateListener onEvaluateListener;
    /**
     * Id of the member viewing the list. While it is empty, the delete buttons keep whatever
     * visibility the recycled view already had.
     */
    private String memberId = "";
    /**
     * Registers layout item_evaluate for type 0 (pending, with an evaluate button) and
     * item_evaluated for type 1 (posted evaluation). A bean returning any other type gets no
     * mapping here.
     */
    public EvaluateAdapter(Context context) {
        this.context=context;
        addItemType(0,R.layout.item_evaluate);
        addItemType(1,R.layout.item_evaluated);
    }
    /**
     * Affects only rows bound afterwards. Rows already on screen need a rebind to update their
     * delete buttons.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
    /**
     * Fills one row. Recycled views keep earlier state, so every optional block is explicitly
     * shown or hidden, and tag containers are cleared before they are refilled.
     */
    @Override
    protected void convert(BaseViewHolder holder, OrderBean orderBean) {
        if (orderBean.getItemType()==0){
            // Title is shop name and site name joined by a vertical-bar separator. A null part
            // prints as "null".
            holder.setText(R.id.tvShopName,orderBean.getShopName()+"丨"+orderBean.getSiteName());
            holder.setText(R.id.tvTime,"下单时间："+orderBean.getOrderAt());
            RecyclerView children = holder.getView(R.id.recyclerView);
            // A fresh child adapter is created on every bind, so no item list leaks from a
            // previously bound order.
            EvaluateItemAdapter adapter = new EvaluateItemAdapter();
            adapter.setOnItemClickListener((item, v, position) -> {

            });
            // Raw list because the child adapter's element type is not declared here; it receives
            // OrderBean's order items as they are.
            List list = new ArrayList<>();
            if (ListUtils.isNotEmpty(orderBean.getOrderItems())) {
                // Caps the preview at three items. With 5 order items, subList(0,3) copies indices
                // 0, 1 and 2. With 2 items, both are copied. A null or empty list leaves the child
                // empty.
                if (orderBean.getOrderItems().size() >3) {
                    list.addAll( orderBean.getOrderItems().subList(0,3));
                }else {
                    list.addAll( orderBean.getOrderItems());
                }
            }
            adapter.setList(list);
            children.setAdapter(adapter);
            // getItemPosition is evaluated inside the click, not at bind time, so the position
            // passed to goEvaluate reflects the list after any earlier insertions or removals.
            holder.getView(R.id.btnEvaluate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(v.getId()==R.id.btnEvaluate){
                        if (onEvaluateListener != null) {
                            onEvaluateListener.goEvaluate(orderBean.getId(),getItemPosition(orderBean));
                        }
                    }
                }
            });
        }else if (orderBean.getItemType()==1){
            // llOrder is visible only for type "order" and llItem only for type "item". A type-1
            // bean with any other type value, or null, hides both sections.
            if ("order".equals(orderBean.getType())){
                holder.setGone(R.id.llOrder,false);
            }else {
                holder.setGone(R.id.llOrder,true);
            }
            if ("item".equals(orderBean.getType())){
                holder.setGone(R.id.llItem,false);
            }else {
                holder.setGone(R.id.llItem,true);
            }

            if ("order".equals(orderBean.getType())){
                holder.setText(R.id.tvOrderNo,"订单编号："+orderBean.getOrderId());
                holder.setText(R.id.tvOrderTime,"下单时间："+orderBean.getOrderAt());
                // Tapping the order-number row asks the listener to open the order, using the root
                // id and the order id.
                holder.getView(R.id.llOrderNO).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEvaluateListener != null) {
                            onEvaluateListener.intoOrder(orderBean.getRootId(), orderBean.getOrderId(),getItemPosition(orderBean));
                        }
                    }
                });
                // The text is set even when it is empty, so a recycled view never shows an earlier
                // row's evaluation under the hidden state.
                holder.setText(R.id.tv_order_evaluate, orderBean.getEvaluateContent());
                if (TextUtils.isEmpty(orderBean.getEvaluateContent())) {
                    holder.setGone(R.id.tv_order_evaluate,true);
                }else {
                    holder.setGone(R.id.tv_order_evaluate,false);
                }
                // An empty or null package level hides the whole package block.
                String packageLevel = orderBean.getPackageLevel();
                if (TextUtils.isEmpty(packageLevel)) {
                    holder.setGone(R.id.llPackage,true);
                }else {
                    holder.setGone(R.id.llPackage,false);
                }
                // Defaulting null to "A" only keeps the switch below from throwing a
                // NullPointerException, because switching on a null String throws. The block is
                // already hidden in that case. An empty string matches no case and also stays
                // hidden.
                if (packageLevel==null){
                    packageLevel="A";
                }
                // A maps to the good icon and label, B to neutral, C to bad. Any other non-empty
                // value matches no case and leaves the icon and text from the view's previous
                // bind.
                switch (packageLevel) {
                    case "A":
                        holder.setImageResource(R.id.iv_evaluate_result, R.mipmap.ic_evaluate_good);
                        holder.setText(R.id.tv_evaluate_result, "好评");
                        break;
                    case "B":
                        holder.setImageResource(R.id.iv_evaluate_result, R.mipmap.ic_evaluate_normal);
                        holder.setText(R.id.tv_evaluate_result, "中评");
                        break;
                    case "C":
                        holder.setImageResource(R.id.iv_evaluate_result, R.mipmap.ic_evaluate_bad);
                        holder.setText(R.id.tv_evaluate_result, "差评");
                        break;

                }
                FlexboxLayout flexBoxLayout1 = holder.getView(R.id.flexBoxLayout1);
                // Cleared on every bind because the FlexboxLayout is recycled with its old tags.
                // Without this, tags from earlier rows would pile up.
                flexBoxLayout1.removeAllViews();
                if (orderBean.getPackagePhrase()!=null && !TextUtils.isEmpty(orderBean.getPackagePhrase())){
                    // Each comma-separated phrase becomes one tag. For example, "fast,neat" gives
                    // two tags. String.split drops trailing empty strings, so "fast,neat," also
                    // gives two, while "a,,b" gives three with an empty middle tag.
                    String[] split = orderBean.getPackagePhrase().split(",");
                    for (int i = 0; i < split.length; i++) {
                        String str=split[i];
                        // Inflated with attachToRoot false so the tag can receive its own Flexbox
                        // layout params before addView.
                        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tag_with_icon, flexBoxLayout1, false);
                        // 获取控件
                        ImageView evaluateIcon = itemView.findViewById(R.id.iv_icon);
                        TextView evaluateText = itemView.findViewById(R.id.tv_text);
                        // 设置文本

                        evaluateText.setText(str);
                        // 设置布局参数
                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度自适应
                                ViewGroup.LayoutParams.WRAP_CONTENT // 高度自适应
                        );
                        // Top and end margins only, so tags in a wrapped line are spaced from the
                        // tag before them and from the row above.
                        int margin = SmartUtil.dp2px(6); // 间距 6dp
                        params.setMargins(0, margin, margin, 0); // 设置 marginTop 和 marginEnd
                        params.setFlexGrow(0); // flex_grow = 0
                        params.setAlignSelf(2); // align_self = center
                        itemView.setLayoutParams(params);
                        // 添加到 FlexboxLayout
                        flexBoxLayout1.addView(itemView);
                    }

                }

                // Service rating follows the same rules as the package rating: empty hides
                // llService, and null is defaulted only so the switch can run.
                String serverLevel = orderBean.getServerLevel();
                if (TextUtils.isEmpty(serverLevel)) {
                    holder.setGone(R.id.llService,true);
                }else {
                    holder.setGone(R.id.llService,false);
                }

                if (serverLevel==null){
                    serverLevel="A";
                }
                switch (serverLevel) {
                    case "A":
                        holder.setImageResource(R.id.iv_evaluate_result2, R.mipmap.ic_evaluate_good);
                        holder.setText(R.id.tv_evaluate_result2, "好评");
                        break;
                    case "B":
                        holder.setImageResource(R.id.iv_evaluate_result2, R.mipmap.ic_evaluate_normal);
                        holder.setText(R.id.tv_evaluate_result2, "中评");
                        break;
                    case "C":
                        holder.setImageResource(R.id.iv_evaluate_result2, R.mipmap.ic_evaluate_bad);
                        holder.setText(R.id.tv_evaluate_result2, "差评");
                        break;

                }
                FlexboxLayout flexBoxLayout2 = holder.getView(R.id.flexBoxLayout2);
                // Same clear-then-refill step for the service phrases, for the same recycling
                // reason.
                flexBoxLayout2.removeAllViews();
                if (orderBean.getServerPhrase()!=null &&!TextUtils.isEmpty(orderBean.getServerPhrase())){
                    String[] split = orderBean.getServerPhrase().split(",");
                    for (int i = 0; i < split.length; i++) {
                        String str=split[i];
                        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tag_with_icon, flexBoxLayout2, false);
                        // 获取控件
                        ImageView evaluateIcon = itemView.findViewById(R.id.iv_icon);
                        TextView evaluateText = itemView.findViewById(R.id.tv_text);
                        // 设置文本
                        evaluateText.setText(str);
                        // 设置布局参数
                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度自适应
                                ViewGroup.LayoutParams.WRAP_CONTENT // 高度自适应
                        );
                        int margin = SmartUtil.dp2px(6); // 间距 6dp
                        params.setMargins(0, margin, margin, 0); // 设置 marginTop 和 marginEnd
                        params.setFlexGrow(0); // flex_grow = 0
                        params.setAlignSelf(2); // align_self = center
                        itemView.setLayoutParams(params);
                        // 添加到 FlexboxLayout
                        flexBoxLayout2.addView(itemView);
                    }

                }

                // Delivery rating follows the same rules as the two ratings above, but fills
                // llSend and the third icon/label pair.
                String deliveryLevel = orderBean.getDeliveryLevel();
                if (TextUtils.isEmpty(deliveryLevel)) {
                    holder.setGone(R.id.llSend,true);
                }else {
                    holder.setGone(R.id.llSend,false);
                }
                if (deliveryLevel==null){
                    deliveryLevel="A";
                }
                switch (deliveryLevel) {
                    case "A":
                        holder.setImageResource(R.id.iv_evaluate_result3, R.mipmap.ic_evaluate_good);
                        holder.setText(R.id.tv_evaluate_result3, "好评");
                        break;
                    case "B":
                        holder.setImageResource(R.id.iv_evaluate_result3, R.mipmap.ic_evaluate_normal);
                        holder.setText(R.id.tv_evaluate_result3, "中评");
                        break;
                    case "C":
                        holder.setImageResource(R.id.iv_evaluate_result3, R.mipmap.ic_evaluate_bad);
                        holder.setText(R.id.tv_evaluate_result3, "差评");
                        break;

                }
                FlexboxLayout flexBoxLayout3 = holder.getView(R.id.flexBoxLayout3);
                // Same clear-then-refill step for the delivery phrases.
                flexBoxLayout3.removeAllViews();
                if (orderBean.getDeliveryPhrase()!=null && !TextUtils.isEmpty(orderBean.getDeliveryPhrase())){
                    String[] split = orderBean.getDeliveryPhrase().split(",");
                    for (int i = 0; i < split.length; i++) {
                        String str=split[i];
                        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tag_with_icon, flexBoxLayout3, false);
                        // 获取控件
                        ImageView evaluateIcon = itemView.findViewById(R.id.iv_icon);
                        TextView evaluateText = itemView.findViewById(R.id.tv_text);
                        // 设置文本
                        evaluateText.setText(str);
                        // 设置布局参数
                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度自适应
                                ViewGroup.LayoutParams.WRAP_CONTENT // 高度自适应
                        );
                        int margin = SmartUtil.dp2px(6); // 间距 6dp
                        params.setMargins(0, margin, margin, 0); // 设置 marginTop 和 marginEnd
                        params.setFlexGrow(0); // flex_grow = 0
                        params.setAlignSelf(2); // align_self = center
                        itemView.setLayoutParams(params);
                        // 添加到 FlexboxLayout
                        flexBoxLayout3.addView(itemView);

                    }

                }

                // Shows the evaluation's videos first, then its pictures, through a newly built
                // adapter on each bind.
                RecyclerView recyclerView = holder.getView(R.id.imgRecyclerView);
                EvaluateImageVideoAdapter imgAdapter = getEvaluateImageAdapter(orderBean);
                recyclerView.setAdapter(imgAdapter);

                // Publish time is printed as given. A null value shows as "null".
                holder.setText(R.id.tvTimeAt,"发布时间："+orderBean.getEvaluateAt());

                // The reply block appears only when reply text exists, and the reply time is put
                // in parentheses after the label.
                if (!TextUtils.isEmpty(orderBean.getReplyMsg())){
                    holder.setGone(R.id.llOrderReply,false);
                    holder.setText(R.id.tvOrderReplyTime,"平台回复："+"("+orderBean.getReplyAt()+")");
                    holder.setText(R.id.tvOrderReplyMsg,orderBean.getReplyMsg());
                }else {
                    holder.setGone(R.id.llOrderReply,true);
                }
                // The follow-up block is driven by getAppendMsg. Its body text comes from
                // getAppendModel().getMsg(), and "--" is shown if the model is missing.
                if (!TextUtils.isEmpty(orderBean.getAppendMsg())){
                    holder.setGone(R.id.llOrderAppend,false);
                    holder.setText(R.id.tvOrderAppendTime,"用户追评："+"("+orderBean.getAppendAt()+")");
                    // An empty model message hides only the message line and keeps the follow-up
                    // header visible.
                    if (orderBean.getAppendModel()!=null){
                        holder.setText(R.id.tvOrderAppendMsg,orderBean.getAppendModel().getMsg());
                        if (TextUtils.isEmpty(orderBean.getAppendModel().getMsg())){
                            holder.setGone(R.id.tvOrderAppendMsg,true);
                        }else {
                            holder.setGone(R.id.tvOrderAppendMsg,false);
                        }
                    }else {
                        holder.setText(R.id.tvOrderAppendMsg,"--");
                    }
                }else {
                    holder.setGone(R.id.llOrderAppend,true);
                }

                // The follow-up media list is rebuilt on every bind, even when the follow-up block
                // is hidden. It is empty when there is no append model.
                RecyclerView appendRecyclerView = holder.getView(R.id.orderAppendImgRecyclerView);
                EvaluateImageVideoAdapter appendImgAdapter = getItemAppendEvaluateImageVideoAdapter(orderBean);
                appendRecyclerView.setAdapter(appendImgAdapter);

                // Delete is offered only to the member who wrote the evaluation. The id is
                // compared as text, so memberId "42" matches an evaluateMemberId of 42 through
                // String.valueOf.
                if (!TextUtils.isEmpty(memberId)) {
                    String evaluateMemberId = String.valueOf(orderBean.getEvaluateMemberId());
                    if (memberId.equals(evaluateMemberId)) {
                        holder.setGone(R.id.tvDelete, false);
                    }else {
                        holder.setGone(R.id.tvDelete, true);
                    }
                }
                // The add-follow-up button is hidden only when a follow-up exists in both forms: a
                // non-null append model and non-empty append text. If either is missing, it stays
                // visible.
                if (orderBean.getAppendModel()!=null && !TextUtils.isEmpty(orderBean.getAppendMsg())) {
                    holder.setGone(R.id.tvAddEvaluate, true);
                }else {

                    holder.setGone(R.id.tvAddEvaluate, false);
                }
                // Listeners are reassigned on every bind, so a recycled button always acts on the
                // bean bound to it last.
                holder.getView(R.id.tvDelete).setOnClickListener(v -> {
                    if (onEvaluateListener != null) {
                        onEvaluateListener.deleteEvaluate(orderBean.getId(),getItemPosition(orderBean));
                    }
                });
                holder.getView(R.id.tvAddEvaluate).setOnClickListener(v -> {
                    if (onEvaluateListener != null) {
                        onEvaluateListener.appendEvaluate(orderBean.getId(),getItemPosition(orderBean));
                    }
                });

            }
            // The same bean can reach the item section only if its type is "item", so at most one
            // of the two sections is filled per row.
            if ("item".equals(orderBean.getType())){
                holder.setText(R.id.tvItemOrderNo,"订单编号："+orderBean.getOrderId());
                holder.setText(R.id.tvItemTime,"下单时间："+orderBean.getOrderAt());

                holder.getView(R.id.llItemOrderNO).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEvaluateListener != null) {
                            onEvaluateListener.intoOrder(orderBean.getRootId(), orderBean.getOrderId(),getItemPosition(orderBean));
                        }
                    }
                });

                // Tapping the item area asks the listener to open the product page, using the shop
                // id and the SKU id.
                holder.getView(R.id.llItemDetail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEvaluateListener != null) {
                            onEvaluateListener.intoCommodity(orderBean.getShopId(),orderBean.getSkuId(),getItemPosition(orderBean));
                        }
                    }
                });
                // skuImg may be either a JSON image object or a plain path. If parsing yields a
                // bean with a URL, that URL is used; otherwise the raw string is. Both are
                // prefixed with NetConfig.getTrialImg(). An empty skuImg starts no load, so the
                // image view keeps its current content.
                String skuImg = orderBean.getSkuImg();
                if (!TextUtils.isEmpty(skuImg)) {
                    ImgBean imgBean = JsonUtils.tryParseAsImgBean(skuImg);
                    if (imgBean!=null &&!TextUtils.isEmpty(imgBean.getImgUrl())){
                        Glide.with(getContext()).load(NetConfig.getTrialImg()+imgBean.getImgUrl()).placeholder(R.mipmap.occupy_shop).into((RoundImageView) holder.getView(R.id.ivItemImg));

                    }else {
                        // 不存在
                        Glide.with(getContext()).load(NetConfig.getTrialImg()+skuImg).placeholder(R.mipmap.occupy_shop).into((RoundImageView) holder.getView(R.id.ivItemImg));

                    }

                }
                holder.setText(R.id.tvItemName,orderBean.getSkuName());

                FlexboxLayout flexBoxLayout4 = holder.getView(R.id.flexBoxLayout4);
                // Same clear-then-refill step for the SKU phrase tags.
                flexBoxLayout4.removeAllViews();
                if (orderBean.getSkuPhrase()!=null && !TextUtils.isEmpty(orderBean.getSkuPhrase())){
                    String[] split = orderBean.getSkuPhrase().split(",");
                    for (int i = 0; i < split.length; i++) {
                        String str=split[i];
                        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tag_with_icon, flexBoxLayout4, false);
                        // 获取控件
                        ImageView evaluateIcon = itemView.findViewById(R.id.iv_icon);
                        TextView evaluateText = itemView.findViewById(R.id.tv_text);
                        // 设置文本
                        evaluateText.setText(str);
                        // 设置布局参数
                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度自适应
                                ViewGroup.LayoutParams.WRAP_CONTENT // 高度自适应
                        );
                        int margin = SmartUtil.dp2px(6); // 间距 6dp
                        params.setMargins(0, margin, margin, 0); // 设置 marginTop 和 marginEnd
                        params.setFlexGrow(0); // flex_grow = 0
                        params.setAlignSelf(2); // align_self = center
                        itemView.setLayoutParams(params);
                        // 添加到 FlexboxLayout
                        flexBoxLayout4.addView(itemView);
                    }

                }

                // Unlike the order ratings, the icon and text start at the good values and the
                // switch has a default, so every non-null level maps to a rating. For example, "D"
                // shows the good icon.
                String skuLevel = orderBean.getSkuLevel();
                int iconRes = R.mipmap.ic_evaluate_good;
                String evaluateText = "好评";
                if (skuLevel==null){
                    skuLevel="A";
                }
                switch (skuLevel) {
                    case "A":
                        iconRes = R.mipmap.ic_evaluate_good;
                        evaluateText = "好评";
                        break;
                    case "B":
                        iconRes = R.mipmap.ic_evaluate_normal;
                        evaluateText = "中评";
                        break;
                    case "C":
                        iconRes = R.mipmap.ic_evaluate_bad;
                        evaluateText = "差评";
                        break;
                    default:
                        iconRes = R.mipmap.ic_evaluate_good; // 默认图标
                        evaluateText = "好评"; // 默认文本
                        break;
                }
                CustomTextWithImageLayout textWithImageLayout = holder.getView(R.id.tv_item_evaluate);
                // The custom view draws the rating icon and label in front of the evaluation text,
                // as one block.
                textWithImageLayout.setTextWithIconAndText(iconRes, evaluateText, orderBean.getEvaluateContent());
                // Hidden only when both the text and the level are empty. A level with no text
                // still shows the rating.
                if (TextUtils.isEmpty(orderBean.getEvaluateContent()) && TextUtils.isEmpty(orderBean.getSkuLevel())) {
                    holder.setGone(R.id.tv_item_evaluate,true);
                }else {
                    holder.setGone(R.id.tv_item_evaluate,false);
                }

                holder.setText(R.id.tvItemTimeAt,"发布时间："+orderBean.getEvaluateAt());

                // Built by getEvaluateImageVideoAdapter, which lists the bean's videos first, then
                // its pictures.
                RecyclerView recyclerView = holder.getView(R.id.itemImgRecyclerView);
                EvaluateImageVideoAdapter imgAdapter = getEvaluateImageVideoAdapter(orderBean);
                recyclerView.setAdapter(imgAdapter);


                // Same ownership rule as the order section, applied to the item delete button.
                if (!TextUtils.isEmpty(memberId)) {
                    String evaluateMemberId = String.valueOf(orderBean.getEvaluateMemberId());
                    if (memberId.equals(evaluateMemberId)) {
                        holder.setGone(R.id.tvItemDelete, false);
                    }else {
                        holder.setGone(R.id.tvItemDelete, true);
                    }
                }
                // Same rule as the order section: hidden only with both a non-null append model
                // and non-empty append text.
                if (orderBean.getAppendModel()!=null && !TextUtils.isEmpty(orderBean.getAppendMsg())) {
                    holder.setGone(R.id.tvItemAddEvaluate, true);
                }else {

                    holder.setGone(R.id.tvItemAddEvaluate, false);

                }
                holder.getView(R.id.tvItemDelete).setOnClickListener(v -> {
                    if (onEvaluateListener != null) {
                        onEvaluateListener.deleteEvaluate(orderBean.getId(),getItemPosition(orderBean));
                    }
                });
                holder.getView(R.id.tvItemAddEvaluate).setOnClickListener(v -> {
                    if (onEvaluateListener != null) {
                        onEvaluateListener.appendEvaluate(orderBean.getId(),getItemPosition(orderBean));
                    }
                });

                // Reply and follow-up blocks for the item section use the same rules as the order
                // section, on the item-prefixed views.
                if (!TextUtils.isEmpty(orderBean.getReplyMsg())){
                    holder.setGone(R.id.llItemReply,false);
                    holder.setText(R.id.tvItemReplyTime,"平台回复："+"("+orderBean.getReplyAt()+")");
                    holder.setText(R.id.tvItemReplyMsg,orderBean.getReplyMsg());
                }else {
                    holder.setGone(R.id.llItemReply,true);
                }
                if (!TextUtils.isEmpty(orderBean.getAppendMsg())){
                    holder.setGone(R.id.llItemAppend,false);
                    holder.setText(R.id.tvItemAppendTime,"用户追评："+"("+orderBean.getAppendAt()+")");
                    if (orderBean.getAppendModel()!=null){
                        holder.setText(R.id.tvItemAppendMsg,orderBean.getAppendModel().getMsg());
                        if (TextUtils.isEmpty(orderBean.getAppendModel().getMsg())){
                            holder.setGone(R.id.tvItemAppendMsg,true);
                        }else {
                            holder.setGone(R.id.tvItemAppendMsg,false);
                        }
                    }else {
                        holder.setText(R.id.tvItemAppendMsg,"--");
                    }
                }else {
                    holder.setGone(R.id.llItemAppend,true);
                }

                RecyclerView appendRecyclerView = holder.getView(R.id.itemAppendImgRecyclerView);
                EvaluateImageVideoAdapter appendImgAdapter = getItemAppendEvaluateImageVideoAdapter(orderBean);
                appendRecyclerView.setAdapter(appendImgAdapter);


            }
        }
    }
    /**
     * Merges the bean's videos (type 1) and then its pictures (type 0) into one list. For example,
     * video "v1" and pictures "p1,p2" give [v1, p1, p2]. A tap sends only the picture list plus
     * the tapped entry's URL, so tapping v1 sends [p1, p2] with url "v1".
     */
    private EvaluateImageVideoAdapter getEvaluateImageAdapter(OrderBean orderBean) {
        List<String> pictureUrls=new ArrayList<>();
        List<String> videoUrl=new ArrayList<>();
        List<ImgVideoBean> dataList=new ArrayList<>();
        EvaluateImageVideoAdapter imgAdapter = new EvaluateImageVideoAdapter();
        if (!TextUtils.isEmpty(orderBean.getVideoUrl())) {
            videoUrl = StringSplitUtil.split(orderBean.getVideoUrl());
            for (String url : videoUrl) {
                ImgVideoBean bean = new ImgVideoBean(url, 1);
                dataList.add(bean);
            }

        }
        if (!TextUtils.isEmpty(orderBean.getPictureUrl())) {
            pictureUrls = StringSplitUtil.split(orderBean.getPictureUrl());
            for (String url : pictureUrls) {
                ImgVideoBean bean = new ImgVideoBean(url, 0);
                dataList.add(bean);
            }
        }
        // A lambda can only capture an effectively final local, so pictureUrls is copied here
        // after its possible reassignment.
        List<String> finalPictureUrls = pictureUrls;
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter's current data when the tap happens, using the
            // tapped position.
            ImgVideoBean item = (ImgVideoBean) adapter.getData().get(position);
            if (onEvaluateListener != null) {
                onEvaluateListener.openImagePagerActivity(finalPictureUrls,false, item.getUrl());
            }
        });
        imgAdapter.setList(dataList);
        return imgAdapter;
    }

    /**
     * Builds the same video-then-picture list and click handling as getEvaluateImageAdapter. It is
     * used by the item section.
     */
    private EvaluateImageVideoAdapter getEvaluateImageVideoAdapter(OrderBean orderBean) {
        List<String> pictureUrls=new ArrayList<>();
        List<String> videoUrl=new ArrayList<>();
        List<ImgVideoBean> dataList=new ArrayList<>();
        EvaluateImageVideoAdapter imgAdapter = new EvaluateImageVideoAdapter();
        if (!TextUtils.isEmpty(orderBean.getVideoUrl())) {
            videoUrl = StringSplitUtil.split(orderBean.getVideoUrl());
            for (String url : videoUrl) {
                ImgVideoBean bean = new ImgVideoBean(url, 1);
                dataList.add(bean);
            }

        }
        if (!TextUtils.isEmpty(orderBean.getPictureUrl())) {
            pictureUrls = StringSplitUtil.split(orderBean.getPictureUrl());
            for (String url : pictureUrls) {
                ImgVideoBean bean = new ImgVideoBean(url, 0);
                dataList.add(bean);
            }
        }
        List<String> finalPictureUrls = pictureUrls;
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImgVideoBean item = (ImgVideoBean) adapter.getData().get(position);
            if (onEvaluateListener != null) {
                onEvaluateListener.openImagePagerActivity(finalPictureUrls,false, item.getUrl());
            }
        });
        imgAdapter.setList(dataList);
        return imgAdapter;
    }
    /**
     * Builds the media list for the user's follow-up from the append model. With no model, both
     * URL lists stay empty and so does the adapter. With a model, its raw URL strings are passed
     * to StringSplitUtil.split without an emptiness check.
     */
    private EvaluateImageVideoAdapter getItemAppendEvaluateImageVideoAdapter(OrderBean orderBean) {
        List<String> pictureUrls=new ArrayList<>();
        List<String> videoUrl=new ArrayList<>();
        List<ImgVideoBean> dataList=new ArrayList<>();
        EvaluateImageVideoAdapter imgAdapter = new EvaluateImageVideoAdapter();
        if (orderBean.getAppendModel()!=null) {
            videoUrl = StringSplitUtil.split(orderBean.getAppendModel().getVideoUrl());
            for (String url : videoUrl) {
                ImgVideoBean bean = new ImgVideoBean(url, 1);
                dataList.add(bean);
            }

        }
        if (orderBean.getAppendModel()!=null) {
            pictureUrls = StringSplitUtil.split(orderBean.getAppendModel().getPictureUrl());
            for (String url : pictureUrls) {
                ImgVideoBean bean = new ImgVideoBean(url, 0);
                dataList.add(bean);
            }
        }
        // Copied for the lambda for the same effectively-final reason. Taps send only the
        // follow-up pictures plus the tapped URL.
        List<String> finalPictureUrls = pictureUrls;
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImgVideoBean item = (ImgVideoBean) adapter.getData().get(position);
            if (onEvaluateListener != null) {
                onEvaluateListener.openImagePagerActivity(finalPictureUrls,false, item.getUrl());
            }
        });
        imgAdapter.setList(dataList);
        return imgAdapter;
    }

    /**
     * A null listener turns every click in the list into a no-op, because each handler checks for
     * it.
     */
    public void setOnEvaluateListener(OnEvaluateListener onEvaluateListener) {
        this.onEvaluateListener = onEvaluateListener;
    }

    /**
     * Callbacks for every click in this adapter. The position argument is the bean's index from
     * getItemPosition at the time of the click.
     */
    public  interface OnEvaluateListener {
        void goEvaluate(String orderId ,int position);
        void intoOrder(String rootId,String orderId,int position);
        /**
         * Receives the bean's shop id and SKU id from the item-detail tap.
         */
        void intoCommodity(int shopId,String sklId,int position);
        void appendEvaluate(String ElaluateId,int position);
        void deleteEvaluate(String ElaluateId,int position);
        /**
         * From this adapter, imgList always holds only picture URLs and isVideo is always false.
         * url is the tapped entry, which may be a video URL.
         */
        void openImagePagerActivity(List<String> imgList, boolean isVideo,String url);

    }

}
