package lifecycle;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import util.CollectionUtils;

public class LifecycleListenerManager {
   public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

   public void notifyDestroy() {
      Iterator<LifecycleListener> iterator = CollectionUtils.copyToList(listeners).iterator();

      while(iterator.hasNext()) {
         iterator.next().onDestroy();
      }

   }

   public void notifyStart() {
      Iterator<LifecycleListener> iterator = CollectionUtils.copyToList(listeners).iterator();

      while(iterator.hasNext()) {
         iterator.next().onStart();
      }

   }

   public void notifyStop() {
      Iterator<LifecycleListener> iterator = CollectionUtils.copyToList(listeners).iterator();

      while(iterator.hasNext()) {
         iterator.next().onStop();
      }

   }
}
