/*
 * Notifies the loader fragment's adapter of new list items; AdapterSetter must have run first.
 */
package app.adapter;

public class DataRefresher implements Runnable {
    final AudioLoader loader;
    public DataRefresher(AudioLoader audioLoader) {
        loader = audioLoader;
    }

    @Override
    public void run() {
        loader.fragment.adapter.notifyDataSetChanged();
    }
}
