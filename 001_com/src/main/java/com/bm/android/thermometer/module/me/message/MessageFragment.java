/*
 * Hilt-injected fragment that lists notification-type message-centre messages in pages. getData
 * asks for the current user's messages, 10 per page, at the inherited pageNo. The request callback
 * routes a successful response to setData, and routes a non-success response or a failure to error
 * with the matching message. refreshAdapter hands the inherited modelList to the MessageAdapter
 * built in createAdapter and then redraws through the wrapping adapter.
 */
package com.bm.android.thermometer.module.me.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.MessageCenterMessage;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.home.widgets.HomeFootView;
import com.bm.android.thermometer.push.BelvatixPushMessage;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class MessageFragment extends Hilt_MessageFragment {
    @Inject UserStorage userStorage;

    /**
     * Arguments are an empty Bundle; newInstance adds no parameters.
     */
    public static MessageFragment newInstance() {

        Bundle args = new Bundle();

        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container, savedInstanceState);
        // Relies on the view returned by the superclass being non-null; a footer is also created
        // here and stored in the inherited footView field.
        view.setBackgroundColor(context.getResources().getColor(R.color.background));
        footView = new HomeFootView(context);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The adapter receives the injected userStorage, so the user data it needs comes from this
        // fragment.
        return new MessageAdapter(getActivity(), userStorage);
    }

    @Override
    protected void addHeaderView() {

    }

    @Override
    protected void getData() {
        BelvatixPushMessage.getMessages(getContext(), userStorage.getUserId(), 10, pageNo,
                MessageCenterMessage.Type.NOTIFICATION.getValue(), new ICallback<List<MessageCenterMessage>>(){

            @Override
            public void onResponse(List<MessageCenterMessage> body, Response response) {
                // A response that arrives but is not successful goes to error with its message,
                // just like a transport failure.
                if (response.isSuccessful()) {
                    setData(body);
                } else {
                    error(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                error(t.getMessage());
            }
        });
    }

    @Override
    protected void refreshAdapter() {
        ((MessageAdapter)adapter).refresh(modelList);
        // The list is shown through a wrapping adapter, so the change is announced on the wrapper.
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }
}
