// Stand-in for PagedListAdapter of androidx.paging:paging-runtime (not served; paging-common is):
// shows the submitted PagedList, loads pages around the positions bound and follows its changes.
package androidx.paging;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private PagedList<T> currentList;

    private final PagedList.Callback callback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    };

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
    }

    public void submitList(@Nullable PagedList<T> pagedList) {
        if (pagedList == currentList) return;
        if (currentList != null) currentList.removeWeakCallback(callback);
        currentList = pagedList;
        if (pagedList != null) pagedList.addWeakCallback(callback);
        notifyDataSetChanged();
    }

    @Nullable
    public PagedList<T> getCurrentList() {
        return currentList;
    }

    @Nullable
    protected T getItem(int position) {
        if (currentList == null) throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
        currentList.loadAround(position);
        return currentList.get(position);
    }

    @Override
    public int getItemCount() {
        return currentList == null ? 0 : currentList.size();
    }
}
