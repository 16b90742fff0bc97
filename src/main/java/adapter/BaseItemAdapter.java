package adapter;

import com.zhouwei.rvadapterlib.base.Cell;

/**
 * A list cell holding one item; subclasses create and bind its view.
 */
public abstract class BaseItemAdapter<T> implements Cell {
    /**
     * The item this cell shows, as passed to the constructor.
     */
    public T item;

    public BaseItemAdapter(T item) {
        this.item = item;
    }
}
