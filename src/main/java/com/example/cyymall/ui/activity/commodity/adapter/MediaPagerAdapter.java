/*
 * Creates one ViewPager2 page per media string and chooses a video fragment or an image fragment
 * from the string's extension. Status 0 turns each string into a full URL by prefixing
 * NetConfig.getTrialImg(); any other status uses the string as is.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.activity.commodity.VideoFragment;
import com.example.cyymall.ui.activity.commodity.image.ImagePageFragment;

import java.util.List;

public class MediaPagerAdapter extends FragmentStateAdapter {
    private final List<String> mediaUrls;
    private final int status;
    public MediaPagerAdapter(FragmentActivity fa,List<String> mediaUrls, int status) {
        super(fa);
        this.mediaUrls = mediaUrls;
        this.status = status;
    }

    @Override
    public Fragment createFragment(int position) {
        String url = mediaUrls.get(position);
        String url1;
        if (status == 0) {
            url1 = NetConfig.getTrialImg() + url;
        }else{
            url1 = url;
        }
        // The type check uses the raw string, not the prefixed URL.
        if (isVideo(url)) {
            return VideoFragment.newInstance(url1);
        } else {
            return ImagePageFragment.newInstance(url1);
        }
    }

    @Override
    public int getItemCount() {
        return mediaUrls == null ? 0 : mediaUrls.size(); // 确保返回正确的数量
    }

    /**
     * Matches .mp4 or .m3u8 anywhere in the string, case-insensitively, so a URL such as a.MP4?t=1
     * counts as video; null is not treated as video.
     */
    private boolean isVideo(String url) {
        if (url == null) return false;
        String lowercaseUrl = url.toLowerCase();
        return lowercaseUrl.endsWith(".mp4") ||
                lowercaseUrl.endsWith(".m3u8") ||
                lowercaseUrl.contains(".mp4") ||
                lowercaseUrl.contains(".m3u8");
    }
}
