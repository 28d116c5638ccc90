package unnamed;

import android.view.View;

public interface ThumbPresenter {
    /** What the app hands to a thumbnail card to take its thumbnail's clicks. */
    interface ThumbActions {
        /**
         * Called with the thumbnail, whose tag is the card's position.
         */
        void onThumbClick(View view);
    }
}
