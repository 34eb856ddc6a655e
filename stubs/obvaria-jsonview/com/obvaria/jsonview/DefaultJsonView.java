// Stand-in for the obvaria JSON viewer (com.obvaria.jsonview, unidentified library, not served by any registry; the app holds its JsonAdapter and vh.CopyJsonStringViewHolder): a RecyclerView showing
// JSON text as a tree: setJson parses it and shows the root expanded; tapping an object or array
// row folds or unfolds it, and its copy button copies its JSON text. Text that is not JSON is
// shown as it is, in one row.
package com.obvaria.jsonview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.jsonview.vh.JsonViewHolder;
import com.obvaria.jsonview.vm.JsonCompoundViewModel;
import com.obvaria.jsonview.vm.JsonViewModel;

import org.json.JSONException;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;

public class DefaultJsonView extends RecyclerView {

    private final Adapter adapter = new Adapter();
    private JsonViewModel root;

    public DefaultJsonView(@NonNull Context context) {
        this(context, null);
    }

    public DefaultJsonView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultJsonView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setJson(String json) {
        if (json == null) {
            root = null;
        } else {
            Object value;
            try {
                value = new JSONTokener(json).nextValue();
            } catch (JSONException e) {
                value = json;
            }
            root = JsonCompoundViewModel.of(getContext(), null, value, 0);
            if (root instanceof JsonCompoundViewModel) {
                ((JsonCompoundViewModel<?>) root).setExpanded(true);
            }
        }
        refresh();
    }

    private void refresh() {
        List<JsonViewModel> rows = new ArrayList<>();
        if (root != null) {
            addVisible(root, rows);
        }
        adapter.setViewModels(rows);
    }

    private static void addVisible(JsonViewModel viewModel, List<JsonViewModel> rows) {
        rows.add(viewModel);
        if (viewModel instanceof JsonCompoundViewModel && ((JsonCompoundViewModel<?>) viewModel).isExpanded()) {
            for (JsonViewModel child : ((JsonCompoundViewModel<?>) viewModel).getChildren()) {
                addVisible(child, rows);
            }
        }
    }

    private final ElementProvider provider = new ElementProvider() {
        @Override
        public TextView createTextView(ViewGroup parent) {
            TextView textView = new TextView(parent.getContext());
            textView.setTypeface(Typeface.MONOSPACE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int padding = (int) (4 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            return textView;
        }

        @Override
        public View createCopyView(ViewGroup parent) {
            TextView copy = new TextView(parent.getContext());
            copy.setText(android.R.string.copy);
            copy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            int padding = (int) (4 * parent.getResources().getDisplayMetrics().density);
            copy.setPadding(padding, padding, padding, padding);
            parent.addView(copy, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return copy;
        }
    };

    private class Adapter extends JsonAdapter {

        @Override
        public int getItemViewType(int position) {
            return getItem(position) instanceof JsonCompoundViewModel ? 1 : 0;
        }

        @NonNull
        @Override
        public JsonViewHolder<? extends JsonViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return JsonViewHolder.create(parent.getContext(), provider, viewType == 1);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull JsonViewHolder<? extends JsonViewModel> holder, int position) {
            final JsonViewModel item = getItem(position);
            ((JsonViewHolder<JsonViewModel>) holder).bind(item);
            if (item instanceof JsonCompoundViewModel) {
                holder.itemView.setOnClickListener(v -> {
                    JsonCompoundViewModel<?> compound = (JsonCompoundViewModel<?>) item;
                    compound.setExpanded(!compound.isExpanded());
                    refresh();
                });
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }
    }
}
