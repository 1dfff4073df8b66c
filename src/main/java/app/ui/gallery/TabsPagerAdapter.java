package app.ui.gallery;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.ads.HomeFragment;

import com.norsabex.statussaver.R;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The tab count comes from this array, and getPageTitle indexes it directly, so positions must be 0 to 2.
     */
    public static final int[] TAB_TITLES = new int[]{
            R.string.tab_text_1,
            R.string.tab_text_2,
            R.string.tab_text_3
    };
    public static final String[] AD_UNIT_IDS = {
            "YOUR_AD_UNIT_ID_1",
            "no_add",
            "YOUR_AD_UNIT_ID_3",
    };
    public final Context context;

    public TabsPagerAdapter(Context c, FragmentManager fm) {
        // Only the shown tab is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        context = c;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The tab's position is its StatusFiles type.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("type", position);
        fragment.setArguments(args);
        return fragment;
    }
}
