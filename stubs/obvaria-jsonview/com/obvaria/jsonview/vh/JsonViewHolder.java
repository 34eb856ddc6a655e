// Stand-in for the obvaria JSON viewer (com.obvaria.jsonview, unidentified library, not served by any registry; the app holds its JsonAdapter and vh.CopyJsonStringViewHolder): a row: a horizontal
// LinearLayout holding the text, indented by depth.
package com.obvaria.jsonview.vh;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.jsonview.ElementProvider;
import com.obvaria.jsonview.vm.JsonCompoundViewModel;
import com.obvaria.jsonview.vm.JsonViewModel;

public class JsonViewHolder<T extends JsonViewModel> extends RecyclerView.ViewHolder {

    protected final LinearLayout linearLayout;
    protected final TextView textView;
    private final int indent;
    private T viewModel;

    public JsonViewHolder(Context context, ElementProvider provider) {
        super(new LinearLayout(context));
        linearLayout = (LinearLayout) itemView;
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView = provider.createTextView(linearLayout);
        linearLayout.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        indent = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    /** A holder for plain rows, or one with a copy button for object and array rows. */
    public static JsonViewHolder<? extends JsonViewModel> create(Context context, ElementProvider provider,
                                                                 boolean compound) {
        if (compound) {
            return new CopyJsonStringViewHolder<JsonCompoundViewModel<?>>(context, provider);
        }
        return new JsonViewHolder<>(context, provider);
    }

    public void bind(T viewModel) {
        this.viewModel = viewModel;
        textView.setText(viewModel.getText());
        linearLayout.setPaddingRelative(viewModel.getDepth() * indent, 0, 0, 0);
    }

    public T getViewModel() {
        return viewModel;
    }
}
