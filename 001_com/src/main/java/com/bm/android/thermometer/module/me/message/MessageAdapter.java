/*
 * Keeps its own copy of the messages and chooses each row's layout by whether the message has a
 * link. refresh replaces the copy and redraws. getItemViewType and onCreateViewHolder pick the
 * linked or plain binding, and onBindViewHolder fills the holder and sets its click handler. Every
 * handler passes the message and the current user id to MessageUtils.markMessage, and the linked
 * row then passes the link to BMLinkManager.
 */
package com.bm.android.thermometer.module.me.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.MessageCenterMessage;

import com.basic.controller.BMLinkManager;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.databinding.MessageCenterItemContentLinkedBinding;
import com.bm.android.thermometer.databinding.MessageCenterItemContentOriginBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the notification list. A message with a link gets the linked row, with its content and a
 * detail entry; tapping it marks the message read and opens the link. Any other message gets the
 * plain row, which marks the message read when tapped.
 */
class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ORIGIN = 1;
    private static final int TYPE_LINKED = 2;

    private final Context context;
    private final UserStorage userStorage;
    /**
     * refresh copies items into this list, so later changes to the caller's list appear only on
     * the next refresh.
     */
    private final List<MessageCenterMessage> messageList = new ArrayList<>();

    MessageAdapter(Context context, UserStorage userStorage) {
        this.context = context;
        this.userStorage = userStorage;
    }

    public void refresh(List<MessageCenterMessage> list) {
        messageList.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            messageList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike. A message with link null or "" is
        // TYPE_ORIGIN (1); any other link gives TYPE_LINKED (2).
        return TextUtils.isEmpty(messageList.get(position).getLink()) ? TYPE_ORIGIN : TYPE_LINKED;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_LINKED) {
            return new LinkedHolder(MessageCenterItemContentLinkedBinding.inflate(inflater, parent, false));
        }
        // Any view type other than TYPE_LINKED falls through to the plain row.
        return new OriginHolder(MessageCenterItemContentOriginBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MessageCenterMessage message = messageList.get(position);
        if (holder instanceof LinkedHolder) {
            MessageCenterItemContentLinkedBinding binding = ((LinkedHolder) holder).binding;
            binding.messageTitle.setText(message.getTitle());
            binding.messageDescription.setText(message.getContent());
            // A new listener is set on every bind and captures this position's message, so a
            // recycled row never keeps the previous message's handler.
            binding.messageContainer.setOnClickListener(v -> {
                // The user id is read at tap time, not bind time, and the message is marked before
                // the link is handled.
                MessageUtils.markMessage(context, message, userStorage.getUserId());
                BMLinkManager.getInstance().handleLink(context, message.getLink());
            });
        } else {
            MessageCenterItemContentOriginBinding binding = ((OriginHolder) holder).binding;
            binding.messageTitle.setText(message.getTitle());
            binding.messageContainer.setOnClickListener(v ->
                    MessageUtils.markMessage(context, message, userStorage.getUserId()));
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    static class OriginHolder extends RecyclerView.ViewHolder {
        final MessageCenterItemContentOriginBinding binding;

        OriginHolder(MessageCenterItemContentOriginBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class LinkedHolder extends RecyclerView.ViewHolder {
        final MessageCenterItemContentLinkedBinding binding;

        LinkedHolder(MessageCenterItemContentLinkedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
