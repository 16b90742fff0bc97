package fragmentloader;

import android.util.Log;

import com.belnora.rarebrowserpro.fragment.CommonList1Fragment;
import com.zhouwei.rvadapterlib.base.RVSimpleAdapter;

import java.util.ArrayList;
import java.util.List;

import model.Bookmark;

public class AddCellsRunnable implements Runnable{

    public final CommonList1Fragment fragment;
    public final List<Bookmark> cells;

    public AddCellsRunnable(CommonList1Fragment fragment, List<Bookmark> cells) {
        this.fragment = fragment;
        this.cells = cells;
    }

    @Override
    public void run() {
        fragment.b_4.e();
        fragment.b_4.d();
        RVSimpleAdapter adapter = fragment.b_4;
        // wrap each bookmark in a list cell
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) {
            Bookmark bookmark = cells.get(i);
            list.add(fragment.new ItemAdapter(bookmark));
        }
        if (list.size() != 0) {
            Log.e("RVBaseAdapter", "addAll cell size:" + list.size());
            adapter.a.addAll(list);
            adapter.notifyItemRangeInserted(adapter.a.size() - list.size(), list.size());
        }
    }
}
