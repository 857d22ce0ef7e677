/*
 * Shows one image, loaded by Glide from the URL stored in the fragment arguments, in a zoomable
 * photo view with a placeholder while it loads. newInstance must be used to create the fragment,
 * since onViewCreated reads the URL back from the arguments. A single tap anywhere on the image
 * closes the whole host activity with a fade.
 */
package com.example.cyymall.ui.activity.commodity.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentImagePageBinding;

public class ImagePageFragment extends Fragment {
    private FragmentImagePageBinding binding;

    /**
     * Stores the URL under the "url" key, which onViewCreated reads back; arguments are used so
     * the value is still there when the fragment is recreated.
     */
    public static ImagePageFragment newInstance(String url) {
        final ImagePageFragment f = new ImagePageFragment();
        final Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentImagePageBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing arguments or a missing URL return early, leaving the view empty with no zoom
        // limits and no tap handler.
        final String url = getArguments() == null ? null : getArguments().getString("url");
        if (url == null) {
            return;
        }

        Glide.with(this)
                .load(url)
                .placeholder(R.mipmap.store_default)
                .into(binding.photoView);

        // Zoom limits for the photo view: medium 3x sits between the default minimum and the 5x
        // maximum.
        binding.photoView.setMaximumScale(5.0f);
        binding.photoView.setMediumScale(3.0f);

        // The tap finishes the host activity, not just this page, and swaps in a fade for the
        // default exit animation.
        binding.photoView.setOnPhotoTapListener((photoView, x, y) -> {
            if (getActivity() != null){
                getActivity().finish();
                getActivity().overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });
    }
}
