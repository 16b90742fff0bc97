package browser.callback;

public class ListenerHolder {

    public interface Callback {

    }

    public ListenerHolder(Callback callback) {

    }

}
