// Stand-in for ExcelPanel (cn.zhouchaoyuan.excelpanel), which no served registry carries: only the
// classes and members this app calls, with small working behaviour.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A table: the top-left view and the column headers in the first row, then one row per left header
 * with its cells. The table scrolls both ways; the header row stays on top.
 */
public class ExcelPanel extends FrameLayout {
    private BaseExcelPanelAdapter<?, ?, ?> adapter;

    public ExcelPanel(Context context) {
        super(context);
    }

    public ExcelPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExcelPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(BaseExcelPanelAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
            rebuild();
        } else {
            reset();
        }
    }

    /** Clears the table. */
    public void reset() {
        removeAllViews();
    }

    void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        Context context = getContext();
        int rows = adapter.getLeftData().size();
        int cols = adapter.getTopData().size();

        // Views are made and bound first, then each column gets the width of its widest view so
        // headers and cells line up.
        View corner = adapter.onCreateTopLeftView();
        View[] top = new View[cols];
        View[] left = new View[rows];
        View[][] cells = new View[rows][cols];
        LinearLayout scratch = new LinearLayout(context);
        // Every header and cell is created and bound at once, with no recycling, and the whole
        // table is rebuilt on each change. The library's panel instead binds rows and columns
        // through RecyclerViews as they scroll into view.
        for (int c = 0; c < cols; c++) {
            RecyclerView.ViewHolder holder = adapter.onCreateTopViewHolder(scratch, 0);
            adapter.onBindTopViewHolder(holder, c);
            top[c] = holder.itemView;
        }
        for (int r = 0; r < rows; r++) {
            RecyclerView.ViewHolder holder = adapter.onCreateLeftViewHolder(scratch, 0);
            adapter.onBindLeftViewHolder(holder, r);
            left[r] = holder.itemView;
            for (int c = 0; c < cols; c++) {
                RecyclerView.ViewHolder cell = adapter.onCreateCellViewHolder(scratch, 0);
                // A null cell holder leaves that slot empty, and the row's later cells move one
                // column to the left.
                if (cell == null) continue;
                adapter.onBindCellViewHolder(cell, r, c);
                cells[r][c] = cell.itemView;
            }
        }

        int minWidth = (int) (64 * getResources().getDisplayMetrics().density);
        int leftWidth = Math.max(minWidth, measuredWidth(corner));
        for (View v : left) leftWidth = Math.max(leftWidth, measuredWidth(v));
        int[] colWidths = new int[cols];
        for (int c = 0; c < cols; c++) {
            int w = Math.max(minWidth, measuredWidth(top[c]));
            for (int r = 0; r < rows; r++) w = Math.max(w, measuredWidth(cells[r][c]));
            colWidths[c] = w;
        }

        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        LinearLayout table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        if (corner != null) header.addView(corner, cellParams(leftWidth));
        for (int c = 0; c < cols; c++) header.addView(top[c], cellParams(colWidths[c]));
        table.addView(header);

        ScrollView vertical = new ScrollView(context);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.addView(left[r], cellParams(leftWidth));
            for (int c = 0; c < cols; c++) {
                if (cells[r][c] != null) row.addView(cells[r][c], cellParams(colWidths[c]));
            }
            body.addView(row);
        }
        vertical.addView(body);
        table.addView(vertical, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f));
        horizontal.addView(table, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        horizontal.setFillViewport(true);
        addView(horizontal, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static LinearLayout.LayoutParams cellParams(int width) {
        return new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static int measuredWidth(View view) {
        if (view == null) return 0;
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }
}
