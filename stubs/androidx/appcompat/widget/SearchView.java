// Stands in for appcompat's SearchView and its text field, which shows the keyboard once it is asked to.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public SearchView(Context context) {
        super(context);
    }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean mHasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
