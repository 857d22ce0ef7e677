/*
 * Opens a screen that hosts a CommoditySecondFragment for a given category and group. start puts
 * both ids into the Intent. initView makes the status bar transparent and immersive, then reads
 * the ids back, wraps them in an argument Bundle and puts the fragment into fragmentContainer.
 * initData and startObserver do nothing here.
 */
package com.example.cyymall.ui.activity.standalone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityCommodityBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.fragment.CommodityFragment.CommodityViewModel;
import com.example.cyymall.utils.CyyNewStatusBarUtil;

public class CommodityActivity extends CyyBaseVMActivity<ActivityCommodityBinding, CommodityViewModel> {

    private static final String KEY_CATEGORY_ID = "category_id";
    private static final String KEY_GROUP_ID = "group_id";

    private static final String KEY_TITLE = "title";
    private static final String KEY_SITE_BEAN = "site_bean";
    private static final String KEY_USER_BEAN = "user_bean";
    private static final String KEY_SHOP_BEAN = "shop_bean";

    private CommoditySecondFragment commodityFragment;

    public static void start(Context context, int categoryId, int groupId) {
        Intent intent = new Intent(context, CommodityActivity.class);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    @Override
    public ActivityCommodityBinding getViewBinding() {
        return ActivityCommodityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        CyyNewStatusBarUtil.setStatusBarImmersiveOnly(this, Color.TRANSPARENT, false);

        setupFragment();
    }

    private void setupFragment() {
        // 从 Intent 获取参数

        int categoryId = getIntent().getIntExtra(KEY_CATEGORY_ID, -1);
        // The default of -1 is used when the activity is started without these extras, for example
        // not through start.
        int groupId = getIntent().getIntExtra(KEY_GROUP_ID, -1);

        // 创建 Fragment 时使用 Bundle 传递参数
        Bundle args = new Bundle();
        // The argument Bundle uses its own key names, "categoryId" and "groupId", not the Intent
        // keys.
        args.putInt("categoryId", categoryId);
        args.putInt("groupId", groupId);

        commodityFragment = CommoditySecondFragment.newInstance(args);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, commodityFragment);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved. In that case the transaction may be lost if the state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }

    @Override
    public void startObserver() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the fragment when the activity is destroyed.
        commodityFragment = null;
    }
}
