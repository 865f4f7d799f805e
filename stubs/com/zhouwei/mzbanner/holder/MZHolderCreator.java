/* Stand-in for the mzbanner library, which no registry serves: a paging banner of holder-made pages. */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
