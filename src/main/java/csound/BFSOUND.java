package csound;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elneren.musicdownload.mp3.main.download.XiazaigequFragment;
import com.elneren.musicdownload.mp3.main.local.BendiFragment;

import zaldavan.BJSOUND;

public class BFSOUND extends FragmentPagerAdapter {

    private int pageCount;

    public BFSOUND(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return BJSOUND.newInstance();
                case 1:
                    return XiazaigequFragment.newInstance();
                case 2:
                    return BendiFragment.newInstance();

                default:
                    return BJSOUND.newInstance();

        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
