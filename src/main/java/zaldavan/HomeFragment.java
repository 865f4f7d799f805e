/*
 * Search home screen built on the hooks of BaseFragment. initView binds the views and fills a
 * referrer banner. initData wires both the search button and the keyboard search action to
 * PSOUND.start, and installs a flexbox layout for tags. onDataReady rebuilds the tag list from
 * config.searchWords, or from a fixed default set, then attaches TagAdapter and the share button
 * and loads a native ad. Tapping a tag copies it into the search box and clicks the search button,
 * so tags follow the same path as typed queries. The native ad is loaded again on resume and
 * whenever the fragment becomes visible to the user.
 */
package zaldavan;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import com.android.base.guanggaoad.MaxFangxingAD;
import com.android.base.link.My;
import com.android.base.referrer.ReferrerItem;
import com.android.base.referrer.ReferrerStream;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.main.adapter.BannerDaoliuItemHolder;
import com.elneren.musicdownload.mp3.util.SendUtils;
import com.elneren.musicdownload.mp3.util.ToastUtils;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import elbevio.PSOUND;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    ImageView shareIcon;
    LinearLayout adContainer;
    EditText searchInput;
    TextView searchButton;
    RecyclerView tagView;
    View adLayout;
    MZBannerView banner;

    /**
     * Runs from onDataReady, onResume and setUserVisibleHint, so it can be called many times. It
     * loads only when the container exists and config.loadad is true. Any Throwable, including one
     * from the config lookup, is printed and swallowed so the screen keeps working.
     */
    private void loadAd() {
        try {
            if (adContainer != null && My.getInstance().config.loadad) {
                MaxFangxingAD.getInstance().load(getActivity(), adContainer);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows adLayout and fills the banner only when the referrer stream has a general entry for
     * the StringFog.decrypt key and that entry is not invalid. Otherwise the layout is hidden, and
     * onPause and onResume then leave the banner alone.
     */
    private void loadBanner() {
        if (adLayout != null) {
            ReferrerStream referrerStream = My.getInstance().config.getUseReferrer();
            if (referrerStream != null && referrerStream.getGeneral(
                    StringFog.decrypt("", "")) != null && !referrerStream.getGeneral(
                    StringFog.decrypt("", "")).isInvalid()) {
                adLayout.setVisibility(View.VISIBLE);
                // The click listener captures this list, so later clicks resolve positions against
                // the items as they were at this call.
                List<ReferrerItem> validItems = referrerStream.getGeneral(
                        StringFog.decrypt("", "")).getValidItems();
                banner.setBannerPageClickListener((view, itemPosition) ->
                        onBannerClick(validItems, view, itemPosition));
                banner.setPages(validItems, () ->
                        createBannerHolder());
            } else {
                adLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An item with a non-empty webappurl opens that URI. Otherwise the store page for getPkg(true)
     * is opened. A null or empty list ignores the click.
     */
    private void onBannerClick(List<ReferrerItem> validItems, View view, int itemPosition) {
        if (validItems == null || validItems.isEmpty()) {
            return;
        }
        ReferrerItem referrerItem = validItems.get(itemPosition);
        if (!TextUtils.isEmpty(referrerItem.webappurl)) {
            SendUtils.openUri(getContext(), referrerItem.webappurl);
        } else
            SendUtils.openStore(getContext(), referrerItem.getPkg(true));
    }

    @Override
    protected void initView(@Nullable View contentView) {
        super.initView(contentView);
        // Every view is looked up before loadBanner runs, because loadBanner reads adLayout and
        // banner.
        shareIcon = contentView.findViewById(R.id.shareIv);
        adContainer = contentView.findViewById(R.id.native_ad_container);
        searchInput = contentView.findViewById(R.id.search_et);
        searchButton = contentView.findViewById(R.id.search_tv);
        tagView = contentView.findViewById(R.id.tagView);
        adLayout = contentView.findViewById(R.id.ad_layout);
        banner = contentView.findViewById(R.id.banner);

        banner.setIndicatorVisible(false);
        loadBanner();

    }

    /**
     * Backing list for TagAdapter. onDataReady clears and refills it each time, so repeated calls
     * do not pile up duplicate tags.
     */
    private List<String> tags = new ArrayList<>();

    @Override
    protected void onDataReady() {
        super.onDataReady();
        tags.clear();
        // When the configured words contain the separator, they are split on it and each non-empty
        // piece is trimmed and added. Otherwise the whole string, trimmed, becomes one tag.
        // String.split reads the separator as a regular expression. For a separator of ",", the
        // words "a, b,,c" give the tags "a", "b" and "c": the empty piece is skipped and " b" is
        // trimmed.
        if (!TextUtils.isEmpty(My.getInstance().config.searchWords)) {
            if (My.getInstance().config.searchWords.contains(
                    StringFog.decrypt("", ""))) {
                String[] split = My.getInstance().config.searchWords.split(
                        StringFog.decrypt("", ""));

                for (String keyword : split) {
                    if (!TextUtils.isEmpty(keyword)) {
                        tags.add(keyword.trim());
                    }
                }
            } else {
                tags.add(My.getInstance().config.searchWords.trim());
            }
        } else {
            // With no configured words, eleven fixed tags taken from StringFog.decrypt are used.
            tags.add(StringFog.decrypt("", ""));
            tags.add(StringFog.decrypt("", ""));
            tags.add(StringFog.decrypt("", ""));
            tags.add(StringFog.decrypt("", ""));
            tags.add(StringFog.decrypt("", ""));
            tags.add(StringFog.decrypt("", ""));
            tags.add(StringFog.decrypt("", ""));
            tags.add(StringFog.decrypt("", ""));
            tags.add(StringFog.decrypt("", ""));
            tags.add(StringFog.decrypt("", ""));
            tags.add(StringFog.decrypt("", ""));
        }

        // A fresh adapter is set on each call so the list redraws from the refilled tags. The
        // layout manager for it is installed earlier, in initData.
        tagView.setAdapter(new TagAdapter());

        if (shareIcon != null) {
            shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The shared text is a fixed prefix followed by this app's package name.
                    SendUtils.shareText(getActivity(),
                            StringFog.decrypt("",
                                    "") + getActivity().getPackageName());
                }
            });
        }

        loadAd();
    }

    @Override
    protected void initData() {
        super.initData();

        // The button and the keyboard search action use the same rule. Empty input shows a long
        // toast; any other text, untrimmed, is passed to PSOUND.start.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = searchInput.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showLongToast(StringFog.decrypt("", ""));
                } else {
                    PSOUND.start(getActivity(), s);
                }
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false leaves the event unconsumed
                // for every action, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = searchInput.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showLongToast(StringFog.decrypt("", ""));
                    } else {
                        PSOUND.start(getActivity(), s);
                    }
                }
                return false;
            }
        });
        // FlexboxLayoutManager wraps the tag chips across lines instead of using a single row or
        // column.
        tagView.setLayoutManager(new FlexboxLayoutManager(getContext()));
    }


    @Override
    public void onPause() {
        super.onPause();
        // The banner runs only while adLayout is shown. Visibility is decided by loadBanner, so a
        // hidden banner is never paused or restarted here.
        if (adLayout.getVisibility() == View.VISIBLE) {
            banner.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adLayout.getVisibility() == View.VISIBLE) {
            banner.start();
        }
        // Runs after the banner check on every resume, so the native ad can be loaded again each
        // time the fragment comes back.
        loadAd();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers pager-style hosts, where the fragment may become visible without a new resume.
        if (isVisibleToUser) {
            loadAd();
        }
    }

    /**
     * Page factory given to banner.setPages; it creates a new BannerDaoliuItemHolder for each
     * request.
     */
    private static MZViewHolder createBannerHolder() {
        return new BannerDaoliuItemHolder();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sound_sousuo;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    /**
     * Reads the outer tags list directly, so the list must not change without a new adapter or a
     * notify call; onDataReady sets a new adapter each time.
     */
    private class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> {
        @NonNull
        @Override
        public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = getLayoutInflater().inflate(R.layout.layout_tag_sound_item, parent, false);
            return new TagHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull TagHolder holder, int position) {
            holder.label.setText(tags.get(position));
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        private class TagHolder extends RecyclerView.ViewHolder {
            TextView label;

            public TagHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tv);
                // A tap writes the label into searchInput and clicks searchButton, reusing the
                // empty-text check and the PSOUND launch that initData set up. The listener only
                // does that once initData has run.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The getAdapter().getFragment() chain reaches the same outer searchInput
                        // that searchButton reads.
                        TagHolder.this.getAdapter().getFragment().searchInput.setText(label.getText());
                        searchButton.performClick();
                    }
                });
            }

            final TagAdapter getAdapter() {
                return TagAdapter.this;
            }
        }

        final HomeFragment getFragment() {
            return HomeFragment.this;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
