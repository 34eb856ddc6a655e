/*
 * Lets the user drag rows up and down to reorder the backing list in place, while rows past the
 * end of that list stay fixed. Each onMove swaps the dragged item one step in the list, tells the
 * adapter, and records where the drag started and where it is now. clearView, called when the drag
 * ends, reports the start and end positions to the listener if they differ, then resets both.
 * Swiping is not enabled.
 */
package com.bm.android.thermometer.module.home.shortcut.other;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Long-press drag of the rows that stand for the items of list (the first list.size() rows of the
 * adapter): a drag reorders list itself, and the listener hears of each finished drag.
 */
public class BelvatixItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter<?> adapter;
    private final List<T> list;
    private MoveFinishListener moveFinishListener;
    /**
     * NO_POSITION (-1) means no drag is in progress; the first onMove of a drag replaces it.
     */
    private int fromPosition = RecyclerView.NO_POSITION;
    private int toPosition = RecyclerView.NO_POSITION;

    public BelvatixItemTouchHelperCallback(RecyclerView.Adapter<?> adapter, List<T> list) {
        this.adapter = adapter;
        this.list = list;
    }

    public void setMoveFinishListener(MoveFinishListener moveFinishListener) {
        this.moveFinishListener = moveFinishListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows at or past list.size() get no movement flags, so extra rows after the list's items
        // cannot be picked up.
        if (viewHolder.getAdapterPosition() >= list.size()) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A target outside the list's range, or a holder with position -1, rejects the move, so
        // the swap never goes out of bounds.
        if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        // Only the first move of a drag sets the start, so fromPosition stays at the original slot
        // while toPosition follows each step. For example, dragging row 1 down two slots gives
        // moves 1→2 then 2→3, leaving fromPosition 1 and toPosition 3.
        if (fromPosition == RecyclerView.NO_POSITION) {
            fromPosition = from;
        }
        toPosition = to;
        // Swapping neighbours one step at a time walks the item through the list and matches the
        // adapter's move animation.
        Collections.swap(list, from, to);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A drag that ends where it began, such as 2→3 then 3→2, leaves the positions equal and
        // reports nothing.
        if (fromPosition != RecyclerView.NO_POSITION && fromPosition != toPosition && moveFinishListener != null) {
            moveFinishListener.moveSuccessful(fromPosition, toPosition);
        }
        // Resetting both positions makes the next drag start fresh.
        fromPosition = RecyclerView.NO_POSITION;
        toPosition = RecyclerView.NO_POSITION;
    }

    public interface MoveFinishListener {
        void moveSuccessful(int swapPosition1, int swapPosition2);
    }
}
