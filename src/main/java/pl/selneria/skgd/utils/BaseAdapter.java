/*
 * Holds the adapter's backing list: a first response replaces its contents, and later pages are
 * appended after a short delay.
 */
package pl.selneria.skgd.utils;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T extends RecyclerView.ViewHolder, M> extends RecyclerView.Adapter<T> {

    protected List<M> modelList = new ArrayList<>();

    public void addFromResponse(List<M> list) {
        modelList.clear();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    public void addNextPage(List<M> list) {
        // Runs 500 ms later on the calling thread's Looper. The size is read at run time, so 10
        // items plus 5 new ones notifies positions 10 to 14.
        new Handler().postDelayed(() -> {
            int size = modelList.size();
            modelList.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }, 500);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

}
