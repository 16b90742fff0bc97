package lifecycle;

import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.SupportRequestManagerFragment;

import java.util.HashMap;
import java.util.Map;

public class RequestManagerRetriever
    implements Handler.Callback {

    public static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();
    public final Map<FragmentManager, RequestManagerFragment> pendingFragments = new HashMap<>();
    public final Map<android.support.v4.app.FragmentManager, SupportRequestManagerFragment> pendingSupportFragments = new HashMap<>();
    public final Handler handler;

    public RequestManagerRetriever()
    {
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message)
    {
        boolean flag = true;
        Object obj = null;
        Object obj1 = null;
        switch (message.what) {
            case 1:
                FragmentManager  fragmentManager = (FragmentManager) message.obj;
                obj1 = pendingFragments.remove(fragmentManager);
                obj = fragmentManager;
                break;
            case 2:
                android.support.v4.app.FragmentManager supportFragmentManager  = (android.support.v4.app.FragmentManager)message.obj;
                obj = supportFragmentManager;
                obj1 = pendingSupportFragments.remove(supportFragmentManager);
                break;

            default:
                flag = false;
                break;
        }

        if (flag && obj1 == null && Log.isLoggable("RMRetriever", Log.WARN))
        {
            Log.w("RMRetriever", (new StringBuilder()).append("Failed to remove expected request manager fragment, manager: ").append(obj).toString());
        }
        return flag;
    }

}
