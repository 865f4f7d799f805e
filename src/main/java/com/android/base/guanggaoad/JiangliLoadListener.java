package com.android.base.guanggaoad;

public interface JiangliLoadListener {
    void onLoaded();
}
