/*
 * Binds each item awaiting a review to a row showing the product image and name, a collapsible
 * editor, good, middle and bad rating buttons, recommended tags, a 500-character remark box and a
 * photo and video grid. Row state lives on the bean itself (isExpand, the package flags, content,
 * tags and media list), so convert redraws everything from it after any notifyItemChanged or
 * notifyDataSetChanged. Most user actions first report their position through setOrderExpand.
 * Rating, text, tag and media changes are pushed to OnEvaluateListener, which requests tags and
 * hands them back through setReviewTags. setDataExpand keeps at most one row expanded.
 */
package com.example.cyymall.ui.activity.evaluate.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.RecyclerViewContainer;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.example.cyymall.ui.custom_view.ScrollableEditText;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PicVideoAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.VideoActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.StringSplitUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EvaluateDishAdapter extends BaseQuickAdapter<EvaluatePageBean.ToEvaluateListBean,BaseViewHolder> {
    /**
     * Raised only while convert writes the stored remark into the EditText, so onTextChanged skips
     * copying that text back into the bean.
     */
    private boolean isSettingText = false; // 标记是否正在设置文本
    /**
     * Replaced with a fresh grid adapter on every bind; the close callback uses a local copy
     * instead, so it stays tied to its own row.
     */
    private PicVideoAdapter picVideoAdapter;
    public List<PicOrVideoFile> fileList=new ArrayList<>();
    public EvaluateDishAdapter(int layoutResId) {
        super(layoutResId);

    }

    /**
     * Receives focus gains and losses of each row's remark box, together with the row's adapter
     * position at that moment.
     */
    private OnItemFocusChangeListener focusChangeListener;

    public interface OnItemFocusChangeListener {
        void onItemFocusChange(boolean hasFocus, int position);
    }

    public void setOnItemFocusChangeListener(OnItemFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    public EvaluateDishAdapter() {
        this(R.layout.item_evaluate_dish);
    }
    private OnEvaluateListener onEvaluateListener;
    /**
     * Every remark EditText met during binding, each added once, so hasAnyEditTextFocus can check
     * all of them, including recycled ones.
     */
    private List<EditText> editTexts=new ArrayList<>();

    //设置标签，已选中的标签标记为选中
    public void setReviewTags(String tags, String selectedTags, int position) {
        // Rebuilds the row's tags from the tag string, marking each tag that also appears in
        // selectedTags; for example, tags split into [x, y, z] with selected [y] give x off, y on,
        // z off. getTagItems must be non-null and position must be in range, and notifyItemChanged
        // makes convert push the new items into the ReviewTagLayout.
        List<ReviewTagLayout.TagItem> tagItems = getData().get(position).getTagItems();
        List<ReviewTagLayout.TagItem> newItems = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedTags)) {
            List<String> selectedList = StringSplitUtil.split(selectedTags);
            for (String tag : StringSplitUtil.split(tags)) {
                newItems.add(new ReviewTagLayout.TagItem(tag, selectedList.contains(tag)));
            }
        } else {
            for (String tag : StringSplitUtil.split(tags)) {
                newItems.add(new ReviewTagLayout.TagItem(tag, false));
            }
        }
        // Clear followed by addAll refills the list object the bean already holds rather than
        // replacing it.
        tagItems.clear();
        tagItems.addAll(newItems);
        notifyItemChanged(position);
    }

    /**
     * Redraws one row entirely from its bean and re-attaches every listener on each bind, because
     * the holder may have shown another item before. The listeners capture the bean and look up
     * its position when the event happens, through getItemPosition.
     */
    @Override
    protected void convert(BaseViewHolder holder, EvaluatePageBean.ToEvaluateListBean item) {
        // skuImg may be a JSON image object or a plain path. A parsed bean with a non-empty imgUrl
        // supplies the path; otherwise the raw string is used. Either way the path is appended to
        // NetConfig.getTrialImg(). An empty skuImg starts no load.
        String imgUrl=item.getSkuImg();
        if(!TextUtils.isEmpty(imgUrl)){
            ImgBean imgBean= JsonUtils.tryParseAsImgBean(imgUrl);
            if (imgBean!=null){
                if (!TextUtils.isEmpty(imgBean.getImgUrl())){
                    Glide.with(getContext())
                            .load(NetConfig.getTrialImg()+imgBean.getImgUrl())
                            .placeholder(R.mipmap.occupy_shop) // 设置占位图
                            .into((ImageView) holder.getView(R.id.ivTitle));
                }else {
                    Glide.with(getContext())
                            .load(NetConfig.getTrialImg()+imgUrl)
                            .placeholder(R.mipmap.occupy_shop) // 设置占位图
                            .into((ImageView) holder.getView(R.id.ivTitle));
                }
            }else {
                Glide.with(getContext())
                        .load(NetConfig.getTrialImg()+imgUrl)
                        .placeholder(R.mipmap.occupy_shop) // 设置占位图
                        .into((ImageView) holder.getView(R.id.ivTitle));
            }
        }
        holder.setText(R.id.tvName,item.getSkuName());

        //根据展开状态显示或隐藏编辑布局
        if (item.isExpand) {
            // setGone(..., false) shows the editor, and the toggle then offers collapsing; the
            // else branch hides the editor and offers writing a review.
            holder.setGone(R.id.ll_edit, false);
            holder.setText(R.id.tv_expand,"收起");
            holder.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_up);
        } else {
            holder.setGone(R.id.ll_edit, true);
            holder.setText(R.id.tv_expand,"写评价");
            holder.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_down);
        }

        //点击外层展开
        holder.getView(R.id.rootView).setOnClickListener(v -> {
            // Clicking anywhere on a collapsed row expands it and collapses every other row; on a
            // row that is already expanded, the click only reports its position.
            int position = getItemPosition(item);
            setOrderExpand(position);
            if (!item.isExpand){
                item.isExpand = true;
                setDataExpand(position);
            }
        });
        //点击收起或展开
        holder.getView(R.id.ll_expand).setOnClickListener(v -> {
            int position = getItemPosition(item);
            setOrderExpand(position);
            int itemPosition = getItemPosition(item);
            // Collapsing refreshes only this row with notifyItemChanged. Expanding goes through
            // setDataExpand, which also collapses the other rows and refreshes the whole list.
            if (item.isExpand) {
                //收起
                item.isExpand = false;
                holder.setGone(R.id.ll_edit,true);
                holder.setText(R.id.tv_expand,"写评价");
                holder.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_down);
                notifyItemChanged(itemPosition);
            } else {
                //展开
                item.isExpand = true;
                holder.setGone(R.id.ll_edit,false);
                holder.setText(R.id.tv_expand,"收起");
                holder.setImageResource(R.id.iv_arrow,R.mipmap.ic_arrow_up);
                setDataExpand(itemPosition);

            }
        });

        //是否公开评价
        holder.setImageResource(R.id.ivPublic,item.isPublic?R.mipmap.ic_cart_selected:R.mipmap.login_dis_agree);
        holder.getView(R.id.llPublic).setOnClickListener(v->{
            // Only the flag and its icon change here; no listener is told and the row is not
            // rebound.
            item.isPublic=!item.isPublic;
            if (item.isPublic){
                holder.setImageResource(R.id.ivPublic,R.mipmap.ic_cart_selected);
            }else {
                holder.setImageResource(R.id.ivPublic,R.mipmap.login_dis_agree);
            }
        });

        //差评
        holder.getView(R.id.ll_bad).setOnClickListener(v -> {
            // All three rating buttons follow the same steps: expand the row if needed, toggle
            // their own flag, clear the other two flags and the recommended skuLevel, then redraw
            // all three buttons. Pressing the bad button a second time turns it off again, hides
            // the tags and resets evaluated.
            int position = getItemPosition(item);
            setOrderExpand(position);
            if (!item.isExpand){
                item.isExpand = true;
                setDataExpand(position);
            }
            item.packageBad=!item.packageBad;
            // Emptying skuLevel stops reviewTags from re-selecting the recommended level on the
            // next bind, so a rating the user turned off stays off.
            clearSkuLevel(item);
            item.packageGood=false;
            item.packageMiddle=false;
            setSelectType(holder,item);
            if (item.packageBad) {
                holder.setGone(R.id.item_tag_layout,false);
                // Only a newly selected rating asks the listener for tags. Level C goes with the
                // bad button, B with middle and A with good, all with type dish.
                if (onEvaluateListener!=null){
                    onEvaluateListener.getEvaluateTypeAndLevel("dish","C",item.getSkuCode(),getItemPosition(item));
                }
            }else {
                holder.setGone(R.id.item_tag_layout,true);
                item.evaluated=false;
            }
            // Tags chosen under the previous rating are dropped. updateEvaluateNum then receives
            // this button's new on or off state.
            item.setSelectedTags(new ArrayList<>());
            if (onEvaluateListener!=null){
                onEvaluateListener.updateEvaluateNum(item.packageBad,getItemPosition(item));
            }
        });
        //中评
        holder.getView(R.id.ll_middle).setOnClickListener(v -> {
            int position = getItemPosition(item);
            setOrderExpand(position);
            if (!item.isExpand){
                item.isExpand = true;
                setDataExpand(position);
            }
            // Same steps as the bad button, requesting level B when turned on.
            item.packageMiddle=!item.packageMiddle;
            clearSkuLevel(item);
            item.packageGood=false;
            item.packageBad=false;
            setSelectType(holder,item);
            if (item.packageMiddle) {
                holder.setGone(R.id.item_tag_layout,false);
                if (onEvaluateListener!=null){
                    onEvaluateListener.getEvaluateTypeAndLevel("dish","B",item.getSkuCode(),getItemPosition(item));
                }
            }else {
                holder.setGone(R.id.item_tag_layout,true);
                item.evaluated=false;
            }
            item.setSelectedTags(new ArrayList<>());
            if (onEvaluateListener!=null){
                onEvaluateListener.updateEvaluateNum(item.packageMiddle,getItemPosition(item));
            }
        });
        //好评
        holder.getView(R.id.ll_good).setOnClickListener(v -> {
            int position = getItemPosition(item);
            setOrderExpand(position);
            if (!item.isExpand){
                item.isExpand = true;
                setDataExpand(position);
            }
            // Same steps again, requesting level A when turned on.
            item.packageGood=!item.packageGood;
            clearSkuLevel(item);
            item.packageMiddle=false;
            item.packageBad=false;
            setSelectType(holder,item);
            if (item.packageGood) {
                holder.setGone(R.id.item_tag_layout,false);
                if (onEvaluateListener!=null){
                    onEvaluateListener.getEvaluateTypeAndLevel("dish","A",item.getSkuCode(),getItemPosition(item));
                }
            }else {
                holder.setGone(R.id.item_tag_layout,true);
                item.evaluated=false;
            }
            item.setSelectedTags(new ArrayList<>());
            if (onEvaluateListener!=null){
                onEvaluateListener.updateEvaluateNum(item.packageGood,getItemPosition(item));
            }
        });
        // The buttons are first drawn from the flags. reviewTags then applies the recommended
        // skuLevel only when no flag is set, recolouring just the matching button.
        setSelectType(holder,item);
        reviewTags(holder,item);

        ReviewTagLayout tagLayout = holder.getView(R.id.item_tag_layout);
        List<ReviewTagLayout.TagItem> tagItems =item.getTagItems();

        // With no tags, the layout is emptied and hidden. Otherwise it is filled from the bean,
        // and the layout's selected tag texts are copied back into the bean, so items pre-selected
        // by setReviewTags count as chosen.
        if (tagItems == null || tagItems.isEmpty()) {
            // 清空标签布局
            tagLayout.clearTags(); // 只清除该布局的标签
            holder.setGone(R.id.item_tag_layout, true);
        } else {
            // 设置标签数据
            holder.setGone(R.id.item_tag_layout, false);
            tagLayout.setTagItems(tagItems); // 只更新该布局

            List<String> selectedTags = tagLayout.getSelectedTagTexts();
            item.setSelectedTags(selectedTags);
        }
        //点击标签，未选评价时默认好评
        tagLayout.setOnTagClickListener(new ReviewTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(ReviewTagLayout.TagItem tagItem, int pos) {
                int position = getItemPosition(item);
                setOrderExpand(position);
                // Tapping a tag while no rating is chosen turns on the good rating, recolours only
                // that button, and reports the tapped tag's selected state to updateEvaluateNum;
                // no tags are requested in this path.
                if (!item.packageGood&&!item.packageMiddle&&!item.packageBad){
                    item.packageGood=!item.packageGood;
                    item.packageMiddle=false;
                    item.packageBad=false;
                    ImageView ivGood=holder.getView(R.id.iv_good);
                    TextView tvGood=holder.getView(R.id.tv_good);
                    if (item.packageGood) {
                        ivGood.setImageResource(R.mipmap.ic_evaluate_good);
                        tvGood.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_FF5331, null));
                        if (onEvaluateListener!=null){
                            onEvaluateListener.updateEvaluateNum(tagItem.isSelected(),getItemPosition(item));
                        }
                    }
                }
                // The selected tags are re-read from the layout after every tap, so the bean
                // mirrors what the layout shows.
                List<String> selectedTags = tagLayout.getSelectedTagTexts();
                item.setSelectedTags(selectedTags);

            }
        });

        ScrollableEditText editText=holder.getView(R.id.etRemark);
        TextView tvNum=holder.getView(R.id.tvNum);
        // 2. 移除旧的TextWatcher
        TextWatcher oldWatcher = (TextWatcher) editText.getTag(R.id.et_tag_text_watcher);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        // 3. 设置新文本，但避免触发TextWatcher
        isSettingText = true;
        editText.setText(item.getEvaluateContent()); // 新设置的文本
        // The counter shows the length against the 500 limit, for example 37/500.
        tvNum.setText(item.getEvaluateContent().length() + "/" + 500);
        isSettingText = false;
        // 4. 创建新的TextWatcher
        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isSettingText) {
                    // The item is looked up again by position, and the update is skipped at
                    // NO_POSITION, which covers a row whose item has been removed.
                    int position = getItemPosition(item);
                    if(position!=RecyclerView.NO_POSITION){
                        EvaluatePageBean.ToEvaluateListBean currentItem = getItem(position);
                        currentItem.setEvaluateContent(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also stores the text on the captured item, updates the counter and forwards the
                // text to the listener. The toast appears once the length passes 499, that is at
                // 500 characters or more; this code does not cap the length itself.
                int len = s.length();
                item.setEvaluateContent(s.toString());
                tvNum.setText(len + "/" + 500);
                if (len>499){
                    CyyIconToast.showCenter("评价限定500字哦，谢谢你的评价～");
                }
                //写评价
                if (onEvaluateListener!=null){
                    onEvaluateListener.onTextChanged(s.toString(),getItemPosition(item));
                }
            }
        };
        // 5. 保存新的TextWatcher到Tag中
        editText.setTag(R.id.et_tag_text_watcher, textWatcher);
        // 6. 添加新的TextWatcher
        editText.addTextChangedListener(textWatcher);

        // 7. 触摸抬起时通知当前展开位置
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // behave as usual. Only ACTION_UP reports this row's position.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int clickPos = getItemPosition(item);
                    setOrderExpand(clickPos);
                }
                return false;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The position is computed when focus changes rather than at bind time, so it
                // stays correct after rows move.
                if (focusChangeListener != null) {
                    focusChangeListener.onItemFocusChange(hasFocus, getItemPosition(item));
                }
            }
        });
        // The contains check keeps each recycled EditText in the list only once.
        if (!editTexts.contains(editText)){
            editTexts.add(editText);
        }
        initImgAdapter(holder,item,getItemPosition(item));
    }

    // 检查是否有任何EditText获得焦点
    public boolean hasAnyEditTextFocus() {
        // Scans every EditText gathered during binding, including ones now off screen, and returns
        // true at the first one that holds focus; returns false when none has been bound yet.
        for (EditText editText : editTexts) {
            if (editText.hasFocus()) {
                return true;
            }
        }
        return false;
    }

    private void clearSkuLevel(EvaluatePageBean.ToEvaluateListBean item) {
        // Only a non-empty level is overwritten, and it is replaced with an empty string.
        if (!TextUtils.isEmpty(item.getSkuLevel())) {
            item.setSkuLevel("");
        }
    }

    private void initImgAdapter(BaseViewHolder holder, EvaluatePageBean.ToEvaluateListBean item,int position){
        // menuItemIndex is fixed when the row binds, and it is the value setPicVideo receives. The
        // expand report instead reads the position afresh on each click.
        int menuItemIndex = getItemPosition(item);
        picVideoAdapter=new PicVideoAdapter();
        // currentAdapter pins this row's adapter for the close callback, because the
        // picVideoAdapter field is replaced on the next bind.
        PicVideoAdapter currentAdapter=picVideoAdapter;
        RecyclerViewContainer RecyclerViewContainer=holder.getView(R.id.RecyclerViewContainer);
        RecyclerView imgRecyclerView=holder.getView(R.id.orderImgRecyclerView);
        RecyclerViewContainer.setRecyclerView(imgRecyclerView);
        // Four tiles per grid row.
        imgRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        imgRecyclerView.setAdapter(picVideoAdapter);
        RecyclerViewContainer.setOnClickListener(v->{
            int pos=getItemPosition(item);
            setOrderExpand(pos);
        });
        // The grid shows the bean's own media list. As the click handler below distinguishes them,
        // type 0 is a photo, 1 a video, 2 the add-photo tile and 3 the add-video tile.
        List<PicOrVideoFile> picOrVideoFileList=item.getPicOrVideoFileList();
        picVideoAdapter.setList(picOrVideoFileList);
        picVideoAdapter.setListener(new PicVideoAdapter.OnCloseListener() {
            @Override
            public void onClose(int position) {
                // After the tapped tile is removed, the types are counted and the add tiles
                // restored. An add-photo tile returns when none exists and fewer than 5 photos
                // remain; an add-video tile returns when none exists and no video remains.
                // Example: five photos plus an add-video tile; removing one photo leaves 4 photos,
                // so an add-photo tile is appended, and sorting gives types 0,0,0,0,2,3.
                currentAdapter.getData().remove(position);
                int addImgTxpeCount=0,addVideoTxpeCount=0,imgCount=0,videoCount=0;
                for(PicOrVideoFile file:currentAdapter.getData()){
                    if (file.getType()==0){
                        imgCount++;
                    }
                    if (file.getType()==1){
                        videoCount++;
                    }
                    if (file.getType()==2){
                        addImgTxpeCount++;
                    }
                    if (file.getType()==3){
                        addVideoTxpeCount++;
                    }
                }
                if(addImgTxpeCount==0&&imgCount<5){
                    currentAdapter.getData().add(currentAdapter.getData().size(),new PicOrVideoFile(2));
                }
                if (addVideoTxpeCount==0&&videoCount<1){
                    currentAdapter.getData().add(new PicOrVideoFile(3));
                }
                // Sorting by type puts photos first, then videos, then the add tiles. The sorted
                // list is written back to the bean before the grid refreshes and updateBtnStatus
                // is called.
                currentAdapter.getData().sort(Comparator.comparingInt(PicOrVideoFile::getType));
                item.setPicOrVideoFileList(currentAdapter.getData());
                currentAdapter.notifyDataSetChanged();
                if (onEvaluateListener!=null){
                    onEvaluateListener.updateBtnStatus(getItemPosition(item));
                }
            }
        });
        picVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int pos=getItemPosition(item);
                setOrderExpand(pos);
                // This local item shadows the row bean; from here on, it is the tapped media file.
                PicOrVideoFile item = (PicOrVideoFile)adapter.getData().get(position);
                if (item != null){
                    // A photo opens the image pager with just its own URL. The add tiles ask the
                    // listener to pick media, passing false for a photo and true for a video. Any
                    // other type, such as 1, plays the video from the trial image host prefix.
                    if (item.getType() == 0) {//这种跳转图片预览界面
                        List<String> strList = new ArrayList<>();
                        strList.add(item.getUrl());
                        if (strList.size() == 0) return;
                        ImagePagerActivity.IntoImagePagerActivity(getContext(),false,strList,0);
                    }else if(item.getType() == 2){ //添加图片，跳转拍照
                        if (onEvaluateListener!=null){
                            onEvaluateListener.setPicVideo(false,menuItemIndex);
                        }
                    }else if(item.getType() == 3){ //添加视频
                        if (onEvaluateListener!=null){
                            onEvaluateListener.setPicVideo(true,menuItemIndex);
                        }
                    } else {    //跳转到视频播放
                        if (!TextUtils.isEmpty(item.getUrl()))
                            VideoActivity.IntoVideoActivity(getContext(),NetConfig.getTrialImg() + item.getUrl());
                    }
                }
            }
        });
    }

    public void oneClickGood(BaseViewHolder holder,EvaluatePageBean.ToEvaluateListBean item){
        // Forces the good rating on whatever the current flags are, requests level A tags and
        // reports the selection. This mirrors a first press of the good button, but without
        // expanding the row or reporting its position. The buttons redrawn are those of the holder
        // passed in.
        item.packageGood=true;
        item.packageMiddle=false;
        item.packageBad=false;
        setSelectType(holder,item);
        if (item.packageGood) {
            holder.setGone(R.id.item_tag_layout,false);
            if (onEvaluateListener!=null){
                onEvaluateListener.getEvaluateTypeAndLevel("dish","A",item.getSkuCode(),getItemPosition(item));
            }
        }else {
            holder.setGone(R.id.item_tag_layout,true);
            item.evaluated=false;
        }
        item.setSelectedTags(new ArrayList<>());
        if (onEvaluateListener!=null){
            onEvaluateListener.updateEvaluateNum(item.packageGood,getItemPosition(item));
        }
    }
    //未选评价时默认获取A级标签
    public void getDefaultTag(EvaluatePageBean.ToEvaluateListBean item){
        // Asks for default level A tags only while no rating is set and cancelSelect is false.
        if (!item.packageGood&&!item.packageMiddle&&!item.packageBad&&!item.cancelSelect){
            if (onEvaluateListener!=null){
                onEvaluateListener.getDefaultEvaluateTypeAndLevel("dish", "A", item.getSkuCode(),getItemPosition(item));
            }
        }
    }

    //获取推荐标签
    public void setEvaluateTypeAndLevel(EvaluatePageBean.ToEvaluateListBean item){
        // Forwards the row's current skuLevel and skuPhrase with its code and position; nothing on
        // the row changes here.
        if (onEvaluateListener!=null){
            onEvaluateListener.setEvaluateTypeAndLevel("dish",item.getSkuLevel(),item.getSkuPhrase(),item.getSkuCode(),getItemPosition(item));
        }
    }
    //推荐标签
    private void reviewTags(BaseViewHolder holder, EvaluatePageBean.ToEvaluateListBean item) {
        // Pre-selects the rating that matches skuLevel (A good, B middle, C bad) only when none is
        // chosen yet; any other level, including an empty one, leaves the row as it is. The bind
        // that applies a level also clears the selected tags and calls updateEvaluateNum. Later
        // binds return early, because a flag is now set.
        if (item.packageGood||item.packageMiddle||item.packageBad){
            return;
        }
        String level=item.getSkuLevel();
        if ("A".equals(level)){
            item.packageGood=true;
            item.packageMiddle=false;
            item.packageBad=false;
            ImageView ivGood=holder.getView(R.id.iv_good);
            TextView tvGood=holder.getView(R.id.tv_good);
            if (item.packageGood) {
                ivGood.setImageResource(R.mipmap.ic_evaluate_good);
                tvGood.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_FF5331, null));
                holder.setGone(R.id.item_tag_layout,false);
            }
            item.setSelectedTags(new ArrayList<>());
            if (onEvaluateListener!=null){
                onEvaluateListener.updateEvaluateNum(item.packageGood,getItemPosition(item));
            }
        }
        if ("B".equals(level)){
            item.packageMiddle=true;
            item.packageGood=false;
            item.packageBad=false;
            ImageView ivMiddle=holder.getView(R.id.iv_middle);
            TextView tvMiddle=holder.getView(R.id.tv_middle);
            if (item.packageMiddle) {
                ivMiddle.setImageResource(R.mipmap.ic_evaluate_normal);
                tvMiddle.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_FF5331, null));
                holder.setGone(R.id.item_tag_layout,false);
            }
            item.setSelectedTags(new ArrayList<>());
            if (onEvaluateListener!=null){
                onEvaluateListener.updateEvaluateNum(item.packageMiddle,getItemPosition(item));
            }
        }
        if ("C".equals(level)){
            item.packageMiddle=false;
            item.packageGood=false;
            item.packageBad=true;
            ImageView ivBad=holder.getView(R.id.iv_bad);
            TextView tvBad=holder.getView(R.id.tv_bad);
            if (item.packageBad) {
                ivBad.setImageResource(R.mipmap.ic_evaluate_bad);
                tvBad.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_FF5331, null));
                holder.setGone(R.id.item_tag_layout,false);
            }
            item.setSelectedTags(new ArrayList<>());
            if (onEvaluateListener!=null){
                onEvaluateListener.updateEvaluateNum(item.packageBad,getItemPosition(item));
            }
        }
    }

    private void setSelectType(BaseViewHolder holder, EvaluatePageBean.ToEvaluateListBean item) {
        // Every button is first reset to its grey icon and colour. Each set flag then recolours
        // its own button in the highlight colour, so only one button is highlighted while the
        // flags stay exclusive.
        ImageView ivBad=holder.getView(R.id.iv_bad);
        TextView tvBad=holder.getView(R.id.tv_bad);
        ImageView ivMiddle=holder.getView(R.id.iv_middle);
        TextView tvMiddle=holder.getView(R.id.tv_middle);
        ImageView ivGood=holder.getView(R.id.iv_good);
        TextView tvGood=holder.getView(R.id.tv_good);
        //默认
        ivBad.setImageResource(R.mipmap.ic_evaluate_bad1);
        tvBad.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_666666, null));
        ivMiddle.setImageResource(R.mipmap.ic_evaluate_normal1);
        tvMiddle.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_666666, null));
        ivGood.setImageResource(R.mipmap.ic_evaluate_good1);
        tvGood.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_666666, null));
        //判定点击的是哪个按钮
        item.getSkuLevel();
        if (item.packageBad) {
            ivBad.setImageResource(R.mipmap.ic_evaluate_bad);
            tvBad.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_FF5331, null));
        }else {
            ivBad.setImageResource(R.mipmap.ic_evaluate_bad1);
            tvBad.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_666666, null));
        }
        if (item.packageMiddle){
            ivMiddle.setImageResource(R.mipmap.ic_evaluate_normal);
            tvMiddle.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_FF5331, null));
        }else {
            ivMiddle.setImageResource(R.mipmap.ic_evaluate_normal1);
            tvMiddle.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_666666, null));
        }
        if (item.packageGood){
            ivGood.setImageResource(R.mipmap.ic_evaluate_good);
            tvGood.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_FF5331, null));
        }else {
            ivGood.setImageResource(R.mipmap.ic_evaluate_good1);
            tvGood.setTextColor(getContext().getResources().getColor(R.color.Primary_FC_666666, null));
        }


    }

    public void setOnEvaluateListener(OnEvaluateListener onEvaluateListener){
        this.onEvaluateListener = onEvaluateListener;
    }

    /**
     * Callbacks to the hosting screen. Every position argument comes from getItemPosition at the
     * time of the event, except in setPicVideo, which receives the position captured when the grid
     * was bound.
     */
    public interface OnEvaluateListener{
        void updateOrderExpand(int position);
        /**
         * isSelect is the new state of the rating just toggled or, on a tag tap, the tapped tag's
         * selected state.
         */
        void updateEvaluateNum(Boolean isSelect,int position);

        /**
         * type is true when adding a video and false when adding a photo.
         */
        void setPicVideo(Boolean type,int orderPosition);

        void updateBtnStatus(int position);

        void getEvaluateTypeAndLevel(String type,String level,String code,int position);
        //默认状态下获取标签
        void getDefaultEvaluateTypeAndLevel(String type,String level,String code,int position);

        void setEvaluateTypeAndLevel(String type,String level,String tag,String code,int position);
        void onTextChanged(String s,int position);
    }

    public ReviewTagLayout getReviewTagLayout(int position) {
        RecyclerView recyclerView = getRecyclerView();

        // Maps an adapter position to a child view by offsetting from the adapter position of the
        // first attached child; with child 0 at position 3, position 5 is child 2. A position off
        // screen on either side yields no child, so null is returned, and getSelectedTags then
        // falls back to an empty list.
        int firstVisible = recyclerView.getChildAdapterPosition(
                recyclerView.getChildAt(0)
        );
        View itemView = recyclerView.getChildAt(position - firstVisible);
        if (itemView == null) return null;

        return itemView.findViewById(R.id.item_tag_layout);
    }

    public List<String> getSelectedTags(int position) {
        ReviewTagLayout tagLayout = getReviewTagLayout(position);
        if (tagLayout != null) {
            return tagLayout.getSelectedTagTexts();
        }
        return new ArrayList<>();
    }

    public void clearEditTextAtPosition(int position) {
        // 获取当前显示的输入框
        EditText editText = (EditText) getViewByPosition(position, R.id.etRemark);
        // getViewByPosition finds the view only for a bound row, hence the null check. Clearing
        // the text goes through the row's watcher, so both the bean's content and the listener's
        // onTextChanged see the empty text.
        if (editText != null) {
            editText.setText("");
        }
    }


    public EditText getEditTextAtPosition(int position) {
        // May return null, in the same cases as clearEditTextAtPosition.
        return (EditText) getViewByPosition(position, R.id.etRemark);
    }

    /**
     * 设置位置为position的展开，其他的收起
     * @param position
     */
    public void setDataExpand(int position) {
        // Collapses every other row, expands position only when it is in range, refreshes the
        // whole list and reports position to updateOrderExpand. Passing NO_POSITION (-1) therefore
        // collapses every row and still reports -1.
        for (int i = 0; i < getData().size(); i++) {
            if (i != position){
                getData().get(i).isExpand = false;
            }
        }
        if (position >= 0 && position < getData().size()) {
            getData().get(position).isExpand = true;
        }
        notifyDataSetChanged();
        if (onEvaluateListener != null) {
            onEvaluateListener.updateOrderExpand(position);
        }
    }

    public void setAllExpand(){
        // Collapses every row and refreshes the list, without informing the listener.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isExpand = false;
        }
        notifyDataSetChanged();
    }

    public void setOrderExpand(int position){
        // Only forwards the position and changes no expand flags, so callers that need a row
        // expanded also call setDataExpand.
        if (onEvaluateListener != null) {
            onEvaluateListener.updateOrderExpand(position);
        }
    }
}
