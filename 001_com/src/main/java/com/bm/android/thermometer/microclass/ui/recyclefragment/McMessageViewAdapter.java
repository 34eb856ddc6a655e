/*
 * Adapts a shared list of micro class message models for a RecyclerView, inflating the same
 * micro_class_message layout for every item. Each view holder gets a McGroupViewHolder from the
 * injected factory, which is initialised once on the item view. On bind that group holder is
 * reset, and a new MicroClassMessageView is filled from the model, the class information, the
 * screen width and the action handler. addItem changes the list in place.
 */
package com.bm.android.thermometer.microclass.ui.recyclefragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.messageview.MicroClassMessageView;

import java.util.List;

public class McMessageViewAdapter extends RecyclerView.Adapter<McMessageViewAdapter.MyViewHolder> {
    /**
     * The list passed in is kept by reference, so changes made through addItem show in the
     * caller's list and the other way round.
     */
    private List<MicroClassMessageModel> messageModels;
    private Context context;
    private IMcViewHolderFactory viewHolderFactory;
    private MicroClassInformation microClassInformation;
    private int screenWidth;
    private MicroClassMessageView.IMicroClassMessageAction action;

    public McMessageViewAdapter(Context context, IMcViewHolderFactory viewHolderFactory,
                                List<MicroClassMessageModel> messageModels,
                                MicroClassInformation microClassInformation,
                                int screenWidth,
                                MicroClassMessageView.IMicroClassMessageAction action) {
        this.context = context;
        this.viewHolderFactory = viewHolderFactory;
        this.messageModels = messageModels;
        this.microClassInformation = microClassInformation;
        this.screenWidth = screenWidth;
        this.action = action;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建View，并将其传入MyViewHodler
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.micro_class_message, parent, false);
        return new MyViewHolder(view, viewHolderFactory);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holders are reused across positions, so leftover state is cleared before the new model
        // is set.
        holder.groupViewHolder.reset();
        MicroClassMessageModel messageModel = messageModels.get(position);
        MicroClassMessageView messageView = new MicroClassMessageView(context, null);
        messageView.setData(messageModel, microClassInformation, holder.groupViewHolder, screenWidth, action);
        holder.messageView = messageView;
    }

    @Override
    public int getItemCount() {
        return messageModels.size();
    }

    /**
     * With append the batch goes at the end; otherwise it is inserted at index 0 in its given
     * order. Neither overload calls a notify method, so RecyclerView sees the change only when the
     * caller notifies it.
     */
    public void addItem(List<MicroClassMessageModel> messageModelList, boolean append) {
        if (append) {
            messageModels.addAll(messageModelList);
        } else {
            messageModels.addAll(0, messageModelList);
        }
    }

    public void addItem(MicroClassMessageModel messageModel, boolean append) {
        if (append) {
            messageModels.add(messageModel);
        } else {
            messageModels.add(0, messageModel);
        }
    }

    /**
     * Contract for per-type holders: init runs once when the item holder is created, and reset
     * runs before each bind.
     */
    public static interface IMcMessageViewHolder {
        public void init(View view);
        public void reset();
    }

    public static interface IMcViewHolderFactory {
        public McGroupViewHolder create();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MicroClassMessageView messageView;
        public McGroupViewHolder groupViewHolder;

        public MyViewHolder(View itemView, IMcViewHolderFactory viewHolderFactory) {
            super(itemView);
            // The factory is asked once per created holder, so each item view gets its own group
            // of holders.
            groupViewHolder = viewHolderFactory.create();
            groupViewHolder.init(itemView);
        }
    }
}
