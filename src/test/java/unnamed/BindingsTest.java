/*
 * Inflates each of the six bound layouts through DataBindingUtil under Robolectric, sets binding
 * variables, runs executePendingBindings and checks texts, visibilities, drawables and click
 * wiring on the generated views. Bindings apply changes only on executePendingBindings, so every
 * check follows that call. Click handlers append strings to clicks, most with the clicked view's
 * tag, so one list check shows which handler ran, in what order, and which position the binding
 * put in the tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.videos.xxvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A 2x2 bitmap is enough here, since the image checks only compare the drawable by identity.
     */
    private final BitmapDrawable drawable =
            new BitmapDrawable(context.getResources(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
    /**
     * Records clicks in the order handlers run, so comparing lists checks the order too.
     */
    private final List<String> clicks = new ArrayList<>();

    /**
     * Inflates into a throwaway FrameLayout without attaching to it; the binding type is inferred
     * from the assignment, so asking for the wrong one throws ClassCastException at the call site.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, new FrameLayout(context), false);
    }

    /**
     * A TextView given null text reads back as an empty string, which the clearing checks rely on.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Any of the three values may be null, to exercise the layouts' fallbacks.
     */
    private static ListItem item(String title, String subtitle, String duration) {
        return new ListItem() {
            public String getTitle() { return title; }
            public String getSubtitle() { return subtitle; }
            public String getDuration() { return duration; }
        };
    }

    /**
     * Fills the entry by field, since the class offers no constructor taking them.
     */
    private static BookModels.BookEntry entry(String title, String name) {
        BookModels.BookEntry entry = new BookModels.BookEntry();
        entry.title = title;
        entry.name = name;
        return entry;
    }

    /**
     * The primary and secondary entries include the clicked view's tag, so the index bound to the
     * row shows in the recorded string.
     */
    private final ItemPresenter.ItemActions actions = new ItemPresenter.ItemActions() {
        public void onPrimaryClick(View view) { clicks.add("primary " + view.getTag()); }
        public void onSecondaryClick(View view) { clicks.add("secondary " + view.getTag()); }
        public void onRowClick(View view) { clicks.add("row"); }
    };

    @Test
    public void labelShowsTheLabel() {
        LabelBinding binding = inflate(R.layout.label);
        // The label goes into the view named title, as the check reads it.
        binding.setLabel("Shelf");
        binding.executePendingBindings();
        assertEquals("Shelf", text(binding.title));
    }

    @Test
    public void titleItemShowsTheEntryTitleAndANullEntryClearsIt() {
        TitleItemBinding binding = inflate(R.layout.title_item);
        // Binds the entry through the generic setVariable path instead of setEntry; the next check
        // confirms it arrived.
        binding.setVariable(9, entry("Dune", "Herbert"));
        binding.executePendingBindings();
        assertEquals("Dune", text(binding.title));

        // A null entry clears the title to an empty string instead of keeping Dune.
        binding.setEntry(null);
        binding.executePendingBindings();
        assertEquals("", text(binding.title));
    }

    @Test
    public void cardItemShowsASelectedExpandedRow() {
        CardItemBinding binding = inflate(R.layout.card_item);
        // The duration stays null because this layout does not show it.
        binding.setInfo(item("Chapter 1", "Opening", null));
        binding.setEntry(entry("Dune", "Herbert"));
        binding.setSelected(true);
        binding.setExpanded(true);
        binding.setIcon(drawable);
        // The position becomes the badge's tag, which the click string below reads back.
        binding.setPosition(3);
        binding.setCallback(view -> clicks.add("item " + view.getTag()));
        binding.executePendingBindings();

        assertEquals("Chapter 1", text(binding.titleText));
        assertEquals("Opening", text(binding.subtitleText));
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
        assertSame(drawable, binding.thumbnail.getDrawable());
        assertEquals(View.VISIBLE, binding.thumbnail.getVisibility());
        assertEquals(View.VISIBLE, binding.divider.getVisibility());
        assertEquals(View.VISIBLE, binding.badge.getVisibility());
        // performClick returns true only because a listener is set; the callback sees position 3
        // as the tag.
        assertTrue(binding.badge.performClick());
        assertEquals(List.of("item 3"), clicks);
    }

    @Test
    public void cardItemFallsBackToTheEntryAndHidesWhatIsMissing() {
        CardItemBinding binding = inflate(R.layout.card_item);
        binding.setInfo(item(null, null, null));
        binding.setEntry(entry("Dune", "Herbert"));
        binding.setCallback(view -> clicks.add("item"));
        binding.executePendingBindings();

        // With the info's title and subtitle null, the row falls back to the entry: its name
        // becomes the title and its title the subtitle.
        assertEquals("Herbert", text(binding.titleText));
        assertEquals("Dune", text(binding.subtitleText));
        assertEquals(View.GONE, binding.badge.getVisibility());
        // Unselected, the badge is gone and not clickable even though a callback was set.
        assertFalse(binding.badge.isClickable());
        assertEquals(View.GONE, binding.thumbnail.getVisibility());
        assertEquals(View.GONE, binding.divider.getVisibility());

        // With an empty name and no info title there is nothing to show, so the title view is
        // hidden outright.
        binding.setEntry(entry("Dune", ""));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.titleText.getVisibility());
    }

    @Test
    public void cardItemRebindsOnlyWhatChanged() {
        CardItemBinding binding = inflate(R.layout.card_item);
        binding.setInfo(item("Chapter 1", "Opening", null));
        binding.setSelected(true);
        binding.executePendingBindings();
        // Overwrites the title by hand to see whether the next rebind touches it.
        binding.titleText.setText("kept");

        binding.setSelected(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.badge.getVisibility());
        // Only selected changed, so the badge updates while the hand-set title stays; a full
        // rebind would have put Chapter 1 back.
        assertEquals("kept", text(binding.titleText));
    }

    @Test
    public void itemChoiceInCheckModeShowsAndWiresTheRow() {
        ItemChoiceBinding binding = inflate(R.layout.item_choice);
        // In mode 2 the check box shows and the left icon is gone, as the checks below confirm.
        binding.setMode(2);
        // The state's title wins over the item's, as Chosen shows.
        binding.setState(() -> "Chosen");
        binding.setItem(item("Plain", "Second line", null));
        binding.setChecked(true);
        binding.setItemEnabled(true);
        binding.setLongClickable(true);
        binding.setIndex(5);
        binding.setPresenter(actions);
        binding.executePendingBindings();

        assertEquals(View.VISIBLE, binding.checkBox.getVisibility());
        assertEquals(View.GONE, binding.leftIcon.getVisibility());
        assertEquals("Chosen", text(binding.title));
        assertEquals("Second line", text(binding.subtitle));
        assertEquals(View.VISIBLE, binding.subtitle.getVisibility());
        assertTrue(binding.checkBox.isChecked());
        assertTrue(binding.checkBox.isEnabled());
        assertEquals(View.VISIBLE, binding.rightIcon.getVisibility());
        assertTrue(binding.rowLayout.isLongClickable());
        binding.checkBox.performClick();
        binding.rowLayout.performClick();
        binding.rightIcon.performClick();
        // Check box, row and right icon reach the primary, row and secondary actions in turn, with
        // index 5 as the tag.
        assertEquals(List.of("primary 5", "row", "secondary 5"), clicks);
    }

    @Test
    public void itemChoiceInOtherModesFallsBackAndHides() {
        ItemChoiceBinding binding = inflate(R.layout.item_choice);
        binding.setMode(1);
        // A null state title falls back to the item's title, Plain.
        binding.setState(() -> null);
        binding.setItem(item("Plain", null, null));
        binding.setItemEnabled(false);
        binding.setPresenter(actions);
        binding.executePendingBindings();

        assertEquals(View.GONE, binding.checkBox.getVisibility());
        assertEquals(View.VISIBLE, binding.leftIcon.getVisibility());
        assertEquals("Plain", text(binding.title));
        // A null subtitle leaves its view INVISIBLE, so it keeps its space, unlike the GONE of the
        // other hidden views.
        assertEquals(View.INVISIBLE, binding.subtitle.getVisibility());
        assertFalse(binding.checkBox.isChecked());
        assertFalse(binding.checkBox.isEnabled());
        assertEquals(View.GONE, binding.rightIcon.getVisibility());
        assertFalse(binding.rightIcon.isClickable());
        // Long click stays off because setLongClickable was never called.
        assertFalse(binding.rowLayout.isLongClickable());
    }

    @Test
    public void thumbCardShowsItsItem() {
        ThumbCardBinding binding = inflate(R.layout.thumb_card);
        binding.setTitle("Clip");
        binding.setSubtitle("Holiday");
        // Title and subtitle come from their own variables; only the duration is taken from the
        // item.
        binding.setItem(item(null, null, "3:07"));
        binding.setThumb(drawable);
        binding.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.setMax(100);
        binding.setProgress(40);
        binding.setPosition(2);
        binding.setPresenter(view -> clicks.add("thumb " + view.getTag()));
        binding.executePendingBindings();

        assertEquals("Clip", text(binding.titleView));
        assertEquals("Holiday", text(binding.subtitleView));
        assertEquals("3:07", text(binding.durationView));
        assertSame(drawable, binding.thumbnail.getDrawable());
        assertEquals(ImageView.ScaleType.CENTER_CROP, binding.thumbnail.getScaleType());
        assertEquals(View.VISIBLE, binding.thumbnail.getVisibility());
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(100, binding.progressBar.getMax());
        assertEquals(40, binding.progressBar.getProgress());
        binding.thumbnail.performClick();
        // Clicking the thumbnail passes position 2 to the presenter as the tag.
        assertEquals(List.of("thumb 2"), clicks);
    }

    @Test
    public void thumbCardHidesThumbnailWhileLoadingAndProgressWithoutMax() {
        ThumbCardBinding binding = inflate(R.layout.thumb_card);
        binding.setScaleType(ImageView.ScaleType.CENTER);
        binding.setLoading(true);
        // Loading is the only flag set, and no max was given.
        binding.executePendingBindings();

        assertEquals(View.INVISIBLE, binding.thumbnail.getVisibility());
        // The thumbnail is hidden while loading, and the bar is hidden without a max, both as
        // INVISIBLE so they keep their space.
        assertEquals(View.INVISIBLE, binding.progressBar.getVisibility());
    }

    @Test
    public void thumbCardPlainShowsItsItem() {
        // The plain card binds the same values as the thumb card except the scale type, which it
        // never gets.
        ThumbCardPlainBinding binding = inflate(R.layout.thumb_card_plain);
        binding.setTitle("Clip");
        binding.setSubtitle("Holiday");
        binding.setItem(item(null, null, "3:07"));
        binding.setThumb(drawable);
        binding.setMax(10);
        binding.setProgress(4);
        binding.setPosition(1);
        binding.setPresenter(view -> clicks.add("thumb " + view.getTag()));
        binding.executePendingBindings();

        assertEquals("Clip", text(binding.titleView));
        assertEquals("Holiday", text(binding.subtitleView));
        assertEquals("3:07", text(binding.durationView));
        assertSame(drawable, binding.thumbnail.getDrawable());
        // Progress 4 of a max of 10 shows the plain card binds the bar too.
        assertEquals(4, binding.progressBar.getProgress());
        binding.thumbnail.performClick();
        // The plain card wires the thumbnail click the same way, here with position 1 as the tag.
        assertEquals(List.of("thumb 1"), clicks);
    }
}
