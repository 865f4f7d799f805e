/* Stand-in for the mzbanner library, which no registry serves: a paging banner of holder-made pages. */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
