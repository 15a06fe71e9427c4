// Stand-in for ExcelPanel (cn.zhouchaoyuan.excelpanel), which no served registry carries: only the
// classes and members this app calls, with small working behaviour.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds an ExcelPanel: a top-left view, a header cell per column (T), a header cell per row (L) and
 * a cell per row and column (M), each made and bound through view holders.
 */
public abstract class BaseExcelPanelAdapter<T, L, M> {
    protected final Context context;
    private List<T> topData = new ArrayList<>();
    private List<L> leftData = new ArrayList<>();
    private ExcelPanel panel;

    public BaseExcelPanelAdapter(Context context) {
        this.context = context;
    }

    void attach(ExcelPanel panel) {
        this.panel = panel;
    }

    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> majorData) {
        this.leftData = leftData == null ? new ArrayList<L>() : leftData;
        this.topData = topData == null ? new ArrayList<T>() : topData;
    }

    public List<T> getTopData() {
        return topData;
    }

    public List<L> getLeftData() {
        return leftData;
    }

    /** The stand-in panel has no footer, so there is nothing to turn off. */
    public void disableFooter() {
    }

    /** Rebuilds the panel from the data now held. */
    public void notifyDataSetChanged() {
        if (panel != null) panel.rebuild();
    }

    public abstract View onCreateTopLeftView();

    public abstract RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(RecyclerView.ViewHolder holder, int verticalPosition, int horizontalPosition);
}
