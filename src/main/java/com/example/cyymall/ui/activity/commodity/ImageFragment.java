/*
 * Shows one image of a product gallery, with an optional overlay mark image, and opens the
 * full-screen pager on tap. newInstance packs url, markUrl, position and the gallery list into the
 * arguments. initData hands these to ImageViewModel, loads the images, and on tap builds the pager
 * list from the image urls that are not empty.
 */
package com.example.cyymall.ui.activity.commodity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.cyymall.databinding.FragmentImageBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.utils.CyyGlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends CyyBaseVMFragment<FragmentImageBinding, ImageViewModel> {
    public static ImageFragment newInstance(String url, String markUrl, List<ImgBean> list, int position) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("markUrl", markUrl);
        bundle.putInt("position", position);
        // The list is cast to Serializable, so callers must pass a list type that implements it,
        // such as ArrayList, or the cast throws ClassCastException.
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public FragmentImageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
       return FragmentImageBinding.inflate(inflater,container,false);
    }

    @Override
    public void initData() {
        // Must run before the reads below, which take url, markUrl, list and position from the
        // view model.
        getViewModel().initFragmentData(getArguments());
        CyyGlideUtil.loadImage(getActivity(),getViewModel().url,binding.image);
        // The mark layer is loaded only when markUrl is non-empty.
        if (!TextUtils.isEmpty(getViewModel().markUrl)){
            CyyGlideUtil.loadImage(getActivity(),getViewModel().markUrl,binding.markImage);
        }
        binding.image.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> imageUrls = new ArrayList<>();
                // Entries with empty urls are dropped, while position is passed on unchanged.
                for (ImgBean img:getViewModel().list) {
                    if (!TextUtils.isEmpty(img.getImgUrl())){
                        imageUrls.add(img.getImgUrl());
                    }
                }
                ImagePagerActivity.IntoImagePagerActivity(requireActivity(),true,imageUrls,getViewModel().position);
            }
        });
    }

    @Override
    protected Class<ImageViewModel> getViewModelClass() {
        return ImageViewModel.class;
    }

    @Override
    public void startObserver() {

    }
}
