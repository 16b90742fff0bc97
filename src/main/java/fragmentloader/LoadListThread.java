package fragmentloader;

import com.belnora.rarebrowserpro.fragment.CommonList1Fragment;

import java.util.ArrayList;

import model.Bookmark;

public class LoadListThread extends Thread {

    public final CommonList1Fragment fragment;

    public LoadListThread(CommonList1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<Bookmark> items = fragment.loadCachedItems();
        if (items == null) {
            fragment.handler.post(new ShowEmptyRunnable(fragment));
        } else {
            fragment.handler.post(new AddCellsRunnable(fragment, items));
        }
    }
}
