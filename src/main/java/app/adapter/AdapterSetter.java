/*
 * Builds a FavouriteListAdapter over the loader fragment's audioTitles and audioIdList and sets it
 * on the list view; DataRefresher depends on this adapter already existing.
 */
package app.adapter;

public class AdapterSetter implements Runnable {
    final AudioLoader loader;
    public AdapterSetter(AudioLoader audioLoader) {
        loader = audioLoader;
    }

    @Override
    public void run() {

        loader.fragment.adapter = new FavouriteListAdapter(loader.activity, loader.fragment.audioTitles, loader.fragment.audioIdList);
        loader.fragment.listView.setAdapter(loader.fragment.adapter);
    }
}
