// Stand-in for the obvaria JSON viewer (com.obvaria.jsonview, unidentified library, not served by any registry; the app holds its JsonAdapter and vh.CopyJsonStringViewHolder): makes the views of a
// row.
package com.obvaria.jsonview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public interface ElementProvider {

    /** The text view of a row (not yet added to the parent). */
    TextView createTextView(ViewGroup parent);

    /** Adds a copy button to the row's parent and returns it, or returns null for none. */
    View createCopyView(ViewGroup parent);
}
