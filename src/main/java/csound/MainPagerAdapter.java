/*
 * Maps ViewPager positions to the app's three main tabs: 0 is home, 1 is downloads and 2 is local
 * files. The page count is whatever the caller passes in.
 */
package csound;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elneren.musicdownload.mp3.main.download.XiazaigequFragment;
import com.elneren.musicdownload.mp3.main.local.BendiFragment;

import zaldavan.HomeFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private int pageCount;

    /**
     * A pageCount above 3 makes each extra page another HomeFragment through the default branch.
     */
    public MainPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {

            // FragmentPagerAdapter asks for a position only when no fragment for it is already
            // attached, so a new instance is made only the first time a position is needed.
            switch (position) {
                case 0:
                    return HomeFragment.newInstance();
                case 1:
                    return XiazaigequFragment.newInstance();
                case 2:
                    return BendiFragment.newInstance();

                default:
                    return HomeFragment.newInstance();

        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
