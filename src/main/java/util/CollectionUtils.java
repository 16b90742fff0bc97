package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils
{

    public static <T> List<T> copyToList(Collection<T> collection) {
        List<T> result = new ArrayList<T>(collection.size());
        for (T item : collection) {
            result.add(item);
        }
        return result;
    }


}
