/*
 * Drives a contextual action mode over a multi-selection in which each item is a triple whose
 * first element is its text. Creating the mode inflates the menu and subscribes selectionObserver
 * to the selector's selected-items LiveData, so the menu follows the selection size: copy, and
 * forward when allowed, for one item, and neither for several. Menu clicks read the current
 * selection and hand its text to the abstract hooks that subclasses implement. Destroying the mode
 * clears the selection, drops the menu reference and unsubscribes the observer.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cu.todus.android.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public abstract class MultiSelectActionModeCallback implements ActionMode.Callback {

    /**
     * Menu of the live action mode; it is null before creation and after destruction, and both
     * visibility methods return early while it is null.
     */
    public Menu currentMenu;

    /**
     * Selection source whose selectedItems LiveData maps an Integer key to a triple: the first
     * element is the item text, and the third element is compared with 0 when deciding whether
     * forward is shown.
     */
    public MultiSelector<Triple<String, Integer, Integer>> selection;

    /**
     * Lifecycle scope for the observer; when it is a BaseFragment it also supplies the bubble
     * check that forward visibility depends on.
     */
    public final LifecycleOwner owner;

    /**
     * Disposables cleared when the action mode is destroyed.
     */
    public final CompositeDisposable selectionCache = new CompositeDisposable();

    public abstract void onShareRequested(List<String> links);

    public abstract void onCopyRequested(String text);

    public abstract void onForwardRequested(String text);

    public abstract void onSecondaryAction(String text);

    public MultiSelectActionModeCallback(MultiSelector<Triple<String, Integer, Integer>> selection, LifecycleOwner owner) {
        this.selection = selection;
        this.owner = owner;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.action_mode, menu);
        currentMenu = menu;

        // Observing with the owner ties delivery to its lifecycle, and LiveData replays the
        // current value once the owner is active, so an existing selection sets the menu right
        // away.
        selection.selectedItems().observe(owner, selectionObserver);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        HashMap<Integer, Triple<String, Integer, Integer>> hashMap;

        switch (item.getItemId()) {
            case R.id.action_edit:
                // Edit, forward and copy each act on one item: the first value in HashMap
                // iteration order, which need not be selection order. A null map or an empty
                // selection calls nothing.
                hashMap = selection.selectedItems().getValue();
                if (hashMap != null) {
                    String string = (String) SequencesKt.firstOrNull(SequencesKt.map(
                            CollectionsKt.asSequence(hashMap.values()),
                            ItemTextMapper.INSTANCE)
                    );

                    if (string != null) {
                        onSecondaryAction(string);
                    }
                }
                break;
            case R.id.action_forward:
                hashMap = selection.selectedItems().getValue();
                if (hashMap != null) {
                    String string = (String) SequencesKt.firstOrNull(SequencesKt.map(
                                    CollectionsKt.asSequence(hashMap.values()),
                                    ForwardItemTextMapper.INSTANCE)
                            );

                    if (string != null) {
                        onForwardRequested(string);
                    }
                }
                break;
            case R.id.action_copy:
                hashMap = selection.selectedItems().getValue();
                if (hashMap != null) {
                    String string = (String) SequencesKt.firstOrNull(SequencesKt.map(
                                    CollectionsKt.asSequence(hashMap.values()),
                                    CopyItemTextMapper.INSTANCE)
                            );

                    if (string != null) {
                        onCopyRequested(string);
                    }
                }
                break;
            // Share collects the text of every selected item into a list sized to the map; an
            // empty map still calls onShareRequested with an empty list.
            case R.id.action_share:
                hashMap = selection.selectedItems().getValue();
                if (hashMap != null) {
                    Collection<Triple<String, Integer, Integer>> values = hashMap.values();
                    ArrayList<String> list = new ArrayList<>(values.size());
                    for (Triple<String, Integer, Integer> entry : values) {
                        list.add(entry.getFirst());
                    }

                    onShareRequested(list);
                }
                break;
            default:
                break;
        }
        // Every item id, including unknown ones, is reported as handled.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Dropping the menu before clearing the selection means any notification that clearing
        // triggers finds no menu, and an empty map matches neither observer branch anyway.
        selectionCache.clear();

        currentMenu = null;
        selection.clear();

        selection.selectedItems().removeObserver(selectionObserver);
    }

    /**
     * Branches on selection size: 1 item calls updateMenuVisibility, 2 or more hide copy and
     * forward, and 0 changes nothing, leaving the menu as it was last set.
     */
    public final Observer<HashMap<Integer, Triple<String, Integer, Integer>>> selectionObserver = doubleHashMap -> {
        if (doubleHashMap.size() == 1) {
            onSingleSelected(this);
        } else if (doubleHashMap.size() > 1) {
            onMultipleSelected(this);
        }
    };

    public static final void onMultipleSelected(MultiSelectActionModeCallback callback) {
        callback.hideCopyAndForward();
    }

    public static final void onSingleSelected(MultiSelectActionModeCallback callback) {
        callback.updateMenuVisibility();
    }

    /**
     * Copy is always shown for a single item. Forward is hidden unless the owner is a BaseFragment
     * that is not a bubble; even then a first triple whose third element is 0, such as (text, 5,
     * 0), hides it, while a null or empty selection leaves it visible.
     */
    public final void updateMenuVisibility() {
        if (currentMenu == null) {
            return;
        }

        final MenuItem copy = currentMenu.findItem(R.id.action_copy);
        copy.setVisible(true);

        boolean forwardVisible = true;
        MenuItem forward = currentMenu.findItem(R.id.action_forward);
        if (owner instanceof BaseFragment && !((BaseFragment) owner).isBubble()) {
            HashMap<Integer, Triple<String, Integer, Integer>> value = selection.selectedItems().getValue();
            if (value != null) {
                Collection<Triple<String, Integer, Integer>> vList = value.values();
                if (vList != null) {

                    Triple<String, Integer, Integer> result = CollectionsKt.firstOrNull(vList);

                    if (result != null && result.getThird().intValue() == 0) {
                        forwardVisible = false;
                    }
                }
            }
        } else {
            forwardVisible = false;
        }
        forward.setVisible(forwardVisible);
    }

    /**
     * Used for multi-selection because the copy and forward click handlers act only on the first
     * item's text.
     */
    public final void hideCopyAndForward() {
        if (currentMenu == null) {
            return;
        }

        MenuItem copy = currentMenu.findItem(R.id.action_copy);
        copy.setVisible(false);

        MenuItem forward = currentMenu.findItem(R.id.action_forward);
        forward.setVisible(false);
    }
}
