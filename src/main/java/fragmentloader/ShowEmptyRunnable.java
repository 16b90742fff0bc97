package fragmentloader;

import com.belnora.rarebrowserpro.fragment.CommonList1Fragment;

public class ShowEmptyRunnable implements Runnable{

    public final CommonList1Fragment fragment;

    public ShowEmptyRunnable(CommonList1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.b_4.e();
        fragment.b_4.d();
        fragment.b_4.c();
        fragment.b_4.h = true;
        fragment.b_4.a(fragment.b_4.b);
    }
}
