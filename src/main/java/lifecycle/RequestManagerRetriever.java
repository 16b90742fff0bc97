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
        boolean handled = true;
        Object manager = null;
        Object removed = null;
        switch (message.what) {
            case 1:
                FragmentManager  fragmentManager = (FragmentManager) message.obj;
                removed = pendingFragments.remove(fragmentManager);
                manager = fragmentManager;
                break;
            case 2:
                android.support.v4.app.FragmentManager supportFragmentManager  = (android.support.v4.app.FragmentManager)message.obj;
                manager = supportFragmentManager;
                removed = pendingSupportFragments.remove(supportFragmentManager);
                break;

            default:
                handled = false;
                break;
        }

        if (handled && removed == null && Log.isLoggable("RMRetriever", Log.WARN))
        {
            Log.w("RMRetriever", "Failed to remove expected request manager fragment, manager: " + manager);
        }
        return handled;
    }

}
