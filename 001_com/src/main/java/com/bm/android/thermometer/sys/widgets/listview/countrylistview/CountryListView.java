/*
 * Wraps a RecyclerView built in the constructor. The shared CountryCodeList is initialised, and
 * its flat list of header strings and country beans becomes the adapter's data. Each row's type is
 * chosen by the runtime class of its item. Country rows read the listener only when clicked, so it
 * may be set after the list is built.
 */
package com.bm.android.thermometer.sys.widgets.listview.countrylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.signup.databinding.CountryHeaderBinding;
import com.bm.android.signup.databinding.CountryItemBinding;

import java.util.List;

/**
 * The country picker list of the sign-up screens: the letter headers and countries of
 * CountryCodeList, in file order. A tap on a country is reported to the listener.
 */
public class CountryListView extends FrameLayout {
    /**
     * View type numbers returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COUNTRY = 1;

    private OnCountrySelectedListener onCountrySelectedListener;

    public CountryListView(@NonNull Context context) {
        this(context, null);
    }

    public CountryListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before getInstance on the next line reads the shared list.
        CountryCodeList.initCountryCodeList(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The data is read once here; the adapter is never given another list.
        recyclerView.setAdapter(new CountryAdapter(CountryCodeList.getInstance().getAllDataContainsHeaderAndChild()));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCountrySelectedListener(OnCountrySelectedListener onCountrySelectedListener) {
        this.onCountrySelectedListener = onCountrySelectedListener;
    }

    public interface OnCountrySelectedListener {
        void onCountrySelected(CountryList.DataBean.ChildrenBean country);
    }

    /**
     * Non-static so its click handlers can reach the outer listener field.
     */
    private class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Strings are the letter headers, ChildrenBean the countries below them.
         */
        private final List<Object> items;

        CountryAdapter(List<Object> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            // Any item that is not a String is treated as a country and cast in onBindViewHolder,
            // so an item of another type would throw there.
            return items.get(position) instanceof String ? TYPE_HEADER : TYPE_COUNTRY;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_HEADER) {
                // Inflated without attaching, because RecyclerView adds the row itself.
                return new HeaderHolder(CountryHeaderBinding.inflate(inflater, parent, false));
            }
            return new CountryHolder(CountryItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            // The header layout's root is itself the text view.
            if (holder instanceof HeaderHolder) {
                ((HeaderHolder) holder).binding.getRoot().setText((String) item);
                return;
            }
            final CountryList.DataBean.ChildrenBean country = (CountryList.DataBean.ChildrenBean) item;
            CountryItemBinding binding = ((CountryHolder) holder).binding;
            binding.textCountryName.setText(country.getId());
            // For example, code 86 is shown as +86.
            binding.textCountryCode.setText("+" + country.getCode());
            // A new click handler is set on each bind, so a reused row reports the country it now
            // shows.
            binding.getRoot().setOnClickListener(v -> {
                // With no listener set, the click is ignored.
                if (onCountrySelectedListener != null) {
                    onCountrySelectedListener.onCountrySelected(country);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * The holders keep the binding, so its views need no lookup on bind.
     */
    private static class HeaderHolder extends RecyclerView.ViewHolder {
        final CountryHeaderBinding binding;

        HeaderHolder(CountryHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class CountryHolder extends RecyclerView.ViewHolder {
        final CountryItemBinding binding;

        CountryHolder(CountryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
