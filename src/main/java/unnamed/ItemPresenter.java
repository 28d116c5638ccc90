package unnamed;

import android.view.View;

/** What the app hands to a row to take its clicks. */
public interface ItemPresenter {
    void onItemClick(View view);

    interface ItemViewState {
        String getTitle();
    }

    interface ItemActions {
        /**
         * Item choice wires the check box here and the right icon to onSecondaryClick, each tagged
         * with the row's index.
         */
        void onPrimaryClick(View view);

        void onSecondaryClick(View view);

        void onRowClick(View view);
    }
}
